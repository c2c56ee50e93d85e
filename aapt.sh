# Unpacks each AAR (classes into the build's classes), then links the app's and the libraries' resources with
# Debian's aapt (API 29 framework) into a resource APK and R.java, and writes the test_config.properties
# that Robolectric reads. Argument: the build directory (default target).
set -e
cd "$(dirname "$0")"
t=${1:-$PWD/target}
out=$t/generated-sources/r; mkdir -p $out $t/classes
for a in $t/aar/*.aar; do d=${a%.aar}; [ -d $d ] && [ $d -nt $a ] || { rm -rf $d; mkdir -p $d; unzip -qo $a -d $d; }; [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'; done
args=(); pk=()
for d in $t/aar/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pk+=("$p"); done
[ -f $t/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $t/resources.ap_ | head -1)" ] ||
  aapt package -f -m -J $out -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pk[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.shiduhui
P
