#!/usr/bin/env bash
# Android build step that Maven has no plugin for: unpacks the AARs that the dependency plugin
# copied to target/aars (classes into target/classes, test AARs into target/test-classes), then
# puts the app's font in target/assets and runs Debian's aapt to write R.java for the app and its libraries and target/resources.ap_.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

unpack() { # $1 = folder of .aar files, $2 = classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$aar"); fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF); fi
    done
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

res=(-S "$B/src/main/res" -S "$B/build/res")
packages=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" = androidx.cardview ] || packages+=("$p")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
# App.java's font: a copy of a font the machine has (Debian's fonts-dejavu-core), under its name.
mkdir -p "$T/assets/fonts"
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$T/assets/fonts/Ubuntu-L.ttf"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$T/assets" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
