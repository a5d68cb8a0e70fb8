#!/bin/bash
# Starts PostgreSQL (Debian's package) and creates the database j3driver anew with its schema and seed.
set -e
cd "$(dirname "$0")/.."
service postgresql start
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<'SQL'
DROP DATABASE IF EXISTS j3driver;
DO $$BEGIN
	IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'j3driver') THEN
		CREATE ROLE j3driver LOGIN PASSWORD 'j3driver';
	END IF;
END$$;
CREATE DATABASE j3driver OWNER j3driver;
SQL
PGPASSWORD=j3driver psql -q -o /dev/null -h localhost -U j3driver -d j3driver -v ON_ERROR_STOP=1 \
	-f webapp/src/main/resources/sql/schema.sql -f webapp/src/main/resources/sql/seed.sql
