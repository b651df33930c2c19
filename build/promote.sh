#!/usr/bin/env bash
# Adds to build/sources.list every file that shows no error in the whole-tree compile (build/whole.sh
# ran first) and still compiles in the listed build together with what is listed already; files
# that fail there are dropped again, round after round, until the listed build passes.
# Usage: build/promote.sh [WHOLE_BUILD_DIR]
set -uo pipefail
cd "$(dirname "$0")/.."
whole=$(realpath -m "${1:-target-whole}"); out=$(realpath -m target-promote)
list=build/sources.list
{ sed -e '/^[[:space:]]*\(#.*\)\?$/d' "$list"
  (cd src/main/java && find . -name '*.kt' -o -name '*.java') | sed 's#^\./##' | while read -r f; do
    grep -q "^src/main/java/$f\$" <(awk '{print $2}' "$whole/errors-by-file.txt") || echo "$f"; done
} | sort -u > "$out.try"
for round in 1 2 3 4 5 6 7 8; do
  cp "$out.try" "$list"
  MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g -Xss8m}" mvn -B -DbuildDir="$out" compile > "$out.log" 2>&1 && { echo "round $round: $(wc -l < "$list") files compile"; exit 0; }
  sed -n -e 's#^\[ERROR\] file://'"$out"'/src-list/\([^:]*\):.*#\1#p' -e 's#^\[ERROR\] '"$out"'/src-list/\([^:]*\):.*#\1#p' "$out.log" | sort -u > "$out.bad"
  [ -s "$out.bad" ] || { echo "build failed with no file to drop: see $out.log"; exit 1; }
  echo "round $round: dropping $(wc -l < "$out.bad") of $(wc -l < "$out.try")"
  comm -23 "$out.try" "$out.bad" > "$out.next" && mv "$out.next" "$out.try"
done
echo "no fixed point after 8 rounds"; exit 1
