#!/usr/bin/env bash
# Stand-in for the app's Parse backend: starts PostgreSQL (a private cluster in ./pg, run as the
# 'postgres' user) and parse-server on http://127.0.0.1:1337/parse, then waits for /parse/health.
# Run as root. Installs what is missing (postgresql, nodejs/npm from Debian; node_modules by npm ci).
# Environment (all optional): PGROOT PGPORT PARSE_PORT PARSE_APP_ID PARSE_CLIENT_KEY PARSE_MASTER_KEY
set -euo pipefail
cd "$(dirname "$0")"
HERE=$(pwd)
export PGROOT=${PGROOT:-$HERE/pg}
export PGPORT=${PGPORT:-54329}
export PARSE_PORT=${PARSE_PORT:-1337}
export DATABASE_URI=${DATABASE_URI:-postgres://parse:parsepw@127.0.0.1:$PGPORT/parse}
mkdir -p logs

if [ -f server.pid ] && kill -0 "$(cat server.pid)" 2>/dev/null; then
  echo "parse-server already running (pid $(cat server.pid))"; exit 0
fi

# --- packages
if ! ls -d /usr/lib/postgresql/*/bin >/dev/null 2>&1 || ! command -v node >/dev/null || ! command -v npm >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q >logs/apt.log 2>&1
  apt-get install -y -q postgresql nodejs npm >>logs/apt.log 2>&1
fi
if [ ! -d node_modules/parse-server ]; then
  npm ci --no-audit --no-fund >logs/npm.log 2>&1 || { cat logs/npm.log; exit 1; }
fi

# --- PostgreSQL (initdb refuses root: run its tools as 'postgres')
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
PGDATA=$PGROOT/data
mkdir -p "$PGROOT"
chown postgres:postgres "$PGROOT"
if [ ! -s "$PGDATA/PG_VERSION" ]; then
  runuser -u postgres -- "$PGBIN/initdb" -D "$PGDATA" -U postgres --auth=trust -E UTF8 --locale=C.UTF-8 >"$PGROOT/initdb.log"
fi
if ! runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; then
  runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGDATA" -l "$PGROOT/server.log" -w -t 60 \
    -o "-p $PGPORT -c listen_addresses=127.0.0.1 -k $PGROOT" start >/dev/null
fi
psql_() { runuser -u postgres -- "$PGBIN/psql" -h 127.0.0.1 -p "$PGPORT" -U postgres -v ON_ERROR_STOP=1 -qAt "$@"; }
if [ "$(psql_ -c "select 1 from pg_roles where rolname='parse'")" != "1" ]; then
  psql_ -c "create user parse with password 'parsepw'"
fi
if [ "$(psql_ -c "select 1 from pg_database where datname='parse'")" != "1" ]; then
  psql_ -c "create database parse owner parse"
fi

# --- parse-server
nohup node index.js >logs/server.log 2>&1 &
echo $! >server.pid
for i in $(seq 1 600); do
  if curl -fsS "http://127.0.0.1:${PARSE_PORT}/parse/health" >/dev/null 2>&1; then
    echo "parse-server up on http://127.0.0.1:${PARSE_PORT}/parse (pid $(cat server.pid))"; exit 0
  fi
  if ! kill -0 "$(cat server.pid)" 2>/dev/null; then echo "parse-server died:"; cat logs/server.log; rm -f server.pid; exit 1; fi
  sleep 0.1
done
echo "parse-server did not come up in 60 s"; cat logs/server.log; exit 1
