#!/usr/bin/env bash
# Android step of the Maven build (called from pom.xml in generate-sources):
# unpacks each AAR that Maven copied to aar-files/ (classes.jar, res/, manifest), runs Debian's aapt on the app's
# manifest and resources together with the AARs' resources, writing R classes for the app and each
# library, and the resources apk that Robolectric loads; writes the class paths that javac and
# surefire use (Maven itself puts no AAR classes on a class path).
# Arguments: project directory, build directory, Maven's compile and test class paths.
set -euo pipefail
base=$1 target=$2 deps=$3 testdeps=$4
aar=$target/aar
mkdir -p "$aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
jars=() res=() pkgs=(com.galdelio.jycm)
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aar/$name
  if [ ! -f "$dir/.done" ] || [ "$f" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"
aarcp=$(IFS=:; echo "${jars[*]}")
echo "main.cp=$deps:$aarcp" > "$target/android-classpath.properties"
echo "test.cp=$testdeps:$aarcp" >> "$target/android-classpath.properties"
echo "aar.cp=$(IFS=,; echo "${jars[*]}")" >> "$target/android-classpath.properties"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.galdelio.ckb
PROPS
