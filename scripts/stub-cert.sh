#!/usr/bin/env bash
# Build step (pom.xml, generate-resources): the self-signed certificate for api.example and
# app.example of the stand-in server (stubs/com/elvera/stubserver), in a PKCS12 key store that
# the server uses as its key and the test JVM as its trust store (surefire settings).
set -euo pipefail
cd "$(dirname "$0")/.."
STORE=target/stub-tls.p12
mkdir -p target
[ -f $STORE ] && exit 0
# made under its own name first, so that an overlapping run never reads half a file
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.example" -ext "SAN=dns:api.example,dns:app.example" \
    -storetype PKCS12 -keystore $STORE.$$ -storepass changeit -keypass changeit
mv -f $STORE.$$ $STORE
