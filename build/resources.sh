#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (target/classes),
# makes R with Debian's aapt and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
# target/classes is made anew each build, so no class of a source left out of the build stays behind
rm -rf $t/classes
mkdir -p $t/classes $t/aar-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.unpacked" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/aar-classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/aar-classes -x 'META-INF/*'; done
    touch "$d/.unpacked"
  fi
  name=$(basename "$d")
  # aapt v1 refuses the id-only res folders of these three; the app declares their ids itself.
  case "$name" in *lifecycle-runtime-*|*lifecycle-viewmodel-2*|*savedstate-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# R classes also for the AARs whose res folders were left out above
for name in lifecycle-runtime lifecycle-viewmodel savedstate; do
  for d in $t/aar/*"$name"-[0-9]*; do
    [ -d "$d" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
cp -r $t/aar-classes/. $t/classes/
mkdir -p $t/classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock
PROPS
# the sources that are brought in: src/main/java less the list in pom.xml, and stubs/
rm -rf $t/included-src && mkdir -p $t/included-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $t/all-sources.txt
grep -vxF -f <(tr -s ' \t' '\n\n' < $t/excluded-sources.txt | sed '/^$/d') $t/all-sources.txt > $t/built-sources.txt || true
(cd src/main/java && tar cf - -T ../../../$t/built-sources.txt) | (cd $t/included-src && tar xf -)
cp -r stubs/. $t/included-src/
