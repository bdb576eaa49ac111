#!/bin/sh
# Installs MariaDB if missing, starts it on 127.0.0.1:3306 (no systemd), loads db/schema.sql and
# db/data.sql (both databases are dropped and recreated) and copies the settings file to /I/.
# Run as root. Quiet on success; on failure prints what failed and exits non-zero.
# Server output: /tmp/mariadbd.log. Stop the server: kill $(cat /run/mysqld/mariadbd.pid)
set -e

DB_DIR=$(cd "$(dirname "$0")" && pwd)
LOG=/tmp/i_db_setup.log
SQL_MODE=STRICT_TRANS_TABLES,ERROR_FOR_DIVISION_BY_ZERO,NO_AUTO_CREATE_USER,NO_ENGINE_SUBSTITUTION,NO_BACKSLASH_ESCAPES

fail() {
    cat "$LOG" >&2 2>/dev/null || true
    echo "db/setup.sh: $1" >&2
    exit 1
}

answers() {
    mariadb-admin --protocol=tcp -h127.0.0.1 -P3306 --connect-timeout=2 ping >/dev/null 2>&1
}

# 1. install
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update >"$LOG" 2>&1 || fail "apt-get update failed"
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server mariadb-client >"$LOG" 2>&1 \
        || fail "apt-get install mariadb-server mariadb-client failed"
fi

# 2. start (skipped when a server already answers on 127.0.0.1:3306)
if answers; then
    mariadb --protocol=socket -uroot -e "SET GLOBAL sql_mode='$SQL_MODE'" >"$LOG" 2>&1 \
        || fail "cannot set sql_mode on the running server"
else
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    if [ ! -d /var/lib/mysql/mysql ]; then
        mariadb-install-db --user=mysql --datadir=/var/lib/mysql >"$LOG" 2>&1 \
            || fail "mariadb-install-db failed"
    fi
    setsid mariadbd --user=mysql --datadir=/var/lib/mysql --bind-address=127.0.0.1 --port=3306 \
        --socket=/run/mysqld/mysqld.sock --pid-file=/run/mysqld/mariadbd.pid \
        --sql-mode="$SQL_MODE" >/tmp/mariadbd.log 2>&1 </dev/null &
    n=0
    until answers; do
        n=$((n + 1))
        [ "$n" -le 60 ] || { cp /tmp/mariadbd.log "$LOG"; fail "mariadbd does not answer on 127.0.0.1:3306"; }
        sleep 0.5
    done
fi

# 3. schema and data
mariadb --protocol=socket -uroot <"$DB_DIR/schema.sql" >"$LOG" 2>&1 || fail "loading db/schema.sql failed"
mariadb --protocol=socket -uroot <"$DB_DIR/data.sql" >"$LOG" 2>&1 || fail "loading db/data.sql failed"

# 4. settings file
mkdir -p /I/TMP
cp "$DB_DIR/LOCALHOST_DEMO.I" /I/LOCALHOST_DEMO.I
rm -f "$LOG"
