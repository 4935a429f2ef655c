#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for, run by Maven in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes, and target/test-classes for test AARs), links the app's and the
# libraries' resources with Debian's aapt (R for the app and each library package, compiled into
# target/classes, and target/resources.ap_), and tells Robolectric where that linked package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
shopt -s nullglob

unpack() { # aar, directory for its classes
  local dir="${1%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" "$2"
  (cd "$dir" && jar xf "$OLDPWD/$1")
  if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$OLDPWD/$dir/classes.jar"); fi
}
for aar in "$T"/aar/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do unpack "$aar" "$T/test-classes"; done

# What Debian's aapt does not take in the libraries' resources.
values=("$T"/aar/*/res/values*/*.xml)
layouts=("$T"/aar/*/res/layout*/*.xml)
[ ${#values[@]} -eq 0 ] || sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' "${values[@]}"
[ ${#layouts[@]} -eq 0 ] || sed -i -e 's#"@id/#"@+id/#g' "${layouts[@]}"

args=(-S src/main/res)
packages=()
for dir in "$T"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  -A src/main/assets -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 javac -nowarn -J-Xmx2g -d "$T/classes"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.esdhu.ynidn.aim
EOF
