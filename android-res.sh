#!/bin/bash
# Android resource/AAR step for a Maven build without AGP and without an Android SDK.
#   usage: android-res.sh <basedir> <builddir> <app package> [extra R packages, ':'-separated]
# Input : <builddir>/aar-files/*.aar       (compile/runtime AARs, copied by maven-dependency-plugin)
#         <builddir>/aar-files-test/*.aar  (test-only AARs, e.g. androidx.test:monitor / core)
# Output: AAR classes.jar contents -> <builddir>/classes (main) or <builddir>/test-classes (test),
#         R.java for the app package, the extra packages and every AAR package that has res/
#           -> <builddir>/generated-sources/r
#         binary resource APK -> <builddir>/resources.ap_
#         <builddir>/test-classes/com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
# every other package whose R the code imports or names in full gets its own R (same ids)
EXTRA=$(grep -rhoE '(import [a-z][a-z0-9_.]*\.R;|\b(com|butterknife)\.[a-z0-9_.]*\.R\.[a-z]+\.)' "$BASE/src/main/java" \
  | sed -E 's/^import //; s/\.R[;.].*$//' | grep -v "^$PKG\$" | sort -u | paste -sd: -)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29
GEN=$OUT/generated-sources/r
CFG=$OUT/test-classes/com/android/tools
# every build starts from empty class folders (the AAR classes are unpacked again below): class files left from an
# earlier build change what javac and the Dagger processor see
rm -rf "$OUT/classes" "$OUT/test-classes"
mkdir -p "$GEN" "$OUT/classes" "$OUT/test-classes" "$CFG"
# always let the dagger-generate javac step (proc:only over the @Component) run again
# and the room-generate step (proc:only over the kotlinc-compiled Room classes; its only root source is a package-info.java)
rm -rf "$OUT/generated-sources/dagger" "$OUT/generated-sources/room"
find "$OUT/classes" \( -name "DaggerApplicationComponent.class" -o -name package-info.class \) -delete

# aapt v1 has no `navigation` resource type ("invalid resource directory name: res navigation"): link a copy of the app
# res in which res/navigation*/ become res/xml*/ and @navigation/ refs become @xml/; R.navigation is re-added below.
APPRES=$OUT/app-res; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
navnames=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue; q=${nd##*/navigation}; mkdir -p "$APPRES/xml$q"
  for f in "$nd"/*.xml; do n=$(basename "$f" .xml); navnames+=("$n"); mv "$f" "$APPRES/xml$q/"; done; rmdir "$nd"
  sed -i 's#"@id/#"@+id/#g' "$APPRES/xml$q"/*.xml   # forward @id refs (startDestination, destination): aapt2 ok, aapt v1 not
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

res=(-S "$APPRES")   # first -S wins: app resources override library ones
pkgs=()
[ -n "$EXTRA" ] && pkgs+=("$EXTRA")

unpack() {  # unpack <aar> <classes dir>; prints the extracted dir
  local aar=$1 cls=$2 d=$OUT/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true
    # the old support library (for iconify's ViewCompat calls): classes only, AndroidX core holds its resources
    case "$(basename "$aar")" in com.android.support.*) rm -rf "$d/res";; esac
    if [ -d "$d/res" ]; then
      # aapt v1 compatibility fixes for resources written for aapt2:
      #  <id name="x"/> shorthand -> <item type="id" name="x"/>
      #  <attr format=".." name="android:x"/> inside declare-styleable -> no format (else "already defined")
      #  forward "@id/x" references in layouts (x declared later with @+id) -> "@+id/x"
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # API-31 framework attrs unknown to the API-29 framework-res (core >= 1.7: <attr name="android:lStar"/> in
      # declare-styleable ColorStateListItem, beside its app-namespace twin <attr name="lStar"/>): drop the android: entry;
      # the R field ColorStateListItem_android_lStar that core's bytecode reads is re-added after aapt (see below).
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E '/<attr name="android:(lStar)"[[:space:]]*\/>/d' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
    fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$cls"; fi
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$cls"; done   # jars the AAR carries (e.g. PayPal's Magnes)
  echo "$d"
}

shopt -s nullglob
for aar in "$OUT"/aar-files/*.aar; do
  d=$(unpack "$aar" "$OUT/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
for aar in "$OUT"/aar-files-test/*.aar; do unpack "$aar" "$OUT/test-classes" >/dev/null; done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$GEN" --custom-package "$PKG" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$OUT/resources.ap_"

# Re-add the R.styleable fields of the dropped API-31 attrs as aliases of their app-namespace twins, so that core's
# `a.hasValue(R.styleable.ColorStateListItem_android_lStar)` reads the app attr `lStar` (index in the same styleable array).
for r in $(grep -rl --include=R.java 'int ColorStateListItem_lStar = ' "$GEN" || true); do
  sed -i -E 's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done

# R.navigation.<graph> for the graphs linked as xml (same ids as R.xml.<graph>), in the app's R and in every other R
# that aapt wrote with the app's resources (the --extra-packages ones)
if [ ${#navnames[@]} -gt 0 ]; then
  for rp in "$PKG" ${EXTRA//:/ }; do
    appR=$GEN/${rp//.//}/R.java
    [ -f "$appR" ] || continue
    cls="    public static final class navigation {"
    for n in $(printf '%s\n' "${navnames[@]}" | sort -u); do
      v=$(sed -n "/public static final class xml /,/^    }/s/.*public static final int $n *= *\(0x[0-9a-f]*\);.*/\1/p" "$appR")
      cls+=$'\n'"        public static final int $n = $v;"
    done
    cls+=$'\n'"    }"
    [ "$(tail -n1 "$appR")" = "}" ] && sed -i '$ d' "$appR"   # drop R's closing brace, append the class + brace
    printf '%s\n}\n' "$cls" >> "$appR"
  done
fi

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
