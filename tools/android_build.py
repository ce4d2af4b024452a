#!/usr/bin/env python3
"""Android build step of the Maven build (run in generate-sources; argument: the target folder).

Maven resolves the AARs but can't use them: this unpacks each AAR that maven-dependency-plugin
copied to target/aars, puts its classes on the class path (target/classes), compiles the app's and
every library's resources with Debian's aapt (v1, against Debian's framework-res.apk) into
target/resources.ap_, writes an R class for the app and one for each library package, and writes
com/android/tools/test_config.properties, which tells Robolectric where the resources are.

aapt v1 can't read current library resources as they come, so each is filtered first (see filter_res).
"""
import os, re, sys, shutil, zipfile, subprocess, xml.etree.ElementTree as ET

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(TARGET)
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.eltabex.workshop", "com.bykmo"]  # com.bykmo: BuildConfig.APPLICATION_ID, read by the code
# Attributes newer than the framework aapt compiles against: dropped for aapt, put back into R with
# their ids in android-all (SDK 35), because library code reads their styleable indices.
NEW_ANDROID_ATTRS = {"lStar": 0x01010647}
POM_NS = "{http://maven.apache.org/POM/4.0.0}"


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars():
    """Returns {artifact key: (folder, package, [dependency keys])} for every AAR, unpacked."""
    aars = {}
    for dirpath, _, files in os.walk(os.path.join(TARGET, "aars")):
        for f in files:
            if not f.endswith(".aar"):
                continue
            path = os.path.join(dirpath, f)
            key = os.path.basename(os.path.dirname(dirpath))  # artifactId (repository layout)
            out = os.path.join(TARGET, "aar", key)
            if newer(path, os.path.join(out, ".done")):
                shutil.rmtree(out, ignore_errors=True)
                zipfile.ZipFile(path).extractall(out)
                open(os.path.join(out, ".done"), "w").close()
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
            deps = []
            pom = path[:-4] + ".pom"
            if os.path.exists(pom):
                for d in ET.parse(pom).getroot().iter(POM_NS + "dependency"):
                    deps.append(d.find(POM_NS + "artifactId").text)
            aars[key] = (out, package, deps)
    return aars


def unpack_classes(aars):
    """Extracts each AAR's classes.jar and libs/*.jar into target/classes, once per AAR."""
    classes = os.path.join(TARGET, "classes")
    for key, (folder, _, _) in aars.items():
        mark = os.path.join(folder, ".classes")
        if os.path.exists(mark) and os.path.exists(classes):
            continue
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not re.search(r"\.(SF|RSA|DSA)$|MANIFEST\.MF$", n):
                        z.extract(n, classes)
        open(mark, "w").close()


def filter_res(src, dst):
    """Copies a res folder in the form aapt v1 (API 29) reads."""
    shutil.rmtree(dst, ignore_errors=True)
    ids, declared = set(), set()
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', text))
            if d.startswith("values"):
                text = filter_values(text)
                declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            open(t, "w", encoding="utf-8").write(text)
    macros = {}
    for d in os.listdir(dst):
        for f in os.listdir(os.path.join(dst, d)):
            p = os.path.join(dst, d, f)
            if p.endswith(".xml"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
                    macros[name] = value.strip()
    if macros:
        for d in os.listdir(dst):
            for f in os.listdir(os.path.join(dst, d)):
                p = os.path.join(dst, d, f)
                if p.endswith(".xml"):
                    text = open(p, encoding="utf-8").read()
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    for _ in range(4):
                        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                    open(p, "w", encoding="utf-8").write(text)
    missing = sorted(ids - declared)
    if missing:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "aapt_ids.xml"), "w") as out:
            out.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in missing) + "</resources>\n")


def filter_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<item name="android:(%s)"[^>]*>[^<]*</item>' % "|".join(NEW_ANDROID_ATTRS), "", text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for line in re.findall(r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>', body, re.S):
            name = re.search(r'name="([^"]+)"', line).group(1)
            if name in seen or name[8:] in NEW_ANDROID_ATTRS and name.startswith("android:"):
                continue
            seen.add(name)
            if name.startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), "".join(out))

    return re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)


def order(aars):
    """A library comes before the libraries it depends on (the first -S has the highest priority)."""
    done, out = set(), []

    def visit(k):
        if k in done or k not in aars:
            return
        done.add(k)
        for parent in (p for p, v in aars.items() if k in v[2]):
            visit(parent)
        out.append(k)

    for k in sorted(aars):
        visit(k)
    return out


def read_symbols(path):
    """R.txt as {type: {name: value}}, a styleable array's value being a list of ids."""
    syms = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        if kind == "int[]":
            value = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            value = int(value, 0)
        syms.setdefault(typ, {})[name] = value
    return syms


def styleable_children(path):
    """{styleable array: [its attribute entries, in order]} as an R.txt lists them."""
    arrays, current = {}, None
    for line in open(path):
        kind, typ, name = line.split(" ", 3)[:3]
        if typ == "styleable":
            if kind == "int[]":
                current = arrays.setdefault(name, [])
            else:
                current.append(name)
    return arrays


def restore_new_attrs(syms, aars):
    """Puts the dropped android attributes back into the styleable arrays, renumbering the indices."""
    styleable = syms.get("styleable", {})
    for folder, _, _ in aars.values():
        rtxt = os.path.join(folder, "R.txt")
        if not os.path.exists(rtxt):
            continue
        for array, children in styleable_children(rtxt).items():
            new = [c for c in children if c not in styleable and c.split("_android_")[-1] in NEW_ANDROID_ATTRS]
            if array not in styleable or not new:
                continue
            ids = {c: styleable[array][styleable[c]] for c in children if c in styleable}
            ids.update({c: NEW_ANDROID_ATTRS[c.split("_android_")[-1]] for c in new})
            styleable[array] = sorted(ids.values())
            for c, attr in ids.items():
                styleable[c] = styleable[array].index(attr)


def write_r(package, syms, names=None):
    out = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    lines = ["package %s;\n\npublic final class R {\n" % package]
    for typ in sorted(syms if names is None else names):
        lines.append("  public static final class %s {\n" % typ)
        for name in sorted(syms[typ] if names is None else names[typ]):
            value = syms.get(typ, {}).get(name, [] if names and isinstance(names[typ][name], list) else 0)
            if isinstance(value, list):
                lines.append("    public static final int[] %s = {%s};\n" % (name, ",".join("0x%08x" % v for v in value)))
            else:
                lines.append("    public static final int %s = 0x%08x;\n" % (name, value))
        lines.append("  }\n")
    lines.append("}\n")
    text = "".join(lines)
    if not os.path.exists(out) or open(out).read() != text:
        open(out, "w").write(text)


def main():
    aars = unpack_aars()
    unpack_classes(aars)
    res_dirs = []
    if os.path.isdir(APP_RES):
        filter_res(APP_RES, os.path.join(TARGET, "res", "app"))
        res_dirs.append(os.path.join(TARGET, "res", "app"))
    for key in order(aars):
        src = os.path.join(aars[key][0], "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(TARGET, "res", key)
            if newer(os.path.join(aars[key][0], ".done"), dst):
                filter_res(src, dst)
            res_dirs.append(dst)
    apk = os.path.join(TARGET, "resources.ap_")
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)  # aapt writes R.txt only beside its R.java
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-I", FRAMEWORK, "-M", MANIFEST,
           "-F", apk, "-J", os.path.join(TARGET, "aapt"), "--output-text-symbols", TARGET, "--custom-package", APP_PACKAGES[0]]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    syms = read_symbols(os.path.join(TARGET, "R.txt"))
    restore_new_attrs(syms, aars)
    if os.path.isdir(APP_RES):
        for package in APP_PACKAGES:
            write_r(package, syms)
    for folder, package, _ in aars.values():
        rtxt = os.path.join(folder, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(package, syms, read_symbols(rtxt))
    config = os.path.join(TARGET, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as out:
        out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                  "android_custom_package=%s\n" % (apk, MANIFEST, os.path.join(ROOT, "src/main/assets"), APP_PACKAGES[0]))


main()
