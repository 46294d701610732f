#!/usr/bin/env bash
# Local stand-in for the club's Parse backend and back office: runs CMD with a fresh backend up, then
# always stops Parse Server and PostgreSQL and deletes the run folder (set KEEP_BACKEND_DATA=1 to keep it).
# Usage: stubs/backend/with-backend.sh CMD ARGS...   (exits with CMD's code; env as in run.sh)
set -uo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
[ $# -gt 0 ] || { echo "usage: $0 CMD ARGS..." >&2; exit 2; }
cleanup() { if [ "${KEEP_BACKEND_DATA:-0}" = 1 ]; then "$HERE/run.sh" stop; else "$HERE/run.sh" reset; fi; }
trap cleanup EXIT
trap 'exit 130' INT TERM
"$HERE/run.sh" reset
"$HERE/run.sh" start || exit 1
export PARSE_SERVER_URL="http://127.0.0.1:${PORT:-1337}/parse" BACKOFFICE_URL="http://127.0.0.1:${PORT:-1337}/api/application"
export PARSE_APP_ID="${PARSE_APP_ID:-gfccernay}"
"$@"
rc=$?
exit $rc
