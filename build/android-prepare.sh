#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: puts the classes of the AAR dependencies on the
# class paths (target/classes, test-only AARs in target/test-classes) and compiles src/main/res with
# Debian's aapt into resources.ap_ plus one R class per package the code imports.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
app_packages="com.gallarix.common:com.gallarix.home:com.gallarix.discover:com.gallarix.ranking:com.gallarix.mine:com.quaterex.core"

unpack() { # aar, class output dir
  local name dir
  name=$(basename "$1" .aar)
  dir="$target/aar/x/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null; done
  return 0
}

stamp="$target/aar/.unpacked"
if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ]; then
  mkdir -p "$target/classes" "$target/test-classes"
  for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
  for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
  done
  touch "$stamp"
fi

# Library resources, cleaned of what only aapt2 accepts.
res_args=()
packages=$app_packages
rm -rf "$target/aar/res" && mkdir -p "$target/aar/res"
for dir in "$target"/aar/x/*; do
  name=$(basename "$dir")
  case "$name" in com.android.support.*|androidx.test.*) continue ;; esac
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages="$packages:$pkg"
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$target/aar/res/$name"
  find "$target/aar/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
  find "$target/aar/res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$target/aar/res/$name")
done

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
