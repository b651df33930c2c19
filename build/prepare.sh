#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that copy-dependencies fetched, links the resources
# (build/aapt.sh) and copies the files named in build/sources.list to the folder both compilers read.
# Usage: build/prepare.sh BUILD_DIR SRC_DIR [TEST_DIR]   (tests named in build/tests.list)
set -euo pipefail
out=${1:-target}; src=${2:-$out/src-list}; tests=${3:-$out/test-list}
mkdir -p "$out/classes" "$out/aar"
stamp="$out/aar/.unpacked"
if [ ! -f "$stamp" ] || [ pom.xml -nt "$stamp" ]; then
  rm -rf "$out/aar"; mkdir -p "$out/aar"
  find "$out/aars" -name '*.aar' | sort | while read -r f; do
    d="$out/aar/$(basename "$f" .aar)"
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    # Maven puts no AAR on a class path: their classes go where every compiler and surefire look
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out/classes"; fi
    done
  done
  touch "$stamp"
fi
# aapt again only when the resources, the manifest or the AARs changed since the last link
if [ -f "$out/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/aapt.sh "$stamp" -newer "$out/resources.ap_" | head -n 1)" ]; then
  :
else
  bash build/aapt.sh "$out" || { rm -f "$out/resources.ap_"; echo "WARNING: build/aapt.sh failed: no R classes" >&2; }
fi
# copy_listed LIST FROM TO: the files that LIST names, below FROM, to TO
copy_listed() {
  rm -rf "$3"; mkdir -p "$3"
  [ -f "$1" ] || return 0
  sed -e '/^[[:space:]]*\(#.*\)\?$/d' "$1" | while read -r f; do
    if [ -f "$2/$f" ]; then echo "$f"; else echo "WARNING: listed but missing: $2/$f" >&2; fi
  done | (cd "$2" && xargs -r cp --parents -t "$3")
}
case "$(cd "$src" 2>/dev/null && pwd)" in
  "$(pwd)/src/main/java") ;;
  *) copy_listed build/sources.list src/main/java "$src" ;;
esac
copy_listed build/tests.list src/test/java "$tests"
