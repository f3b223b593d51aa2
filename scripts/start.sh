#!/usr/bin/env bash
# The start command: builds the app, then starts it under Robolectric from the manifest's launcher activity and
# prints what each screen shows. Each argument is a tap: a view's text or id name, `back`, `scroll` or `key:N`.
#   bash scripts/start.sh                      # first start: splash, then the EULA
#   bash scripts/start.sh scroll Agree         # accept the EULA and go on to the overview
# On x86_64 the last screen is saved as target/last-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=LEGACY
[ "$(uname -m)" = x86_64 ] && graphics=NATIVE
taps=$(printf '%s\n' "$@")
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" \
  -Drobolectric.graphicsMode=$graphics -DtrimStackTrace=false -Dsurefire.useFile=false
