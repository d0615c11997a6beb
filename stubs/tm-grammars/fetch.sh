#!/usr/bin/env bash
# Puts the TextMate grammars of the npm package tm-grammars on a class-path dir: $1/tm-grammars/<name>.json
# plus aliases.properties (alias=name). $1 defaults to target/tm-grammars.
set -euo pipefail
out=$(mkdir -p "${1:-target/tm-grammars}" && cd "${1:-target/tm-grammars}" && pwd)/tm-grammars
[ -f "$out/aliases.properties" ] && exit 0
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
(cd "$tmp" && npm pack -q tm-grammars@1.32.22 >/dev/null && tar xzf tm-grammars-*.tgz)
mkdir -p "$out" && cp "$tmp"/package/grammars/*.json "$tmp"/package/LICENSE "$out"/
node -e "import('$tmp/package/index.js').then(m=>{for(const g of m.grammars)for(const a of g.aliases||[])console.log(a+'='+g.name)})" > "$out/aliases.properties"
