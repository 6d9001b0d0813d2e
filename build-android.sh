#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the
# AAR files into target/aar-files (app) and target/aar-files-test (test only). Produces:
#   target/aar/<group.artifact-version>/   each AAR unpacked (res/, assets/, AndroidManifest.xml, classes.jar)
#   target/classes, target/test-classes    + the contents of each AAR's classes.jar and libs/*.jar
#   target/generated-sources/r             R.java for the app and for every AAR package that has resources
#   target/assets                          the AARs' assets, then the app's
#   target/resources.ap_                   aapt's binary resources (resources.arsc, compiled XML, manifest)
#   target/test-classes/com/android/tools/test_config.properties   where Robolectric finds all that
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD
T=${1:-$B/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
if command -v unzip >/dev/null 2>&1; then
  unzip_to() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }
else  # the JDK's jar tool does the same, slower (one JVM per archive)
  unzip_to() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }
fi

rm -rf "$T/aar" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=() pkgs=()
for aar in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip_to "$aar" "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip_to "$jar" "$T/classes"; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then      # only libraries with resources use their own R
    res_args+=(-S "$d/res")
    pkgs+=("$(manifest_package "$d/AndroidManifest.xml")")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
done
for aar in "$T"/aar-files-test/*.aar; do           # androidx.test:monitor etc.: classes for the tests only
  [ -e "$aar" ] || continue
  d=$T/aar/test/$(basename "$aar" .aar)
  unzip_to "$aar" "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip_to "$jar" "$T/test-classes"; done
done
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/assets/"

# The app's res comes first: with aapt 1 the first -S wins; the others are overlays, and
# --auto-add-overlay lets them add resources instead of only overriding them.
# --extra-packages: an R class, with the same ids, for each library package, so that the
# libraries' own code (android.support.v7.appcompat.R etc.) finds its resources.
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$B/src/main/res" "${res_args[@]}" -A "$T/assets" \
  -I "$FRAMEWORK_RES" "${extra[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(manifest_package "$MANIFEST")
EOF
