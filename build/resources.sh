#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR's classes into target/classes,
# links src/main/res with the AARs' resources against Debian's framework-res (aapt2), writes R for
# the app's packages and every AAR's package, and tells Robolectric where the linked resources are.
set -euo pipefail
target=$1
base=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/flat" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"
packages="android.tool.power:android.weather.dzykwpower:android.weather.power"
flats=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes"; fi
  package=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  packages="$packages:$package"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    flats+=(-R "$target/flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$target/flat/app.zip"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  -o "$target/resources.ap_" --java "$target/generated-sources/r" --extra-packages "$packages" \
  "${flats[@]}" -R "$target/flat/app.zip"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=android.lwhykwza.dzykwpower
PROPS
