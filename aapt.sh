#!/usr/bin/env bash
# Android's build steps that Maven lacks, run from pom.xml at generate-sources:
# puts each unpacked AAR's classes on the class path, compiles the app's res/ with the AARs'
# res/ into the resource apk that Robolectric loads, and generates the AARs' R classes.
# The app's own R.java is committed and stays; aapt keeps its ids through res/values/public.xml.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")" && pwd)

unpack() { # folder of AARs, class folder
    for file in "$1"/*.aar; do
        aar=${file%.aar}/
        rm -rf "$aar" && unzip -qo "$file" -d "$aar"
        for jar in "$aar"classes.jar "$aar"libs/*.jar; do
            [ -f "$jar" ] && { unzip -qo "$jar" -d "$2" || [ $? = 11 ]; }
        done
    done
    return 0
}
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
unpack "$target/aars" "$target/classes"
[ -d "$target/test-aars" ] && unpack "$target/test-aars" "$target/test-classes"

res=(-S "$base/src/main/res") packages=()
for aar in "$target"/aars/*/; do
    [ -d "$aar/res" ] || continue
    # aapt2's <id name="x"/> is <item type="id" name="x"/> to Debian's aapt.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
rm -f "$target/generated-sources/r/com/jalrodex/mobs/art/pixel/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.jalrodex.mobs.art.pixel
PROPS
