#!/bin/bash
# Run by exec-maven-plugin in generate-sources, cwd = project basedir, $1 = jetifier classpath.
# Input: target/aars/*.aar and target/processor/arouter-compiler.jar (maven-dependency-plugin).
# Output: AAR classes in target/classes, R.java (+R2) in target/generated-sources/r,
# target/resources.ap_ and Robolectric's test_config.properties.
set -eu
CP=$1 A=target/aars GEN=target/generated-sources/r P=target/processor
rm -rf "$GEN"; mkdir -p "$GEN" target/classes target/test-classes/com/android/tools

# 1. Jetify what was compiled against android.support.* only (ARouter's api and annotation processor)
JET=()
for aar in $A/*.aar; do
  unzip -p "$aar" classes.jar > $A/tmp.jar 2>/dev/null || continue
  [ "$(unzip -p $A/tmp.jar | grep -ac 'android/support/')" != 0 ] &&
  [ "$(unzip -p $A/tmp.jar | grep -ac 'androidx/')" = 0 ] && JET+=("$aar" "$aar.jetified")
done
rm -f $A/tmp.jar
[ -f $P/arouter-compiler.jar.orig ] || mv $P/arouter-compiler.jar $P/arouter-compiler.jar.orig
JET+=($P/arouter-compiler.jar.orig $P/arouter-compiler.jar)
java -cp "$CP" src/build/Jetify.java "${JET[@]}"
for ((i = 0; i < ${#JET[@]} - 2; i += 2)); do mv "${JET[i+1]}" "${JET[i]}"; done

# 2. Unpack: classes.jar -> target/classes (javac and surefire both see it), res/ -> aapt overlay
RES=(-S src/main/res)
for aar in $A/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done

# 3. aapt: R for the app, each module package of the code and the libraries that read their own R
#    (not androidx.core nor com.umeng: their R classes are in src/main/java)
MODULES="com.valvitro.xiaoyi.main:com.valvitro.xiaoyi.common:com.valvitro.xiaoyi.listen:com.valvitro.xiaoyi.discover:com.valvitro.xiaoyi.user:com.valvitro.xiaoyi.home"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" -J "$GEN" -F target/resources.ap_ \
  --extra-packages $MODULES:androidx.recyclerview:androidx.constraintlayout.widget:com.bumptech.glide

rm -f $GEN/com/valvitro/mengbaokledge/Manifest.java  # the first commit holds it

# 4. R2 (ButterKnife's): the same constants under another class name
for m in main listen discover user; do
  p=$GEN/com/valvitro/xiaoyi/$m
  sed 's/^public final class R {/public final class R2 {/' "$p/R.java" > "$p/R2.java"
done

# 5. Robolectric reads the manifest and resources from /com/android/tools/test_config.properties
cat > target/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
EOT
