#!/usr/bin/env bash
# Adds to build/sources.list every file that shows no error in the whole-tree compile (build/whole.sh
# ran first) and still compiles in the listed build together with what is listed already; files
# that fail there are dropped again, round after round, until the listed build passes. Then the same
# for build/tests.list: every test under src/test/java that compiles against it and passes.
# Usage: build/promote.sh [WHOLE_BUILD_DIR]
set -uo pipefail
cd "$(dirname "$0")/.."
whole=$(realpath -m "${1:-target-whole}"); out=$(realpath -m target-promote)
list=build/sources.list
{ sed -e '/^[[:space:]]*\(#.*\)\?$/d' "$list"
  (cd src/main/java && find . -name '*.kt' -o -name '*.java') | sed 's#^\./##' | while read -r f; do
    grep -q "^src/main/java/$f\$" <(awk '{print $2}' "$whole/errors-by-file.txt") || echo "$f"; done
  # whole.sh's javac sees only the listed Kotlin classes: a Java file whose missing symbols are all
  # classes or packages (a capitalised `variable` is a class named in an expression) may only miss
  # unlisted Kotlin ones (a Kotlin screen and its Java binding that use each other join together);
  # the rounds below drop it again if its errors are real. A file whose superclass is missing also
  # misses the calls it inherits (methods, `super`, located in its own class): those aren't real
  awk 'function flush() { if (f == "") return
         if (sym ~ /^  symbol: +class/ && src ~ / extends /) ext[f] = 1
         else if (sym ~ /^  symbol: +(method|constructor)/ || sym ~ /^  symbol: +variable +[^A-Z]/) {
           own = f; sub(/.*\//, "", own); sub(/\.java$/, "", own)
           if (sym !~ /constructor/ && loc ~ ("^  location: +class " own "$")) inh[f] = 1; else real[f] = 1 } }
       /^src\/main\/java\/.*\.java:[0-9]+: error:/ { flush(); f = $1; sub(/:.*/, "", f); seen[f] = 1; n = 0; src = sym = loc = ""; next }
       { if (++n == 1) src = $0 } /^  symbol: / { sym = $0 } /^  location: / { loc = $0 }
       END { flush(); for (f in seen) if (!(f in real) && (!(f in inh) || (f in ext))) { sub(/^src\/main\/java\//, "", f); print f } }' "$whole/javac.log"
} | sort -u | grep -v -x -F -f <(sed -e '/^[[:space:]]*\(#.*\)\?$/d' build/excluded.list 2>/dev/null; echo /) > "$out.try"
mvn_out() { MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -Xss8m}" mvn -B -Dstyle.color=never -DbuildDir="$out" "$@" > "$out.log" 2>&1; }
bad_files() {  # the listed copies (under $1) that the last build's errors name
  sed -n -e 's#^\[ERROR\] file://'"$out/$1"'/\([^:]*\):.*#\1#p' -e 's#^\[ERROR\] '"$out/$1"'/\([^:]*\):.*#\1#p' "$out.log" | sort -u
}
# drop_until_ok LIST TRY DIR GOAL: list TRY, build GOAL, drop the files named in errors, again
drop_until_ok() {
  for round in $(seq 1 25); do
    cp "$2" "$1"
    rm -rf "$out"  # no class of a file dropped in an earlier round may satisfy the others
    mvn_out "$4" && { echo "$1: round $round: $(wc -l < "$1") files compile"; return 0; }
    bad_files "$3" > "$out.bad"
    if [ ! -s "$out.bad" ]; then  # no file named: a crash (out of memory?), so once more
      mvn_out "$4" && { echo "$1: round $round: $(wc -l < "$1") files compile"; return 0; }
      bad_files "$3" > "$out.bad"
      [ -s "$out.bad" ] || { echo "$1: build failed with no file to drop: see $out.log"; return 1; }
    fi
    echo "$1: round $round: dropping $(wc -l < "$out.bad") of $(wc -l < "$2")"
    comm -23 "$2" "$out.bad" > "$out.next" && mv "$out.next" "$2"
  done
  echo "$1: no fixed point after 25 rounds"; return 1
}
drop_until_ok "$list" "$out.try" src-list compile || exit 1
(cd src/test/java && find . -name '*.kt' -o -name '*.java') | sed 's#^\./##' | sort > "$out.ttry"
drop_until_ok build/tests.list "$out.ttry" test-list test-compile || exit 1
find "$out/test-classes" -name '*.class' -delete  # tests dropped above must not run
for round in 1 2 3; do
  mvn_out test && { echo "build/tests.list: $(wc -l < build/tests.list) test files pass"; exit 0; }
  grep -l -E '(Failures|Errors): [1-9]' "$out"/surefire-reports/*.txt 2>/dev/null | sed 's#.*/##; s#\.txt$##; s#\.#/#g' \
    | while read -r c; do grep -E "^$c\.(kt|java)\$" build/tests.list; done | sort -u > "$out.bad"
  [ -s "$out.bad" ] || { echo "tests failed with no test file to drop: see $out.log"; exit 1; }
  echo "dropping failing tests: $(tr '\n' ' ' < "$out.bad")"
  comm -23 build/tests.list "$out.bad" > "$out.next" && mv "$out.next" build/tests.list
done
exit 1
