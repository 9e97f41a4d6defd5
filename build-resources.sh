#!/bin/bash
# Run by Maven in generate-sources, after the AARs are copied into target/aar: puts their classes
# where javac and surefire see them, links src/main/res with every AAR's res/ through Debian's aapt
# (R for com.summuq.lxwdx and each library package, and the resource apk that Robolectric loads).
set -e
T=$PWD/target
rm -rf "$T/res" "$T/r" "$T/aar"/*/
mkdir -p "$T/classes/com/android/tools" "$T/r" "$T/res/ids/values"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar/$n/"
  unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*'
  done
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$T/res/$n"; res+=(-S "$T/res/$n"); fi
done
# aapt v1 rejects <id name="x"/>, a format on android: attrs in a styleable, and @id/x before @+id/x.
find "$T/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T/res" src/main/res | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/res/ids/values/ids.xml"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$T/res/ids" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -m -J "$T/r" -F "$T/resources.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.summuq.lxwdx\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.apk" > "$T/classes/com/android/tools/test_config.properties"
