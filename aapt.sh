# Unpacks the AARs in target/aar (classes to target/classes), makes R and target/app.apk.
set -e
cd target
mkdir -p classes r
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d
  (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
