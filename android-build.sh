#!/usr/bin/env bash
# Android steps of the Maven build (run by maven-antrun-plugin in generate-sources, from the
# project root): unpack the AARs that maven-dependency-plugin copied to target/aar, put their
# classes on the class path, link every res/ folder with Debian's aapt into target/resources.ap_
# and the R classes, and build the JNI stand-in of libreport-skin-emotes.
set -euo pipefail
aars=target/aar
gen=target/generated-sources/r
mkdir -p target/classes "$gen" target/native

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J "$gen" \
    --custom-package unnamed --extra-packages "$extra"

java_home="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
    -o target/native/libreport-skin-emotes.so stubs/jni/report-skin-emotes.c
