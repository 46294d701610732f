#!/usr/bin/env bash
# Local stand-in for the club's Parse backend and back office: starts a throwaway PostgreSQL 15 cluster and
# server.js (Parse Server at /parse + /api/application), seeds an empty database.
# Usage: run.sh [start|stop|reset]   (reset = stop and delete the run folder, data included)
# Env: PORT (1337), PG_PORT (55432), PARSE_APP_ID (gfccernay), PARSE_MASTER_KEY, BACKEND_RUN_DIR
#      (/tmp/gfccernay-backend: data, socket, logs, outbox.jsonl), OUTBOX, PG_BIN.
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
export PORT="${PORT:-1337}" PG_PORT="${PG_PORT:-55432}"
export PARSE_APP_ID="${PARSE_APP_ID:-gfccernay}" PARSE_MASTER_KEY="${PARSE_MASTER_KEY:-gfccernay-local-master}"
export BACKEND_RUN_DIR="${BACKEND_RUN_DIR:-/tmp/gfccernay-backend}"
export OUTBOX="${OUTBOX:-$BACKEND_RUN_DIR/outbox.jsonl}"
export DATABASE_URI="postgres://postgres@127.0.0.1:$PG_PORT/gfccernay"
RUN="$BACKEND_RUN_DIR" PGDATA="$BACKEND_RUN_DIR/pgdata" SOCK="$BACKEND_RUN_DIR/socket"
PG_BIN="${PG_BIN:-/usr/lib/postgresql/15/bin}"
[ -x "$PG_BIN/pg_ctl" ] || PG_BIN="$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1)"

# PostgreSQL refuses to run as root: as root run its tools as the postgres user.
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }

stop() {
    if [ -f "$RUN/server.pid" ]; then kill "$(cat "$RUN/server.pid")" 2>/dev/null || true; rm -f "$RUN/server.pid"; fi
    if [ -f "$PGDATA/postmaster.pid" ]; then as_pg "$PG_BIN/pg_ctl" -D "$PGDATA" -m fast -w stop >/dev/null || true; fi
}

start() {
    [ -x "$PG_BIN/pg_ctl" ] || { echo "PostgreSQL not found (apt-get install postgresql)" >&2; exit 1; }
    stop
    [ -d "$HERE/node_modules" ] || (cd "$HERE" && npm ci --no-audit --no-fund --loglevel=error)
    mkdir -p "$RUN" "$SOCK"
    [ "$(id -u)" = 0 ] && chown postgres "$SOCK"
    if [ ! -f "$PGDATA/PG_VERSION" ]; then
        mkdir -p "$PGDATA"; [ "$(id -u)" = 0 ] && chown postgres "$PGDATA"
        as_pg "$PG_BIN/initdb" -D "$PGDATA" -U postgres --auth=trust -E UTF8 --locale=C --no-sync >"$RUN/initdb.log"
    fi
    [ "$(id -u)" = 0 ] && { touch "$RUN/postgres.log"; chown postgres "$RUN/postgres.log"; }
    as_pg "$PG_BIN/pg_ctl" -D "$PGDATA" -l "$RUN/postgres.log" -w \
        -o "-c listen_addresses=127.0.0.1 -p $PG_PORT -k $SOCK -c fsync=off" start >/dev/null
    as_pg "$PG_BIN/psql" -h "$SOCK" -p "$PG_PORT" -U postgres -tAc "SELECT 1 FROM pg_database WHERE datname='gfccernay'" \
        | grep -q 1 || as_pg "$PG_BIN/createdb" -h "$SOCK" -p "$PG_PORT" -U postgres gfccernay

    (cd "$HERE" && exec node server.js) >"$RUN/server.log" 2>&1 &
    echo $! >"$RUN/server.pid"
    for _ in $(seq 1 120); do
        curl -fs "http://127.0.0.1:$PORT/parse/health" >/dev/null 2>&1 && break
        kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null || { cat "$RUN/server.log" >&2; exit 1; }
        sleep 0.5
    done
    curl -fs "http://127.0.0.1:$PORT/parse/health" >/dev/null || { echo "Parse Server not healthy" >&2; cat "$RUN/server.log" >&2; exit 1; }
    (cd "$HERE" && node seed.js)
    echo "Parse app id: $PARSE_APP_ID"
    echo "Parse server URL: http://127.0.0.1:$PORT/parse"
    echo "Back office URL: http://127.0.0.1:$PORT/api/application"
    echo "Outbox: $OUTBOX   logs: $RUN/server.log $RUN/postgres.log"
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    reset) stop; rm -rf "$RUN" ;;
    *) echo "usage: $0 [start|stop|reset]" >&2; exit 2 ;;
esac
