#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): puts the classes of every AAR that Maven resolved into
# target/classes, and links the app's and the AARs' res with Debian's aapt (v1) into R classes and
# target/resources.ap_, the resource apk that Robolectric reads.
set -euo pipefail
sdk="$1"
cd "$(dirname "$0")/.."
out=target/aar gen=target/generated-sources/r
mkdir -p "$out" "$gen" target/classes
res_args=() pkgs=()
for aar in $(tr ':' ' ' < target/aars.txt); do
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir/x"
        [ -f "$dir/x/classes.jar" ] && unzip -q -o "$dir/x/classes.jar" -d "$dir/classes"
        for j in "$dir"/x/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dir/classes"; done
        if [ -d "$dir/x/res" ] && [ -n "$(ls -A "$dir/x/res")" ]; then
            cp -r "$dir/x/res" "$dir/res"
            # aapt v1 can't read some newer resource syntax: rewrite it.
            python3 tools/aar_res.py "$dir/res"
        fi
        touch "$dir/.done"
    fi
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." target/classes/
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F target/resources.ap_ --min-sdk-version 21 --target-sdk-version "$sdk" \
    -S src/main/res "${res_args[@]}" --extra-packages "$extra"
