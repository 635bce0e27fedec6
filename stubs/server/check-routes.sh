#!/bin/bash
# Lists every endpoint of the app's Retrofit interfaces (@GET/@POST... in src/main/java and
# stubs/lib) and checks that the stand-in server routes each one. Exits 1 when one is missing.
# Usage: bash stubs/server/check-routes.sh   (from the project root; needs javac and Gson in ~/.m2)
set -e
cd "$(dirname "$0")/../.."
GSON=$(ls ~/.m2/repository/com/google/code/gson/gson/*/gson-*.jar | grep -v sources | sort -V | tail -1)
OUT=$(mktemp -d)
trap 'rm -rf "$OUT"' EXIT
javac -nowarn -encoding UTF-8 -d "$OUT/classes" -cp "$GSON" $(find stubs/server/java -name '*.java') 2>/dev/null
java -cp "$OUT/classes:stubs/server/resources:$GSON" stubserver.StubServer --routes | sort -u > "$OUT/routes"

for f in $(grep -rlE '@(GET|POST|PUT|DELETE|PATCH)\(' --include=*.java src/main/java stubs/lib 2>/dev/null); do
  awk -v I="$(basename "$f" .java)" '
    match($0, /@(GET|POST|PUT|DELETE|PATCH)\("[^"]*"\)/) {
      s = substr($0, RSTART, RLENGTH); sub(/^@[A-Z]+\("/, "", s); sub(/"\)$/, "", s); p = s; want = 1; next }
    want && match($0, /[A-Za-z_0-9]+\(/) {
      m = substr($0, RSTART, RLENGTH - 1)
      if (m != "Body" && m != "Query" && m != "QueryMap" && m != "Field" && m != "FieldMap") { print p "\t" I "." m; want = 0 } }
  ' "$f"
done | sort -u > "$OUT/endpoints"

missing=0
while IFS=$'\t' read -r path method; do
  if grep -qxF "$path" "$OUT/routes"; then
    echo "routed   $path  ($method)"
  else
    echo "MISSING  $path  ($method)"
    missing=$((missing + 1))
  fi
done < "$OUT/endpoints"
echo "$(wc -l < "$OUT/endpoints") endpoints, $missing not routed"
[ "$missing" -eq 0 ]
