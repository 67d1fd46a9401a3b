#!/bin/bash
# Packs src/main/res with the ids of R.java into target/res.apk; $1: android-all jar, $2: androidx.test monitor AAR.
set -e
mkdir -p target/public/values target/monitor
awk '/ class /{t=$5; sub(/\{/, "", t)} / int /{n=$4; if (t == "style") gsub(/_/, ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6}' \
	src/main/java/com/dalvito/financiamiento/R.java | { echo '<resources>'; cat; echo '</resources>'; } > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I "$1" -F target/res.apk
unzip -oq "$2" classes.jar -d target/monitor
