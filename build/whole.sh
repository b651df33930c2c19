#!/usr/bin/env bash
# Compiles every file under src/main/java, listed or not, and prints the errors grouped by file.
# Kotlin errors come from kotlinc over the whole tree; Java errors from javac
# over every .java file, against the libraries and what the listed build compiled.
# Usage: build/whole.sh [BUILD_DIR]   (default target-whole; writes BUILD_DIR/errors.txt)
set -uo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target-whole}")
mkdir -p "$out"
MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -Xss8m}" mvn -B -Pwhole -DbuildDir="$out" compile > "$out/kotlin.log" 2>&1
sed -n 's#^\[ERROR\] file://'"$PWD"'/\(src/main/java/[^:]*\.kt\):\([0-9]*\):\([0-9]*\) \(.*\)#\1:\2:\3: \4#p' "$out/kotlin.log" > "$out/errors.txt"
# javac: every Java file of the tree, with the R classes that aapt made and the classes of the
# listed build (compiled here first, so that Java files see the listed Kotlin classes)
MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -Xss8m}" mvn -B -DbuildDir="$out/listed" compile > "$out/listed.log" 2>&1
mvn -B -q -Pwhole -DbuildDir="$out" dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" > /dev/null 2>&1
find src/main/java stubs "$out/generated-sources/r" -name '*.java' 2>/dev/null > "$out/java-files.txt"
mkdir -p "$out/javac"
javac -J-Xmx3g -proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 -d "$out/javac" \
  -cp "$out/listed/classes:$out/classes:$(cat "$out/cp.txt")" @"$out/java-files.txt" > "$out/javac.log" 2>&1
sed -n 's#^\(src/main/java/[^:]*\.java\):\([0-9]*\): error: \(.*\)#\1:\2: \3#p' "$out/javac.log" >> "$out/errors.txt"
# a Kotlin file whose Java copy is kept out (excluded.list) is only a redeclaration here, not in the listed build
for j in $(grep '\.java$' build/excluded.list); do
  sed -i "\#^src/main/java/${j%.java}\.kt:[0-9]*:[0-9]*: Redeclaration:#d" "$out/errors.txt"
done
cut -d: -f1 "$out/errors.txt" | sort | uniq -c | sort -k2 > "$out/errors-by-file.txt"
parts=../shared/parts.tsv
if [ -f "$parts" ]; then
  awk 'NR==FNR { part[$1]=$2; next } { p = ($2 in part) ? part[$2] : "new"; files[p]++; errs[p]+=$1 }
       END { for (p in files) printf "%-16s %6d files with errors, %8d errors\n", p, files[p], errs[p] }' \
      "$parts" "$out/errors-by-file.txt" | sort
fi
echo "$(wc -l < "$out/errors-by-file.txt") files with errors, $(wc -l < "$out/errors.txt") errors: $out/errors-by-file.txt, $out/errors.txt"
