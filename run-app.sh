#!/usr/bin/env bash
# Starts the Parse server stand-in (unless one answers already), then the app's launcher activity under Robolectric (no device,
# no emulator), plays the given steps as a user would, prints the view tree and writes a screenshot:
#   ./run-app.sh [out.png] ['type username demodriver; type password demodriver1; tap sign_in; shot a.png']
set -euo pipefail
cd "$(dirname "$0")"
OUT=$(realpath -m "${1:-target/app.png}")
if ! curl -fsS http://127.0.0.1:1337/parse/health >/dev/null 2>&1; then   # not when one runs already
  stubs/parse-server/start.sh
  node stubs/parse-server/seed.js >/dev/null
fi
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath
exec java -Drobolectric.usePreinstrumentedJars=false -Deld.inTest=true -Duser.timezone=America/Chicago -Xmx3g \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
    com.brilelia.eld.tools.LaunchApp "$OUT" "${2:-}"
