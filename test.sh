#!/bin/bash
# Builds the program and runs every test: starts what the tests need first.
set -e
cd "$(dirname "$0")"
bash db/setup.sh
mvn -B test
