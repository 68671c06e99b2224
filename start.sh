#!/bin/bash
# Starts the app in Robolectric, its host here: BaseApplication, then the launcher HomeActivity,
# with the server stand-in (stubs/server/) served on 127.0.0.1. Prints the texts on screen and
# writes target/screenshots/home.png.
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8765}
python3 -m http.server --bind 127.0.0.1 "$PORT" --directory stubs/server >/dev/null 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Djints.server="http://127.0.0.1:$PORT"
