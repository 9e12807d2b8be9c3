#!/usr/bin/env bash
# Build step of pom.xml: unpacks the AARs that Maven copied (their classes into target/classes, the
# test ones into target/test-classes), makes R for the app and for each AAR package with resources
# with Debian's aapt, and points Robolectric at the manifest and the packed resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  out="$t/classes"
  case "$aar" in "$t"/aar-test/*) out="$t/test-classes" ;; esac
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    # aapt v1 takes no <id name="x"/> in values.
    find "$d" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  if [ "$out" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
r="$t/generated-sources/r/com/cydelio/R.java"
if [ ! -f "$r" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$r" | head -n 1)" ]; then
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
fi
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.cydelio
PROPS
