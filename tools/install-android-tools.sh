#!/usr/bin/env bash
# Debian packages the Android build needs (run as root; CI calls it before mvn):
#   aapt                  - Android Asset Packaging Tool v1 (links res/, writes R.java + resources APK)
#   android-framework-res - API 29 framework-res.apk, which aapt links against (pom property
#                           android.framework.res)
#   python3               - runs tools/android_prepare.py (already on the java-maven image)
set -euo pipefail
if command -v aapt >/dev/null && command -v python3 >/dev/null \
   && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update -q
apt-get install -y -q --no-install-recommends aapt android-framework-res python3
