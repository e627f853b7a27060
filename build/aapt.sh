#!/usr/bin/env bash
# Builds R.java (app and libraries) and the resource package with Debian's aapt, puts each AAR's
# classes.jar on the class path (unzipped into target/classes or, for test-only AARs, target/test-classes),
# and writes Robolectric's test_config.properties. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/aars $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=(); pkgs=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for d in $T/aars/*/; do
  name=$(basename "$d")
  if [ "$name" = monitor ]; then dest=$T/test-classes; else dest=$T/classes; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  [ "$name" = monitor ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/launcher.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T)/launcher.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dortanix.iphonelauncher.ioslauncher.widgets.themes
P
