#!/bin/bash
# Unpacks each library AAR, puts its classes on the class path, has aapt generate R.java for the
# app and every library with resources plus the binary resource table Robolectric reads, then
# writes the per-package resource classes the code reads (R, AppResources, Resources2, ModuleR)
# as copies of the app's R.
set -e
fw="$1"
out=target; res=${2:-target}; gen=$res/gen; [ -z "$2" ] && gen=target/generated-sources/r
rm -rf $gen; mkdir -p $gen $out/classes
# library R classes the first commit holds itself: not generated a second time
own=$(find src/main/java -name R.java | sed -n 's#^src/main/java/\(.*\)/R.java$#\1#p' | tr / .)
args=(); pkgs=()
for a in $out/aars/*.aar; do
  d=$out/aar/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 reads no <id> tag, nor a format on android: attributes
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out/classes
    touch "$d/.done"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$p" ]; then
    args+=(-S "$d/res")
    grep -qxF "$p" <<<"$own" || pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I "$fw" -J $gen -F $res/resources.ap_ ${extra:+--extra-packages $extra}
app=$gen/com/scan/trumpmeasure/R.java
# the classes the code reads: imported ones, and those named without an import (the file's own package)
{
  grep -rhoE '^import [a-zA-Z0-9_.]+\.(R|AppResources|Resources2|ModuleR);' src/main/java stubs 2>/dev/null |
    sed -E 's/^import (.*)\.([A-Za-z0-9]+);/\1 \2/'
  for c in R AppResources Resources2 ModuleR; do
    grep -rlE "(^|[^.A-Za-z0-9_])$c\.[a-z]+\.[A-Za-z_]" src/main/java stubs 2>/dev/null |
      xargs -r grep -LE "^import [a-zA-Z0-9_.]+\.$c;" | xargs -r grep -hm1 '^package ' |
      sed -E "s/^package ([^;]*);.*/\1 $c/"
  done
} | sort -u | while read -r p c; do
  [ "$p.$c" = com.scan.trumpmeasure.R ] && continue
  f=$gen/${p//.//}/$c.java
  [ -f "$f" ] && continue
  [ "$c" = R ] && grep -qxF "$p" <<<"$own" && continue
  [ "$c" = R ] && [ -f "src/main/java/${p//.//}/R.java" ] && continue
  mkdir -p "$(dirname "$f")"
  sed -e "s/^package com\.scan\.trumpmeasure;/package $p;/" -e "s/public final class R {/public final class $c {/" "$app" > "$f"
done
