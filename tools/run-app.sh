#!/usr/bin/env bash
# Runs the app from its launcher in Robolectric (see README: Run). Robolectric's native graphics exist
# for x86_64 Linux only; there the last screen is also saved as target/last-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -B test -Dtest=Launcher "${graphics[@]}" 2>&1 | grep -E '^== |Tests run:|BUILD|ERROR'
