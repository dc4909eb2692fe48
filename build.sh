#!/usr/bin/env bash
# Builds the app and runs its tests:        bash build.sh
# A developer's trial compile of a subset:  bash build.sh NAME
#   (leaves out the files listed in ../notes/NAME-excluded.txt, builds in ../build-NAME,
#    and prints the compiler errors).
set -euo pipefail
cd "$(dirname "$0")"
python3 tools/prepare.py libs
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g}"
if [ $# -eq 0 ]; then
  rm -rf target/classes target/test-classes target/maven-status
  python3 tools/prepare.py res target
  exec mvn -B -ntp -Dstyle.color=never test
fi
dir="$(cd .. && pwd)/build-$1"
# at most five trial compiles at once (memory): wait for a free slot
[ -n "${NOSLOT:-}" ] || while :; do for i in 1 2 3 4 5; do exec 9>"/tmp/build-slot-$i"; flock -n 9 && break 2; done; sleep 5; done
export MAVEN_OPTS="-Xmx3g"
rm -rf "$dir/classes" "$dir/maven-status"
mkdir -p "$dir"
python3 tools/prepare.py res "$dir"
mvn -B -Dstyle.color=never -Dbuild.dir="$dir" -Dexcludes="$(cd .. && pwd)/notes/$1-excluded.txt" compile \
  > "$dir/log.txt" 2>&1 && { echo "BUILD OK"; exit 0; }
grep -E '^(e: |\[ERROR\] /)' "$dir/log.txt" | sed 's|file://||' | head -${MAXERR:-300}
grep -cE '^(e: |\[ERROR\] /)' "$dir/log.txt" | sed 's/^/errors: /' || grep -E '^\[ERROR\]' "$dir/log.txt" | head -20
echo "full log: $dir/log.txt"
exit 1
