#!/usr/bin/env python3
"""Takes the Android libraries apart and links the resources, as the Android build would.

  link.py REPO_ROOT TARGET

- The classes of every AAR in TARGET/aar (classes.jar and libs/*.jar) go into TARGET/classes,
  so that they stand on the program's class path.
- Debian's aapt (version 1) links the app's resources (001_app/src/main/res) over those of the
  libraries, writes R.java for the app's package, for each library's package and for the other
  R packages that the code imports, and writes the resource package that Robolectric reads.
- com/android/tools/test_config.properties tells Robolectric where the manifest, the resource
  package and the assets are.

aapt 1 can't read some newer resource forms; they are mended on the copy it reads:
material's <macro> values are put in where they are used, and constraintlayout's styleables lose
the `format` of the android: attributes that they redeclare; <id> tags are written as id items;
an id's first use in a layout may come before its `@+id`; resources for Android 12 and later
(-v30 and up) name framework attributes that the framework-res of Debian's aapt (Android 10)
lacks, and are left out, so that the resources of the older versions serve; a fraction dimension
is written as an item. The container app (in/glg/container) imports its own R: its resources whose
names the platform app uses too (001_app/src/container/res) are linked under the name container_NAME,
and in.glg.container.R gives NAME the id of container_NAME. The app's navigation graphs (res/navigation), a type that aapt 1 doesn't
know, are given to it as xml resources: R.xml.NAME, and `@navigation/` references read `@xml/`.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT, TARGET = sys.argv[1], sys.argv[2]
APP = os.path.join(ROOT, "001_app", "src", "main")
CONTAINER_RES = os.path.join(ROOT, "001_app", "src", "container", "res")
CONTAINER_PREFIX = "container_"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages that the code imports beside the app's and the libraries'.
OTHER_R = ["in.glg.container", "com.tornetor.TR_LIB", "in.glg.poker", "com.visa", "app"]
# Libraries whose resources aren't linked: none of the code, layouts or themes use them.
UNLINKED = {"intercom-sdk-base", "android-composer", "android-composer-gallery"}


def artifact_name(file_name):
    return re.sub(r"-\d[\w.\-]*\.aar$", "", file_name)


def unpack(aar, classes, res_root):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(z.read(entry), classes)
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in z.namelist() else ""
        package = re.search(r'package="([^"]+)"', manifest)
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/") and not NEWER.search(e)]
        if not package or not res or artifact_name(os.path.basename(aar)) in UNLINKED:
            return None
        out = os.path.join(res_root, name)
        macros = {}
        for entry in res:
            if entry.endswith(".xml") and "/values" in entry:
                macros.update(MACRO.findall(z.read(entry)))
        for entry in res:
            path = os.path.join(out, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(mend(entry, z.read(entry), macros))
        return package.group(1), os.path.join(out, "res")


def extract_jar(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not entry.startswith("META-INF/services/") and not entry.endswith(".kotlin_module"):
                continue
            if entry.endswith("module-info.class"):
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


MACRO = re.compile(rb'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
ANDROID_FORMAT = re.compile(rb'<attr format="[^"]*" (name="android:[^"]+")|(<attr name="android:[^"]+") format="[^"]*"')
NEWER = re.compile(r"-v(3\d|[4-9]\d)\b")
PERCENT_DIMEN = re.compile(rb'<dimen name="([^"]+)">([\d.]+%)</dimen>')
ID_TAG = re.compile(rb'<id name="([^"]+)"\s*/>')


def mend(entry, data, macros):
    if not entry.endswith(".xml"):
        return data
    data = MACRO.sub(b"", data)
    while b"@macro/" in data:
        data = re.sub(rb"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), data)
    if b"<declare-styleable" in data:
        data = ANDROID_FORMAT.sub(lambda m: b"<attr " + m.group(1) if m.group(1) else m.group(2), data)
    data = ID_TAG.sub(rb'<item name="\1" type="id"/>', data)
    data = data.replace(b'<attr name="android:lStar"/>', b"")
    data = PERCENT_DIMEN.sub(rb'<item name="\1" type="dimen">\2</item>', data)
    if "/layout" in entry:
        data = data.replace(b'"@id/', b'"@+id/')
    return data


LSTAR = 0x0101065c  # android:lStar (Android 12), which the framework of Android 35 has


def put_back_lstar(r_java):
    """core's ColorStateListItem names android:lStar, which aapt's framework lacks: it is left out
    of the link and put back here, in the sorted place where aapt would have put it."""
    with open(r_java) as f:
        text = f.read()
    array = re.search(r"public static final int\[\] ColorStateListItem = \{\s*([^}]*)\}", text)
    if not array:
        return
    ids = [int(v, 16) for v in array.group(1).replace(",", " ").split()]
    place = sum(1 for v in ids if v < LSTAR)
    ids.insert(place, LSTAR)
    text = text.replace(array.group(0), "public static final int[] ColorStateListItem = {\n            "
                        + ", ".join("0x%08x" % v for v in ids) + "\n        }")

    def shift(m):
        index = int(m.group(2))
        return "%s%d;" % (m.group(1), index + 1 if index >= place else index)
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace("public static final int ColorStateListItem_alpha = ",
                        "public static final int ColorStateListItem_android_lStar = %d;\n"
                        "        public static final int ColorStateListItem_alpha = " % place, 1)
    with open(r_java, "w") as f:
        f.write(text)


def container_resources():
    """(type folder, name) of each of the container's own resources."""
    if not os.path.isdir(CONTAINER_RES):
        return []
    return [(d, os.path.splitext(name)[0]) for d in sorted(os.listdir(CONTAINER_RES))
            for name in sorted(os.listdir(os.path.join(CONTAINER_RES, d)))]


def app_res(target):
    """The app's res as aapt 1 can read it: navigation graphs become xml resources, and the
    container's own resources are added as container_NAME."""
    res = os.path.join(APP, "res")
    copy = os.path.join(target, "app-res")
    shutil.rmtree(copy, ignore_errors=True)
    shutil.copytree(res, copy, ignore=shutil.ignore_patterns("navigation"))
    for d, name in container_resources():
        for f in os.listdir(os.path.join(CONTAINER_RES, d)):
            if os.path.splitext(f)[0] == name:
                shutil.copy(os.path.join(CONTAINER_RES, d, f), os.path.join(copy, d, CONTAINER_PREFIX + f))
    if not os.path.isdir(os.path.join(res, "navigation")):
        return copy
    os.makedirs(os.path.join(copy, "xml"), exist_ok=True)
    for name in os.listdir(os.path.join(res, "navigation")):
        shutil.copy(os.path.join(res, "navigation", name), os.path.join(copy, "xml", name))
    for d, _, files in os.walk(copy):
        for name in files:
            path = os.path.join(d, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if "@navigation/" in text:
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(text.replace("@navigation/", "@xml/"))
    return copy


def point_container_r(r_dir):
    """in.glg.container.R: each of the container's own resources takes the id of its linked copy."""
    path = os.path.join(r_dir, "in", "glg", "container", "R.java")
    with open(path) as f:
        text = f.read()
    for d, name in container_resources():
        kind = d.split("-")[0]
        block = re.search(r"public static final class %s \{.*?\n    \}" % kind, text, re.S)
        copy = re.search(r"int %s%s=(0x[0-9a-f]+);" % (CONTAINER_PREFIX, name), block.group(0))
        body = re.sub(r"(int %s=)0x[0-9a-f]+;" % name, lambda m: m.group(1) + copy.group(1) + ";", block.group(0))
        text = text.replace(block.group(0), body)
    with open(path, "w") as f:
        f.write(text)


def main():
    classes = os.path.join(TARGET, "classes")
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    libraries = []
    aar_dir = os.path.join(TARGET, "aar")
    for f in sorted(os.listdir(aar_dir)):
        linked = unpack(os.path.join(aar_dir, f), classes, res_root)
        if linked:
            libraries.append(linked)
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = sorted({p for p, _ in libraries} | set(OTHER_R))
    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(APP, "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-J", r_dir, "-F", apk, "--extra-packages", ":".join(packages)]
    if os.path.isdir(os.path.join(APP, "res")):
        command += ["-S", app_res(TARGET)]
    for _, res in libraries:
        command += ["-S", res]
    if os.path.isdir(os.path.join(APP, "assets")):
        command += ["-A", os.path.join(APP, "assets")]
    subprocess.run(command, check=True)
    for d, _, files in os.walk(r_dir):
        for name in files:
            put_back_lstar(os.path.join(d, name))
    point_container_r(r_dir)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(APP, "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % os.path.join(APP, "assets"))
        f.write("android_custom_package=com.pribenia.app\n")


if __name__ == "__main__":
    main()
