#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
# - unpacks each aar that maven-dependency-plugin copied to target/aars/<scope>: its classes.jar and libs/*.jar go
#   to target/classes (test scope: target/test-classes), where kotlinc, javac and Robolectric see them;
# - runs Debian's aapt over src/main/res and the aars' res against Debian's framework-res.apk: R for the app and its
#   three libraries, target/R.txt with every id, and the resource apk target/resources.ap_;
# - writes each aar's own R (its R.txt names, the ids of target/R.txt) with build/library_r.py;
# - writes com/android/tools/test_config.properties, by which Robolectric finds the manifest and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt

res_args=()
lib_dirs=()
asset_dirs=()
for scope in compile runtime provided test; do
  dir=$T/aars/$scope
  if [ ! -d "$dir" ]; then continue; fi
  out=$T/classes
  if [ "$scope" = test ]; then out=$T/test-classes; fi
  for aar in "$dir"/*.aar; do
    name=$(basename "$aar" .aar)
    x=$T/aar/$name
    if [ ! -f "$x/.unpacked" ] || [ "$aar" -nt "$x/.unpacked" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
      done
      # Debian's aapt (v1) reads neither <id> tags nor a format on an android: attr in a styleable, nor an @id
      # that its layout defines further down: rewrite the three.
      if [ -d "$x/res" ]; then
        find "$x/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"( ?)/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
        find "$x/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
      touch "$x/.unpacked"
    fi
    if [ "$scope" != test ]; then
      if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then res_args+=(-S "$x/res"); fi
      if [ -s "$x/R.txt" ]; then lib_dirs+=("$x"); fi
      if [ -d "$x/assets" ]; then asset_dirs+=("$x/assets"); fi
    fi
  done
done

# the app's assets and the libraries' (ThreeTenABP's time-zone data among them), merged as the app is packaged
rm -rf $T/merged-assets; mkdir -p $T/merged-assets
for a in "${asset_dirs[@]}" src/main/assets; do
  if [ -d "$a" ]; then cp -r "$a"/. $T/merged-assets/; fi
done
assets=(-A $T/merged-assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --custom-package com.drasatro.drasatro \
  --extra-packages com.obridex.androidmessaging:com.norrino.library:com.drasatro.shared \
  -J $T/generated-sources/aapt --output-text-symbols $T -F $T/resources.ap_

python3 build/library_r.py $T/R.txt $T/generated-sources/aapt "${lib_dirs[@]}"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.drasatro.drasatro
PROPS
