#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that copy-dependencies fetched, links the resources
# (build/aapt.sh) and copies the files named in build/sources.list to the folder both compilers read.
# Usage: build/prepare.sh BUILD_DIR SRC_DIR
set -euo pipefail
out=${1:-target}; src=${2:-$out/src-list}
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
if [ -f build/aapt.sh ]; then bash build/aapt.sh "$out" || echo "WARNING: build/aapt.sh failed: no R classes" >&2; fi
case "$(cd "$src" 2>/dev/null && pwd)" in
  "$(pwd)/src/main/java") ;;
  *) rm -rf "$src"; mkdir -p "$src"
     sed -e '/^[[:space:]]*\(#.*\)\?$/d' build/sources.list | while read -r f; do
       if [ -f "src/main/java/$f" ]; then echo "$f"; else echo "WARNING: listed but missing: $f" >&2; fi
     done | (cd src/main/java && xargs -r cp --parents -t "$src") ;;
esac
