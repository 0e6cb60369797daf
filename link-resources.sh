#!/usr/bin/env bash
# Links src/main/res at the ids that R.java holds, for Robolectric, and takes the classes.jar
# of androidx.test:monitor's AAR. Usage: link-resources.sh <android-all jar> <monitor aar>
set -euo pipefail
t=target; mkdir -p $t/res $t/monitor $t/test-classes/com/android/tools
(cd $t/monitor && jar xf "$2" classes.jar)
awk '/static final class/ { type = $5 }
     /static int/ { gsub(/[=;]/, " "); name = $4; if (type == "style") gsub(/_/, ".", name)
                    print "com.syralin.app:" type "/" name " = " $5 }' \
    src/main/java/com/syralin/app/R.java > $t/stable-ids.txt
aapt2 compile --dir src/main/res -o $t/res/compiled.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids $t/stable-ids.txt \
    -o $t/resources.ap_ $t/res/compiled.zip
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.syralin.app
END
