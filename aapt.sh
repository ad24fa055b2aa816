#!/bin/bash
# Unpacks the AARs and makes their R classes.
set -eu
cd target
mkdir -p gen
S= P=com.elsanor.magneto326493
for a in dependency/*.aar; do
	unzip -qo $a -d $a.x
	unzip -qo $a.x/classes.jar -d classes
	mkdir -p $a.x/res
	S="$S -S $a.x/res"
	P=$P:$(grep -o 'package="[^"]*' $a.x/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
	-I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen --extra-packages $P
javac -nowarn -d classes $(find gen -name R.java)
