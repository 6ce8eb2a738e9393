#!/usr/bin/env bash
# Links the app's res/ with the res/ of its AAR libraries through Debian's aapt into
# target/android/resources.ap_ and R classes, and unpacks the AARs' classes onto the class paths.
# Usage: android-res.sh <basedir> <builddir> <app package>
set -euo pipefail
base=$1; build=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
out=$build/android; ex=$out/exploded
mkdir -p "$ex" "$build/classes" "$build/test-classes" "$build/generated-sources/r"

# 1. explode each AAR once, its classes onto the class path of its scope
for scope in main test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  for aar in "$out"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$ex/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    # 2. rewrite library res/ for aapt v1
    if [ -d "$dir/res" ] && [ $scope = main ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
  done
done

# 3. a second framework package with the attributes and colours newer than API 29
stub=$out/stub; mkdir -p "$stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
cp "$base/build/android-stub.xml" "$stub/res/values/public.xml"
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$out/android-stub.apk" 2>&1 | grep -v 'beyond type entryCount' || true

# 4. aapt over the app's res/ and the libraries' res/, app first
args=(); extra=()
for dir in "$ex"/*/; do
  [ -d "$dir/res" ] || continue
  [ -f "$out/aar/main/$(basename "$dir").aar" ] || continue
  args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$build/generated-sources/r"; mkdir -p "$build/generated-sources/r"
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$fw" -I "$out/android-stub.apk" \
  --custom-package "$pkg" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$out/resources.ap_" -J "$build/generated-sources/r" --output-text-symbols "$out" 2>&1 \
  | grep -vE 'ResourceType|^\s*$|beyond type entryCount'
rc=${PIPESTATUS[0]}
set -e
[ "$rc" = 0 ] || { echo "aapt failed ($rc)"; exit "$rc"; }

# 5. where Robolectric finds the manifest and the resources
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
