#!/usr/bin/env bash
# try-build.sh NAME [PATTERN...] [-- MAVEN ARGS]
# Builds a private copy of this checkout in /tmp/try-NAME, so that builds of several people at once
# don't share target/. Lines of app/excluded-sources.txt that match a PATTERN (grep -E) are taken off
# the list in that copy only; new files that git doesn't track yet are left out unless a PATTERN
# names them. Maven arguments default to "-o -q compile".
set -uo pipefail
name=$1; shift
pats=(); while [ $# -gt 0 ] && [ "$1" != "--" ]; do pats+=("$1"); shift; done
[ "${1:-}" = "--" ] && shift
args=("$@"); [ ${#args[@]} -gt 0 ] || args=(-o -q compile)
root=$(cd "$(dirname "$0")/.." && pwd)
dst=/tmp/try-$name
mkdir -p "$dst"
rm -rf "$dst/src" "$dst/stubs" "$dst/tools"
(cd "$root" && tar --exclude=./.git --exclude='*/target' --exclude=./target -cf - .) | tar -C "$dst" -xf -
# files nobody has committed yet are someone's work in progress: left out unless a PATTERN names them
[ -n "${TRY_ALL_NEW:-}" ] || (cd "$root" && git ls-files --others --exclude-standard src/main/java stubs | sed -E 's#^(src/main/java|stubs)/##' |
  grep -E '\.(kt|java)$' | grep -vE "$(IFS='|'; echo "${pats[*]:-^\$}")" >> "$dst/app/excluded-sources.txt") || true
for p in "${pats[@]}"; do grep -vE "$p" "$dst/app/excluded-sources.txt" > "$dst/x.tmp" || true; mv "$dst/x.tmp" "$dst/app/excluded-sources.txt"; done
cd "$dst" && mvn -B -ntp "${args[@]}" 2>&1 | sed "s|file://$dst/app/target/included-sources/|src/main/java/|; s|$dst/app/target/included-sources/|src/main/java/|" | grep -vE '^\[INFO\]|^\[WARNING\] .*(deprecat|unchecked|never used|is never|Unchecked)' 
exit ${PIPESTATUS[0]}
