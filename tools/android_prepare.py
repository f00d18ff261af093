#!/usr/bin/env python3
"""Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
   classes.jar (+ libs/*.jar) of main AARs into target/classes, of test-only AARs
   (androidx.test:monitor ...) into target/test-classes, so javac and surefire see them.
2. Rewrites the few aapt2-only constructs in the AARs' res/ so Debian's aapt (v1) takes them.
3. Runs aapt once over src/main/res + all AAR res dirs: R.java for the app package,
   R.txt with the final ids, and the binary resources APK that Robolectric loads.
4. Writes a small R class per library package (only the names in that library's R.txt,
   with the final ids) - library classes.jar files carry no R classes.
5. Writes com/android/tools/test_config.properties into target/test-classes.

usage: android_prepare.py BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_APK_OR_JAR [JETIFIER_CLASSPATH]
"""
import os, re, shutil, subprocess, sys, zipfile

basedir, target, app_pkg, framework = sys.argv[1:5]
jetifier_cp = sys.argv[5] if len(sys.argv) > 5 else None
# With an older framework (Debian's framework-res.apk is API 29) set ANDROID_RES_MAX_API=29 to
# drop library resource dirs qualified for newer APIs (values-v31, color-v31 ...).
max_api = int(os.environ.get("ANDROID_RES_MAX_API", "0")) or None
aapt = os.environ.get("AAPT", "aapt")
out = os.path.join(target, "android")
aar_root = os.path.join(out, "aars")
gen = os.path.join(target, "generated-sources", "aapt")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")

if not shutil.which(aapt):
    sys.exit("aapt not found: run tools/install-android-tools.sh (apt-get install aapt)")
if not os.path.isfile(framework):
    sys.exit(f"framework resources {framework} missing")


def aar_list(name):
    """[(unique name, path)] in Maven's order; the name is <last group part>.<artifactId>-<version>
    (the AAR sits in REPO/<group path>/<artifactId>/<version>/)"""
    p = os.path.join(out, name)
    if not os.path.exists(p):
        return []
    paths = [x for x in open(p).read().strip().split(os.pathsep) if x]
    return [(os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(x)))) + "."
             + os.path.basename(x)[:-4], x) for x in paths]


# ---------------------------------------------------------------- aapt2 -> aapt v1 fixes
def sanitize(res_dirs):
    macros = {}
    files = []
    for d in res_dirs:
        for sub in sorted(os.listdir(d)):
            sd = os.path.join(d, sub)
            if not os.path.isdir(sd):
                continue
            for f in sorted(os.listdir(sd)):
                if f.endswith(".xml"):
                    files.append((sub, os.path.join(sd, f)))
    texts = {}
    for sub, f in files:
        s = open(f, encoding="utf-8").read()
        texts[f] = s
        if sub.startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for sub, f in files:
        s0 = s = texts[f]
        # <macro> (aapt2 compile-time alias): inline its value, drop the definition
        s = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', "", s, flags=re.S)
        s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], s)
        if sub.startswith("values"):
            # <id name=".."/> -> <item type="id" name=".."/>
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            # a fraction dimen only in the <item type="dimen"> form
            s = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen">\2</item>', s)
            # styleables may not re-declare an android: attr with a format, nor list an attr twice
            s = re.sub(r'<attr\b[^>]*>', lambda m: strip_android_format(m.group(0)), s)
            s = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe_styleable, s, flags=re.S)
        else:
            # aapt v1 wants an id to exist before "@id/x" refers to it; "@+id/x" creates it
            s = s.replace('"@id/', '"@+id/')
        if s != s0:
            open(f, "w", encoding="utf-8").write(s)


def strip_android_format(tag):
    if re.search(r'name="android:', tag):
        tag = re.sub(r'\sformat="[^"]*"', "", tag)
    return tag


def dedupe_styleable(m):
    seen = set()
    parts = re.split(r"(?=<attr\b)", m.group(2))
    kept = []
    for p in parts:
        mm = re.match(r'<attr\b[^>]*name="([^"]+)"', p)
        if mm:
            if mm.group(1) in seen:
                p = re.sub(r"^<attr\b[^>]*/>|^<attr\b[^>]*>.*?</attr>", "", p, count=1, flags=re.S)
            seen.add(mm.group(1))
        kept.append(p)
    return m.group(1) + "".join(kept) + m.group(3)


# ---------------------------------------------------------------- unpack AARs
def unpack(name, aar):
    d = os.path.join(aar_root, name)
    stamp = os.path.join(d, ".unpacked")
    state = f"max_api={max_api}"
    if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)
            and open(stamp).read() == state):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        res = os.path.join(d, "res")
        if os.path.isdir(res):
            if max_api:
                for sub in os.listdir(res):
                    m = re.search(r"-v(\d+)$", sub)
                    if m and int(m.group(1)) > max_api:
                        shutil.rmtree(os.path.join(res, sub))
            sanitize([res])
        with open(stamp, "w") as f:
            f.write(state)
    return d


extracted = set()   # files written into target/classes or target/test-classes in this run


def extract_classes(d, dest):
    """classes.jar (+ libs/*.jar) into dest; the first AAR in Maven's order wins a duplicate;
    unchanged files are left alone so javac's stale checks stay quiet"""
    jars = [os.path.join(d, "classes.jar")]
    libs = os.path.join(d, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for j in jars:
        if not os.path.exists(j):
            continue
        with zipfile.ZipFile(j) as z:
            for e in z.namelist():
                if e.endswith("/") or e.upper().startswith("META-INF/MANIFEST") or e.endswith("module-info.class"):
                    continue
                p = os.path.join(dest, e)
                if p in extracted:
                    continue
                extracted.add(p)
                data = z.read(e)
                if os.path.exists(p) and os.path.getsize(p) == len(data) and open(p, "rb").read() == data:
                    continue
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, "wb") as f:
                    f.write(data)


def uses_support_library(aar):
    """True if the AAR still refers to android.support.* (pre-AndroidX). Like AGP, AndroidX and
    Material artifacts are never jetified (androidx.core keeps some classes in android.support.v4)."""
    norm = aar.replace(os.sep, "/")
    if "/androidx/" in norm or "/com/google/android/material/" in norm:
        return False
    with zipfile.ZipFile(aar) as z:
        for e in z.namelist():
            if e == "classes.jar":
                with zipfile.ZipFile(z.open(e)) as cj:   # nested jar
                    for c in cj.namelist():
                        if c.endswith(".class") and b"android/support/" in cj.read(c):
                            return True
            elif e.startswith("res/") and e.endswith(".xml") and b"android.support." in z.read(e):
                return True
    return False


def jetify(aars):
    """Runs Jetifier (tools/Jetify.java) over the AARs that need it; returns the list with
    each such AAR replaced by its jetified copy."""
    jdir = os.path.join(out, "jetified")
    os.makedirs(jdir, exist_ok=True)
    result, todo = [], []
    for name, aar in aars:
        dst = os.path.join(jdir, name + ".aar")
        if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(aar):
            result.append((name, dst))
        elif uses_support_library(aar):
            todo += [aar, dst]
            result.append((name, dst))
        else:
            result.append((name, aar))
    if todo:
        if not jetifier_cp:
            sys.exit("AARs need jetifying but no Jetifier class path was given: " + " ".join(todo[::2]))
        java = os.path.join(os.environ.get("JAVA_HOME", ""), "bin", "java") if os.environ.get("JAVA_HOME") else "java"
        tool = os.path.join(basedir, "tools", "Jetify.java")
        r = subprocess.run([java, "-cp", jetifier_cp, tool] + todo)
        if r.returncode:
            sys.exit("Jetifier failed")
        print("android_prepare: jetified " + ", ".join(os.path.basename(x) for x in todo[::2]))
    return result


main_aars = jetify(aar_list("aars-main.txt"))
test_aars = jetify([a for a in aar_list("aars-test.txt") if a not in aar_list("aars-main.txt")])
os.makedirs(aar_root, exist_ok=True)
res_dirs, libs = [], []      # libs: (package, R.txt path)
for name, aar in main_aars:
    d = unpack(name, aar)
    extract_classes(d, classes)
    res = os.path.join(d, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
    rtxt = os.path.join(d, "R.txt")
    if m and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and m.group(1) != app_pkg:
        libs.append((m.group(1), rtxt))
for name, aar in test_aars:
    extract_classes(unpack(name, aar), test_classes)
listing = os.path.join(out, "extracted-classes.txt")
if os.path.exists(listing):
    for p in open(listing).read().splitlines():
        if p not in extracted and os.path.exists(p):
            os.remove(p)          # from an AAR that is no longer a dependency
with open(listing, "w") as f:
    f.write("\n".join(sorted(extracted)) + "\n")

# ---------------------------------------------------------------- manifest merge
# A small stand-in for AGP's manifest merger: the libraries' <application> components
# (providers such as androidx.startup's InitializationProvider or Picasso's PicassoProvider,
# activities, services, receivers) and <uses-permission>s join the app's manifest.
import xml.etree.ElementTree as ET
A = "http://schemas.android.com/apk/res/android"
T = "http://schemas.android.com/tools"
ET.register_namespace("android", A)
ET.register_namespace("tools", T)
app_manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
tree = ET.parse(app_manifest)
root = tree.getroot()
application = root.find("application")
NAME = f"{{{A}}}name"
if not root.get("package"):        # AGP projects may keep the package in build.gradle's namespace
    root.set("package", app_pkg)
for e in root.iter():
    for k in list(e.attrib):
        e.attrib[k] = e.attrib[k].replace("${applicationId}", app_pkg)


def key(el):
    return (el.tag, el.get(NAME))


def clean(el, lib_pkg):
    for e in el.iter():
        for k in list(e.attrib):
            if k.startswith(f"{{{T}}}"):
                del e.attrib[k]
            else:
                e.attrib[k] = e.attrib[k].replace("${applicationId}", app_pkg)
        n = e.get(NAME)
        if e.tag in ("activity", "activity-alias", "service", "receiver", "provider") and n:
            if n.startswith("."):
                e.set(NAME, lib_pkg + n)
            elif "." not in n:
                e.set(NAME, lib_pkg + "." + n)
    return el


have = {key(e): e for e in application}
perms = {(e.tag, e.get(NAME)) for e in root if e.tag in ("permission", "uses-permission")}
for name, aar in main_aars:
    mf = os.path.join(aar_root, name, "AndroidManifest.xml")
    lib = ET.parse(mf).getroot()
    lib_pkg = lib.get("package", "")
    for up in [e for e in lib if e.tag in ("permission", "uses-permission")]:
        up = clean(up, lib_pkg)
        if (up.tag, up.get(NAME)) not in perms and up.get(f"{{{T}}}node") != "remove":
            perms.add((up.tag, up.get(NAME)))
            root.insert(0, up)
    lib_app = lib.find("application")
    if lib_app is None:
        continue
    for comp in lib_app:
        if comp.tag not in ("activity", "activity-alias", "service", "receiver", "provider"):
            continue
        if comp.get(f"{{{T}}}node") == "remove":
            continue
        comp = clean(comp, lib_pkg)
        k = key(comp)
        if k in have:          # e.g. several libraries add <meta-data> to InitializationProvider
            names = {c.get(NAME) for c in have[k]}
            for c in comp:
                if c.get(NAME) not in names:
                    have[k].append(c)
        else:
            application.append(comp)
            have[k] = comp
merged_manifest = os.path.join(out, "AndroidManifest.xml")
tree.write(merged_manifest, encoding="utf-8", xml_declaration=True)

# ---------------------------------------------------------------- aapt
# R.java files are written to a scratch dir, then synced into target/generated-sources/aapt
# file by file, so an unchanged build does not make javac recompile everything
gen_final, gen = gen, os.path.join(out, "r-scratch")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
# the app's own res/ gets the same aapt2 -> aapt v1 fixes (e.g. forward "@id/" references,
# common in ConstraintLayout layouts), on a copy: aapt's messages then name target/android/app-res
app_res = os.path.join(out, "app-res")
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(basedir, "src", "main", "res"), app_res)
sanitize([app_res])
cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", merged_manifest,
       "-S", app_res]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(basedir, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-J", gen, "--output-text-symbols", out,
        "-F", os.path.join(out, "resources.ap_")]
with open(os.path.join(out, "aapt-command.txt"), "w") as f:
    f.write(" ".join(cmd) + "\n")
r = subprocess.run(cmd)
if r.returncode:
    sys.exit(f"aapt failed ({r.returncode}); command in {out}/aapt-command.txt")


# ---------------------------------------------------------------- library R classes
def parse_rtxt(path):
    """{(type, name): (javatype, value)} from an R.txt"""
    res = {}
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)$", line.strip())
        if m:
            res[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return res


final = parse_rtxt(os.path.join(out, "R.txt"))
done = set()
for pkg, rtxt in libs:
    if pkg in done:
        continue
    done.add(pkg)
    by_type = {}
    for (typ, name) in parse_rtxt(rtxt):
        if (typ, name) in final:
            by_type.setdefault(typ, []).append(name)
    lines = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        lines.append(f"    private {typ}() {{}}")
        for name in sorted(set(by_type[typ])):
            jt, val = final[(typ, name)]
            lines.append(f"    public static final {jt} {name} = {val};")
        lines.append("  }")
    lines.append("}")
    p = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, "w", encoding="utf-8").write("\n".join(lines) + "\n")

def sync(src, dst):
    wanted = set()
    for dp, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), src)
            wanted.add(rel)
            a, b = os.path.join(src, rel), os.path.join(dst, rel)
            data = open(a, "rb").read()
            if not (os.path.exists(b) and open(b, "rb").read() == data):
                os.makedirs(os.path.dirname(b), exist_ok=True)
                with open(b, "wb") as fh:
                    fh.write(data)
    for dp, _, fs in os.walk(dst):
        for f in fs:
            if os.path.relpath(os.path.join(dp, f), dst) not in wanted:
                os.remove(os.path.join(dp, f))


sync(gen, gen_final)

# ---------------------------------------------------------------- Robolectric config
cfg = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={merged_manifest}\n")
    f.write(f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n")
    f.write(f"android_custom_package={app_pkg}\n")
print(f"android_prepare: {len(main_aars)} AARs ({len(res_dirs)} with res), {len(done)} library R classes, "
      f"{len(test_aars)} test AARs")
