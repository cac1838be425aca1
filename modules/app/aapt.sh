#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and the AAR libraries' res/: R.java for the manifest's package,
# for every other R package the code uses and for the libraries, and the packaged resources that
# Robolectric loads (target/resources.ap_, named in test_config.properties).
set -euo pipefail
top=$1; target=$2; framework=$3
libs=$top/modules/android-libs/target/aar
rdir=$target/generated-sources/r
mkdir -p "$rdir" "$target/test-config/com/android/tools"

res_args=(-S "$top/src/main/res")
asset_args=()
[ -d "$top/src/main/assets" ] && asset_args+=(-A "$top/src/main/assets")   # the app's own assets (e.g. animations)
python3 "$top/modules/app/places-db.py" "$target/generated-assets/databases/places.db"   # the places database asset
asset_args+=(-A "$target/generated-assets")
pkgs=()
for d in "$libs"/*/; do
  n=$(basename "$d")
  case $n in com.android.support.*) continue ;; esac   # support classes only: their res clash with AndroidX's
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")   # e.g. the time zone rules ThreeTen reads
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# R packages that the project's code imports (the app's own package is the manifest's)
while read -r p; do
  [ -n "$p" ] && [ "${p:0:1}" != "#" ] && pkgs+=("$p")
done < "$top/modules/app/r-packages.txt"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'net.brasaro.go' | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" -J "$rdir" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=net.brasaro.go
PROPS
