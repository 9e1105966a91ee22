#!/usr/bin/env bash
# Maven runs this before compiling (see pom.xml): it puts the classes of the AARs on the class
# paths, links the app's resources with theirs through aapt, checks that the ids agree with the
# committed R.java, and tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
app=src/main/java/com/fennenia/animals/birds/sound/R.java
rm -rf $t/aar $t/aapt-r $t/generated-sources/r
mkdir -p $t/aar $t/aapt-r $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in $t/aars/main/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # aapt takes no <id name="x"/> in values; it takes the same as <item type="id" name="x"/>.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"/<item type="id" name="\1"/g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
# AARs that only the tests use (androidx.test) go on the test class path.
for a in $t/aars/test/*.aar; do
    [ -f "$t/aars/main/$(basename "$a")" ] && continue
    d=$t/aar/test-$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/aapt-r -F $t/app.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The committed R.java is the app's R; aapt's R classes serve the libraries.
(cd $t/aapt-r && find . -name R.java ! -path ./${app#src/main/java/} -exec cp --parents {} ../generated-sources/r \;)
ids() {
    awk '/static final class/ {c = $5} /static final int [A-Za-z_0-9]+ *=/ {gsub(/[ ;]/, ""); sub(/publicstaticfinalint/, ""); print c "." $0}' "$1" | LC_ALL=C sort -t= -k1,1
}
drift=$(LC_ALL=C join -t= <(ids $app) <(ids $t/aapt-r/${app#src/main/java/}) | awk -F= '$2 != $3')
if [ -n "$drift" ]; then
    echo "Resource ids differ from R.java (name=R.java=aapt):" >&2
    echo "$drift" >&2
    exit 1
fi
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.fennenia.animals.birds.sound
PROPS
