#!/bin/bash
# Unpacks the AARs Maven resolved (target/aars.txt), puts their classes on the class path
# (target/classes), and runs Debian's aapt over the app's and the AARs' resources: R for every
# package, and the resource apk plus test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r $T/android
IFS=: read -r -a AARS < $T/aars.txt || true
RES=(-S src/main/res) PKGS=(com.hx.lib_common) n=0
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$T/aar/$(printf %03d $n)-$(basename "$aar" .aar); n=$((n+1))
  unzip -q -o "$aar" 'AndroidManifest.xml' 'R.txt' 'classes.jar' 'libs/*' 'res/*' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d $T/classes 2>/dev/null || true
  done
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $T/android/resources.ap_
C=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p $C
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.xm.favorite_id_photo\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/android/resources.ap_" > $C/test_config.properties
