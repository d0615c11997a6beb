#!/usr/bin/env bash
# Builds libcmark.so (JNI shim over Debian's libcmark-gfm) into $1 (default target/native).
set -euo pipefail
out=${1:-target/native}
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
gcc -O2 -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$out/libcmark.so" \
  "$(dirname "$0")/cmark_jni.c" -lcmark-gfm-extensions -lcmark-gfm
