#!/usr/bin/env bash
# Recria o banco informado (padrao: mentor) e carrega o script 002_mentor/src/main/resources/db/*.sql.
set -e
banco=${1:-mentor}
export PGHOST=${PGHOST:-127.0.0.1} PGUSER=${PGUSER:-postgres}
cd "$(dirname "$0")"
psql -q -d postgres -c "set client_min_messages=warning" -c "drop database if exists $banco with (force)" -c "create database $banco"
for f in 002_mentor/src/main/resources/db/*.sql; do
  psql -q -v ON_ERROR_STOP=1 -d "$banco" -f "$f"
done
