#!/bin/bash
# Builds the program and runs every test: starts what the tests need first.
set -e
cd "$(dirname "$0")"
bash db/setup.sh
# the screen tests need a display: a virtual one (Debian's xvfb, installed when missing) if none is set
if [ -z "$DISPLAY" ]; then
    command -v Xvfb >/dev/null || { apt-get update >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y xvfb >/dev/null; }
    Xvfb :99 -screen 0 1280x1024x24 -nolisten tcp >/tmp/xvfb.log 2>&1 &
    trap "kill $! 2>/dev/null" EXIT
    export DISPLAY=:99
    for i in $(seq 50); do [ -e /tmp/.X11-unix/X99 ] && break; sleep 0.1; done
fi
mvn -B test
