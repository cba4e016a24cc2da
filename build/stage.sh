#!/bin/bash
# Build step run by Maven (generate-sources), from the project root:
#  1. staged build: copies the sources named in build/sources.txt into target/staged-src;
#  2. unzips every AAR that Maven copied to target/aars, puts its classes into target/classes and
#     rewrites its res so that aapt v1 reads it;
#  3. aapt: R for the app and for every package in build/r-packages.txt, and target/resources.ap_;
#  4. Robolectric's test_config.properties.
set -euo pipefail
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: a line is a file or folder under src/main/java; "-path" leaves it out again.
rm -rf "$T/staged-src"; mkdir -p "$T/staged-src" "$T/classes"
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "-" ]; then rm -rf "$T/staged-src/${line:1}"; continue; fi
  (cd src/main/java && cp -r --parents "$line" "$T/staged-src/")
done < "${SOURCES_LIST:-build/sources.txt}"

# 2. AARs
RES_ARGS=()
PKGS=$(grep -v '^#' build/r-packages.txt | xargs | tr ' ' ':')
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PKGS="$PKGS:$pkg"
  fi
done

# 3. aapt
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
ASSETS=()
# aapt v1 refuses file names outside ASCII (the kitchen tips, assets/cook/<title>.md): it skips *.md
# and they are zipped into the resource apk after it, with the UTF-8 name flag (Robolectric opens
# such names only then).
[ -d src/main/assets ] && ASSETS=(-A src/main/assets --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:*.md')
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  "${ASSETS[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/aapt" --extra-packages "$PKGS" \
  -F "$T/resources.ap_"
[ -d src/main/assets ] && (cd src/main && python3 -c '
import sys, zipfile, pathlib
with zipfile.ZipFile(sys.argv[1], "a") as z:  # names outside ASCII get the UTF-8 flag
    for p in sorted(pathlib.Path("assets").rglob("*.md")): z.write(p, p.as_posix())
' "$T/resources.ap_")

# 4. Robolectric reads the resource apk and manifest from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.qmhql.cook
PROPS
