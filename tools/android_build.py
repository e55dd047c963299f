#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied,
puts their classes on the class path, makes their resources readable by Debian's aapt (v1), runs
aapt to make R for the app and its libraries and the resource apk that Robolectric reads, and
writes Robolectric's test_config.properties."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = "ca.sybera.android.poetassistant"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
AAPT = "{http://schemas.android.com/aapt}"
for prefix, uri in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools")):
    ET.register_namespace(prefix, uri)

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
gen = os.path.join(target, "generated-sources", "r")
unpacked = os.path.join(target, "aar")


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


def expand_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    return macros


def extract_inline_attrs(path):
    """Moves each inline <aapt:attr> into a sibling resource file and points the attribute at it."""
    tree = ET.parse(path)
    stem = os.path.splitext(os.path.basename(path))[0]
    res = os.path.dirname(os.path.dirname(path))
    count = 0
    for parent in tree.iter():
        for attr in [c for c in parent if c.tag == AAPT + "attr"]:
            count += 1
            name = attr.get("name")
            kind = "animator" if name.endswith(":animation") else "drawable"
            file_name = "%s__%d" % (stem, count)
            os.makedirs(os.path.join(res, kind), exist_ok=True)
            ET.ElementTree(attr[0]).write(os.path.join(res, kind, file_name + ".xml"), "utf-8", True)
            parent.set("{%s}%s" % (ANDROID, name.split(":")[1]), "@%s/%s" % (kind, file_name))
            parent.remove(attr)
    tree.write(path, "utf-8", True)


def fix_resources(src, dst, macros):
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding="utf-8").read()
        old = text
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
        text = text.replace("android:lStar", "app:lStar")
        if "app:lStar" in text and "xmlns:app" not in text:
            text = re.sub(r"<selector", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
        text = re.sub(r"@android:color/system_[\w]+", "#FF808080", text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        if folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        if text != old:
            open(path, "w", encoding="utf-8").write(text)
        if "<aapt:attr" in text:
            extract_inline_attrs(path)


def library_packages(aar_dirs):
    packages = []
    for d in aar_dirs:
        rtxt = os.path.join(d, "R.txt")
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
            packages.append(package)
    return packages


def write_library_r(packages):
    """The app's R with non-final nested classes; each library's R extends them."""
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    open(app_r, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for package in packages:
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        out = os.path.join(gen, *package.split("."))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, "R.java"), "w", encoding="utf-8").write(
            "package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    shutil.rmtree(unpacked, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    classes = os.path.join(target, "classes")
    main_aars = [unpack(a, classes) for a in sorted(glob.glob(os.path.join(target, "aars", "main", "*.aar")))]
    for a in sorted(glob.glob(os.path.join(target, "aars", "test", "*.aar"))):
        unpack(a, os.path.join(target, "test-classes"))
    res_dirs = []
    for d in main_aars:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(d, "res-fixed")
            fix_resources(res, fixed, expand_macros(res))
            res_dirs.append(fixed)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--min-sdk-version", "21",
           "-M", manifest, "-I", FRAMEWORK, "-S", os.path.join(base, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", apk]
    log = os.path.join(target, "aapt.log")
    with open(log, "w") as out:
        code = subprocess.call(cmd, stdout=out, stderr=subprocess.STDOUT)
    if code != 0:
        sys.stderr.write(open(log).read()[-20000:])
        sys.exit("aapt failed")
    write_library_r(library_packages(main_aars))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


main()
