#!/usr/bin/env bash
# Links src/main/res and the resources of the unpacked AARs (BUILD_DIR/aar/<artifact>/res) with
# Debian's aapt (aapt1): writes the R classes to BUILD_DIR/generated-sources/r, the resource table
# to BUILD_DIR/resources.ap_, and Robolectric's test_config.properties. Run from the repo root.
# Usage: build/aapt.sh [BUILD_DIR]   (default: target)
set -euo pipefail

APP_PACKAGE=com.garvanix.android
# Packages whose R class the app's code imports besides its own.
APP_R_PACKAGES="app:app.app:Dg:com.garvanix.android.base:com.ixsafen.android.sdk.capture:com.ixsafen.workflow"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
BUILD=${1:-target}
WORK=$BUILD/aapt
GEN=$BUILD/generated-sources/r
OUT=$BUILD/resources.ap_

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/res" "$GEN"

manifest=src/main/AndroidManifest.xml
if [ ! -f "$manifest" ]; then
  manifest=$WORK/AndroidManifest.xml
  echo "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"$APP_PACKAGE\"/>" > "$manifest"
fi

res_args=(-S src/main/res)
packages=$APP_R_PACKAGES
shopt -s nullglob
for aar in "$BUILD"/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    case ":$packages:" in
      *":$pkg:"*) ;;
      *) [ -n "$pkg" ] && packages="$packages:$pkg" ;;
    esac
  fi
  # the old support library (brought by the barcode scanner) keeps its classes; its resources
  # would clash with AndroidX's under the one app package
  case "$name" in com.android.support.*) continue ;; esac
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  # A rewritten copy that aapt1 reads: no API 31+ folders, no lStar, old forms of ids and attrs.
  copy=$WORK/res/$name
  cp -r "$aar/res" "$copy"
  for dir in "$copy"/*-v*; do
    level=$(basename "$dir" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$level" ] && [ "$level" -ge 31 ]; then rm -rf "$dir"; fi
  done
  find "$copy" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
    s/\s*android:lStar="[^"]*"//g;
    s/[ \t]*<attr name="android:lStar"\s*\/>\n//g;
    s/[ \t]*<item name="android:lStar">[^<]*<\/item>\n//g;'
  find "$copy" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
  res_args+=(-S "$copy")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$FRAMEWORK" "${res_args[@]}" \
  --custom-package "$APP_PACKAGE" --extra-packages "$packages" \
  -J "$GEN" -F "$OUT"

# The copies above lose android:lStar (API 31), which aapt1 doesn't know, but AndroidX reads
# ColorStateListItem_android_lStar: put the attribute back into that styleable of every R class,
# under the framework's id for it, in id order (after android:alpha, before the app's attributes).
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e '
  if (!/ColorStateListItem_android_lStar/ && s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f, )/${1}0x01010647, /) {
    s/(ColorStateListItem_(?:alpha|lStar) = )(\d+)/$1.($2 + 1)/ge;
    s/(\n(\s*)public static final int ColorStateListItem_alpha = )/\n$2public static final int ColorStateListItem_android_lStar = 2;$1/;
  }'

# Robolectric finds the linked resources through this file on the test class path.
props=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<EOF
android_merged_manifest=$(cd "$(dirname "$manifest")" && pwd)/$(basename "$manifest")
android_resource_apk=$(cd "$(dirname "$OUT")" && pwd)/$(basename "$OUT")
android_custom_package=$APP_PACKAGE
EOF
