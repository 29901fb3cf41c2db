#!/usr/bin/env bash
# Starts the Parse server stand-in (unless one answers already), then the app's launcher activity under Robolectric (no device,
# no emulator), plays the given steps as a user would, prints the view tree and writes a screenshot:
#   ./run-app.sh [--tracker] [--log] [out.png] ['type username demodriver; type password demodriver1; tap sign_in; shot a.png']
# --tracker: the stand-in ELD tracker GNX-0001 is within the tablet's Bluetooth reach (steps: truck ignition on, truck speed 60, ...)
# --log: prints the app's log
set -euo pipefail
cd "$(dirname "$0")"
OPTS=()
while [[ "${1:-}" == --* ]]; do
  case "$1" in
    --tracker) OPTS+=(-Dapp.tracker=true) ;;
    --log) OPTS+=(-Dapp.log=true) ;;
    *) echo "unknown option $1" >&2; exit 2 ;;
  esac
  shift
done
OUT=$(realpath -m "${1:-target/app.png}")
if ! curl -fsS http://127.0.0.1:1337/parse/health >/dev/null 2>&1; then   # not when one runs already
  stubs/parse-server/start.sh
  node stubs/parse-server/seed.js >/dev/null
fi
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath
exec java -Drobolectric.usePreinstrumentedJars=false -Duser.timezone=America/Chicago -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED ${OPTS[@]+"${OPTS[@]}"} \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
    com.brilelia.eld.tools.LaunchApp "$OUT" "${2:-}"
