#!/usr/bin/env bash
# Compile app res + every AAR's res into one resource table with aapt v1 (Debian 'aapt').
# usage: aapt.sh <project.basedir> <project.build.directory> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AAR=$OUT/aar; GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASE/src/main/res")          # app first = highest priority
[ -d "$BASE/stubs/res" ] && args+=(-S "$BASE/stubs/res")   # resources of the stand-ins in stubs/
pkgs=()
while read -r d; do                       # AARs in Maven's resolution order (direct deps first)
  [ -n "$d" ] || continue
  if [ -d "$AAR/$d/res" ]; then
    # aapt v1 compatibility fixes for AAR values written by newer tools (idempotent):
    #  <id name="x"/>  -> <item type="id" name="x"/>
    #  format="..." on android:xxx attrs inside declare-styleable -> dropped (else "already defined")
    find "$AAR/$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    args+=(-S "$AAR/$d/res")
  fi
  # an R class is only useful for libs that declare resources (non-empty R.txt)
  if [ -s "$AAR/$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR/$d/AndroidManifest.xml" | head -1)")
  fi
done < "$AAR/order.txt"
# aapt v1 cannot resolve forward references (@id/x used before @+id/x in the same file):
# declare every id used in any layout/menu/xml as <item type="id"/> in a lowest-priority res dir
IDS=$OUT/aapt-ids/res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for s in "${args[@]}"; do [ "$s" = -S ] || echo "$s"; done \
   | xargs -I{} find {} -name '*.xml' -not -path '*/values*' -print0 \
   | xargs -0 grep -ohE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's#@\+?id/##' | sort -u \
   | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"
args+=(-S "$OUT/aapt-ids/res")
extra=$(IFS=:; echo "${pkgs[*]}")
# The hand-written R$<type>.java files (pending/com/ixtezo/huiying) hold the ids that the code was
# built with: pin, through a generated public.xml, every one of them whose name the resources define.
PUB=$OUT/aapt-public; rm -rf "$PUB"; mkdir -p "$PUB/sym" "$PUB/gen" "$PUB/res/values"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" "${args[@]}" -J "$PUB/gen" --output-text-symbols "$PUB/sym" >/dev/null
for f in "$BASE"/pending/com/ixtezo/huiying/R\$*.java; do
  [ -e "$f" ] || continue
  case "$f" in *'R$anim.java') continue ;; esac   # aapt v1 keeps type 0x01 for attr: anim can't have it
  t=$(basename "$f" .java); t=${t#R\$}
  sed -nE "s/.*static (final )?int ([A-Za-z0-9_]+) *= *(0x[0-9a-fA-F]+);.*/$t \2 \3/p" "$f"
done > "$PUB/pinned.txt"
awk 'NR==FNR { if ($1 == "int") have[$2 " " $3] = 1; next }
     FNR==1 { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
     ($1 " " $2) in have { printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", $1, $2, $3 }
     END { print "</resources>" }' "$PUB/sym/R.txt" "$PUB/pinned.txt" > "$PUB/res/values/public.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -S "$PUB/res" "${args[@]}" \
  $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") \
  --extra-packages "$extra" -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
echo "aapt: $(grep -c '<public ' "$PUB/res/values/public.xml") ids pinned, $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
