#!/bin/bash
# Run by Maven (exec plugin, generate-sources) from the project root.
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# compiles their resources and the app's (src/main/res) with aapt2 into target/resources.ap_
# with every id pinned to the value in the committed R.java, generates the libraries' R classes,
# and writes the file that tells Robolectric where the app's resources are.
set -euo pipefail
PKG=com.lansalor.kidslearningbangla
T=target; A=$T/aapt; G=$T/generated-sources/r
rm -rf $A $T/aar $G; mkdir -p $A/lib $T/aar $T/classes $G $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do d=$T/aar/$(basename $f .aar); mkdir -p $d; (cd $d && jar xf ../../../$f); done
for d in $T/aar/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $T/classes && jar xf ../../$j); done
done
rm -rf $T/classes/META-INF
# androidx.core names android:attr/lStar (API 31), which Debian's API 29 framework-res.apk lacks:
# a one-attribute framework overlay, built with aapt (v1, -x gives package id 0x01), supplies it.
mkdir -p $A/extra/res/values
echo '<manifest package="android"/>' > $A/extra/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $A/extra/res/values/attrs.xml
aapt package -f -x -M $A/extra/AndroidManifest.xml -S $A/extra/res -F $A/extra.apk
# ids of the committed R.java, so that the table aapt2 builds agrees with it
awk -v pkg=$PKG '/static final class [a-z]+ \{/ { t=$5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ { n=$4; v=$6; sub(";", "", v); if (t == "style") gsub("_", ".", n);
    printf "%s:%s/%s = 0x%08x\n", pkg, t, n, v }' src/main/java/${PKG//.//}/R.java > $A/stable-ids.txt
R=(); P=()
for d in $T/aar/*/; do
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
  rm -rf $d/res/*-v3[1-9]*   # resources for API 31+ name framework resources that framework-res.apk (API 29) lacks
  n=$(basename $d); aapt2 compile --dir $d/res -o $A/lib/$n.zip; R+=(-R $A/lib/$n.zip)
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt2 compile --dir src/main/res -o $A/app.zip
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk -I $A/extra.apk \
  --manifest src/main/AndroidManifest.xml "${R[@]}" -R $A/app.zip --auto-add-overlay \
  --stable-ids $A/stable-ids.txt --java $G --extra-packages $(IFS=:; echo "${P[*]}")
rm -f $G/${PKG//.//}/R.java   # the app's own R.java is committed
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
P
