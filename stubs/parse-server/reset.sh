#!/usr/bin/env bash
# Puts the Parse server stand-in back to its fresh seed: stops it, removes its database cluster (./pg)
# and uploaded files (./files), starts it again and seeds the demo data. Run as root.
set -euo pipefail
cd "$(dirname "$0")"
./stop.sh >/dev/null
rm -rf "${PGROOT:-$(pwd)/pg}" files
./start.sh
node seed.js >/dev/null
echo "parse-server reset to its seed"
