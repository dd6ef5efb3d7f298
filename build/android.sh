#!/usr/bin/env bash
# Android build step for Maven, run by exec-maven-plugin in generate-sources (see pom.xml).
#
#  1. unpacks every AAR listed in target/aars/{main,jetify,test}-aars.txt (written just before by
#     dependency:build-classpath, in POM order) into target/aars/<artifactId>-<version>/; the
#     support-library AARs of jetify-aars.txt are first rewritten to AndroidX (build/Jetify.java)
#  2. expands their classes.jar (+ libs/*.jar) into target/classes (main AARs) or target/test-classes
#     (test-scope AARs such as androidx.test:monitor): directories that javac, kotlinc and surefire
#     already have on their class paths
#  3. compiles src/main/res, each stubs/<library>/res and every main AAR's res/ with Debian's aapt2,
#     and links them (overlays: the app over the stand-ins over the AARs, earlier AARs over later)
#     against the API-29 framework-res.apk, with the AARs' assets:
#       target/generated-sources/r/<app package>/R.java      all ids (app + libraries)
#       target/generated-sources/r/<library package>/R.java  small classes whose R.<type> extends the app's
#       target/aapt/resources.ap_                            what Robolectric loads
#       target/generated-test-resources/robolectric/com/android/tools/test_config.properties
#
# Environment (set in the POM): APP_DIR TARGET CLASSES TEST_CLASSES APP_PACKAGE FRAMEWORK_RES JAVA
set -euo pipefail
: "${APP_DIR:?}" "${TARGET:?}" "${CLASSES:?}" "${TEST_CLASSES:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
: "${JAVA:=java}"
if ! command -v aapt2 >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android.sh: needs Debian's aapt2, unzip and $FRAMEWORK_RES:" \
       "apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
AARS=$TARGET/aars GEN=$TARGET/generated-sources/r APT=$TARGET/aapt
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN" "$APT"; mkdir -p "$AARS/flat" "$GEN" "$APT/flat" "$CFG" "$CLASSES" "$TEST_CLASSES"

# one path a line (the last one too: the file has no final newline)
read_list() { [ -f "$1" ] && { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' || true; }

# manifest_package <AndroidManifest.xml>
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# unpack_aar <file.aar> <classes dir>: prints the unpacked directory
unpack_aar() {
  local aar=$1 dest=$2 dir j
  dir=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions and extensions of
    # Kotlin libraries such as core-ktx) and META-INF/services; drop the jar manifest and signatures
    rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# compile_res <res dir> <out.flata>: aapt2 compile, skipped when the output is newer than the dir
compile_res() {
  if [ ! -f "$2" ] || [ -n "$(find "$1" -newer "$2" -print -quit)" ]; then
    aapt2 compile --dir "$1" -o "$2"
  fi
}

# the support-library AARs, rewritten to AndroidX once
jetified=()
while IFS= read -r aar; do
  out=$AARS/jetified/$(basename "$aar")
  if [ ! -f "$out" ] || [ "$aar" -nt "$out" ]; then
    mkdir -p "$AARS/jetified"
    "$JAVA" -cp "$TARGET/jetifier/*" "$APP_DIR/build/Jetify.java" "$aar" "$out"
  fi
  jetified+=("$out")
done < <(read_list "$AARS/jetify-aars.txt")

overlays=() assets=() libs=()
while IFS= read -r aar; do
  dir=$(unpack_aar "$aar" "$CLASSES")
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    compile_res "$dir/res" "$AARS/flat/$name.flata"
    overlays=("-R" "$AARS/flat/$name.flata" "${overlays[@]}")   # earlier in the POM wins
  fi
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then                  # a library with resources: its code uses <lib package>.R
    libs+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done < <(read_list "$AARS/main-aars.txt"; printf '%s\n' "${jetified[@]}")
while IFS= read -r aar; do unpack_aar "$aar" "$TEST_CLASSES" >/dev/null; done < <(read_list "$AARS/test-aars.txt")

# stand-ins for libraries the registry does not serve: stubs/<library>/{AndroidManifest.xml,res}
for stub in "$APP_DIR"/stubs/*/; do
  [ -d "$stub/res" ] || continue
  name=$(basename "$stub")
  compile_res "$stub/res" "$APT/flat/stub-$name.flata"
  overlays+=(-R "$APT/flat/stub-$name.flata")
  libs+=("$(manifest_package "$stub/AndroidManifest.xml")")
done

# the app's own resources, last: they win over every library
if [ -d "$APP_DIR/src/main/res" ]; then
  compile_res "$APP_DIR/src/main/res" "$APT/flat/app.flata"
  overlays+=(-R "$APT/flat/app.flata")
fi

args=(link -o "$APT/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$APP_DIR/src/main/AndroidManifest.xml"
      --java "$GEN" --auto-add-overlay --no-version-vectors "${overlays[@]}" "${assets[@]}")
printf '%q ' aapt2 "${args[@]}" > "$APT/aapt2-command.txt"
aapt2 "${args[@]}"

APP_R=$GEN/${APP_PACKAGE//.//}/R.java
# R classes of the library packages. aapt2's --extra-packages would write a full copy of the app's
# R.java per library; instead each library R.<type> extends the app's R.<type>: the libraries'
# compiled code does getstatic <lib>.R$<type>.<name>, which the JVM resolves through the superclass,
# and javac/kotlinc accept <lib>.R.<type>.<name> the same way.
sed -i -E 's/^(\s*)public static final class ([a-z_]+) \{/\1public static class \2 {/' "$APP_R"
types=$(sed -n -E 's/^\s*public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${libs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo; echo "/** Generated by android.sh: the resources of $pkg, with the ids of $APP_PACKAGE.R */"
    echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done

# Robolectric (binary resources mode) reads com/android/tools/test_config.properties from the class path
cp "$APP_DIR/src/main/AndroidManifest.xml" "$APT/AndroidManifest.xml"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$APT/AndroidManifest.xml
android_resource_apk=$APT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android.sh: R for $APP_PACKAGE + $(printf '%s\n' "${libs[@]}" | sort -u | wc -l) library packages," \
     "resources.ap_ $(du -h "$APT/resources.ap_" | cut -f1)"
