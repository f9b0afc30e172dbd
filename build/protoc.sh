#!/bin/bash
# Generates the Java sources of the app's gRPC messages (001_app/src/main/proto) into
# 001_app/src/main/java, with protoc 3.25.3 from Maven Central (it matches protobuf-java 3.25.3).
# Run it after changing a .proto file and commit what it writes.
set -e
cd "$(dirname "$0")/.."
arch=$(uname -m | sed 's/aarch64/aarch_64/')
mvn -q dependency:get -Dartifact=com.google.protobuf:protoc:3.25.3:exe:linux-$arch
protoc=~/.m2/repository/com/google/protobuf/protoc/3.25.3/protoc-3.25.3-linux-$arch.exe
chmod +x "$protoc"
# the well-known types (google/protobuf/*.proto) come from protobuf-java's jar
mvn -q dependency:get -Dartifact=com.google.protobuf:protobuf-java:3.25.3
include=$(mktemp -d)
unzip -q -o ~/.m2/repository/com/google/protobuf/protobuf-java/3.25.3/protobuf-java-3.25.3.jar 'google/protobuf/*.proto' -d "$include"
"$protoc" -I001_app/src/main/proto -I"$include" --java_out=lite:001_app/src/main/java 001_app/src/main/proto/*.proto
