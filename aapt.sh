set -eu
cd target
rm -rf aar/*.x gen && mkdir gen
S= P=com.elsanor.magneto326493
for a in aar/*.aar; do
  d=$a.x
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || { find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +; S="$S -S $d/res"; }
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen --extra-packages $P
javac -nowarn -d classes $(find gen -name R.java)
