#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project folder, after the aars are copied to target/aars:
# unpacks each aar, puts its classes in target/classes (javac's and the tests' class path), and runs
# Debian's aapt over the app's and the aars' resources. aapt writes R.java for the app and for each
# aar package, and target/resources.ap_, the compiled manifest, resources and assets that
# Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars-unpacked generated-sources/r
mkdir -p aars-unpacked generated-sources/r classes test-classes/com/android/tools
res=()
packages=""
for aar in aars/*.aar; do
  dir=aars-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf classes/META-INF
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "${packages#:}" -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
