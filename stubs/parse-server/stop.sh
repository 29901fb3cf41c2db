#!/usr/bin/env bash
# Stops what start.sh started: parse-server (by its pid file), then the private PostgreSQL cluster.
set -uo pipefail
cd "$(dirname "$0")"
PGROOT=${PGROOT:-$(pwd)/pg}
if [ -f server.pid ]; then
  PID=$(cat server.pid)
  kill "$PID" 2>/dev/null && for i in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.1; done
  rm -f server.pid
  echo "parse-server stopped"
fi
if [ -s "$PGROOT/data/postmaster.pid" ]; then
  PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
  runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGROOT/data" -m fast -w stop >/dev/null && echo "PostgreSQL stopped"
fi
exit 0
