#!/usr/bin/env bash
# Builds R.java (the app's, com.base.library's and each library's) and target/resources.ap_ with Debian's aapt.
# Usage: bash aapt.sh [output directory, default target]; the AARs are read from target/aar
set -euo pipefail
cd "$(dirname "$0")"
target=${1:-target}
aars=target/aar
copies=$target/aar-res
rm -rf "$copies" && mkdir -p "$copies" "$target/generated-sources/r"
res_args=(-S src/main/res)
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
packages=com.base.library
for aar in "$aars"/*/; do
  [ "$(basename "$aar")" = files ] && continue
  name=$(basename "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$copies/$name"
    # aapt (v1) reads neither <id/> in values, format on android: attrs, nor forward @id/ references
    find "$copies/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$copies/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$copies/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$packages"
