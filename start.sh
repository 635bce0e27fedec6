#!/usr/bin/env bash
# The start: builds the app, then runs the stand-in server on a free loopback port and the app in
# Robolectric from its launcher activity, reading commands from standard input (type `help`).
# An optional argument fixes the server's port.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile
cp=$(sed -n 's/^test.cp=//p' target/android-classpath.properties)
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g -XX:CompileCommand=quiet -XX:CompileCommand=exclude,android.view.LayoutInflater::rInflate -cp "$cp" com.galdelio.ckb.drive.AppConsole "$@"
