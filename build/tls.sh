#!/usr/bin/env bash
# Makes the stand-in server's certificate (for the backend hosts the app calls) and a trust store
# holding it; skips when they exist.
set -euo pipefail
dir=$1; mkdir -p "$dir"; cd "$dir"
[ -f truststore.p12 ] && exit 0
rm -f server.p12 server.pem
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=user.api.example" \
  -ext "SAN=dns:user.api.example,dns:user.api.service.example,dns:user.api.hr.example,dns:user.api.hrportal.example,dns:broadcast.api.example,dns:broadcast.api.service.example,dns:localhost" \
  -storetype PKCS12 -keystore server.p12 -storepass changeit -keypass changeit -noprompt
keytool -exportcert -alias server -keystore server.p12 -storepass changeit -rfc -file server.pem
keytool -importcert -alias server -file server.pem -storetype PKCS12 -keystore truststore.p12 -storepass changeit -noprompt
