#!/usr/bin/env bash
# Builds target/generated-sources/app: links to every source file of src/main/java except the ones
# the pom's <app.excluded> names (first-commit files left out of the build), each placed in the
# folder of the package it declares.
# Usage: app-sources.sh <basedir> <builddir> <excluded paths, relative to src/main/java>
set -euo pipefail
base=$1; out=$2/generated-sources/app; shift 2
rm -rf "$out"; mkdir -p "$out"
declare -A skip=(); for f in $*; do skip[$f]=1; done
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | while read -r f; do
  [ -n "${skip[$f]:-}" ] && continue
  pkg=$(sed -n 's/^package[[:space:]]\+\([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -1)
  dir=${pkg//./\/}
  mkdir -p "$out/$dir"; ln -s "$base/src/main/java/$f" "$out/$dir/$(basename "$f")"
done
