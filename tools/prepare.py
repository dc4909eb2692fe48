#!/usr/bin/env python3
"""Build preparation (run by build.sh before Maven).

libs: fetches the Android libraries listed in pom.xml between the "android libraries (AAR)"
      markers as AARs, puts each AAR's classes.jar beside it in the local Maven repository (so
      that Maven resolves them as jars), and unpacks their resources into target/libs.
res BUILD_DIR: makes R (app and library packages) and the resource apk with Debian's aapt,
      and the Robolectric test config that points at them.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIBS = os.path.join(ROOT, "target", "libs")
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NS = "{http://maven.apache.org/POM/4.0.0}"
ANDROID = "{http://schemas.android.com/apk/res/android}"


def aar_deps():
    text = open(os.path.join(ROOT, "pom.xml")).read()
    props = {p.tag[len(NS):]: p.text for p in ET.fromstring(text).find(NS + "properties")}
    part = text.split("<!-- android libraries (AAR) -->")[1].split("<!-- end android libraries -->")[0]
    deps = re.findall(r"<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><version>(.*?)</version>", part)
    return [(g, a, re.sub(r"\$\{(.*?)\}", lambda m: props[m.group(1)], v)) for g, a, v in deps]


def libs():
    deps = aar_deps()
    stamp = hashlib.sha1(repr(deps).encode()).hexdigest()
    if os.path.exists(os.path.join(LIBS, stamp)):
        return
    shutil.rmtree(LIBS, ignore_errors=True)
    os.makedirs(LIBS)
    def fetch(kind, items):
        xml = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{kind}</type>"
                      "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
                      for g, a, v in items)
        pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId>'
               f'<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{xml}</dependencies></project>')
        with open(os.path.join(LIBS, "fetch-pom.xml"), "w") as f:
            f.write(pom)
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(LIBS, "fetch-pom.xml"), "dependency:copy-dependencies",
                        "-Dmdep.useRepositoryLayout=true", "-DoutputDirectory=" + os.path.join(LIBS, "repo")], check=True)
    fetch("pom", deps)
    def packaging(g, a, v):
        pom = os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
        return ET.parse(pom).getroot().findtext(NS + "packaging") or "jar"
    fetch("aar", [d for d in deps if packaging(*d) == "aar"])
    for aar in glob.glob(os.path.join(LIBS, "repo", "**", "*.aar"), recursive=True):
        rel = os.path.relpath(aar, os.path.join(LIBS, "repo"))
        local = os.path.join(M2, rel)
        jar = local[:-4] + ".jar"
        name = os.path.basename(jar)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            data = z.read("classes.jar") if "classes.jar" in names else None
            if data is None:  # resources-only library: an empty jar keeps Maven happy
                tmp = jar + ".tmp"
                zipfile.ZipFile(tmp, "w").close()
                data = open(tmp, "rb").read()
                os.remove(tmp)
            with open(jar, "wb") as f:
                f.write(data)
            out = os.path.join(LIBS, "res", name[:-4])
            for n in names:
                if n.startswith("res/") or n == "AndroidManifest.xml" or n == "R.txt":
                    z.extract(n, out)
        repos = os.path.join(os.path.dirname(local), "_remote.repositories")
        line = f"{name}>=\n"
        old = open(repos).read() if os.path.exists(repos) else ""
        if line not in old:
            with open(repos, "a") as f:
                f.write(line)
    open(os.path.join(LIBS, stamp), "w").close()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+):", out))


def filtered_lib_res(build):
    """Library resources that Debian's API 29 aapt can read: newer framework attributes are
    renamed to local ones in declare-styleable (so the libraries' R fields keep their names) and
    dropped elsewhere; resource folders for API 31 and later are left out."""
    known = framework_attrs()
    dest = os.path.join(build, "lib-res")
    shutil.rmtree(dest, ignore_errors=True)
    packages, dirs, macros = [], [], {}
    for lib in sorted(glob.glob(os.path.join(LIBS, "res", "*"))):
        man = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(man):
            pkg = ET.parse(man).getroot().get("package")
            if pkg and pkg not in packages:
                packages.append(pkg)
        res = os.path.join(lib, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(dest, os.path.basename(lib))
        for d in os.listdir(res):
            m = re.search(r"-v(\d+)", d)
            if m and int(m.group(1)) > 29:
                continue
            for fn in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, fn)
                os.makedirs(os.path.join(out, d), exist_ok=True)
                if fn.endswith(".xml"):
                    text = open(src, encoding="utf-8").read()
                    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                                  lambda m: m.group(0) if m.group(1) in known else f'<attr name="android_{m.group(1)}" format="string"/>', text)
                    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
                    text = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"',
                                  lambda m: m.group(0) if m.group(1) in known else "", text)
                    text = re.sub(r'\?android:attr/([A-Za-z0-9_]+)',
                                  lambda m: m.group(0) if m.group(1) in known else "?attr/colorPrimary", text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text):
                        macros[name] = value
                    text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text)
                    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
                    text = text.replace('="@id/', '="@+id/')
                    with open(os.path.join(out, d, fn), "w", encoding="utf-8") as f:
                        f.write(text)
                else:
                    shutil.copy(src, os.path.join(out, d, fn))
        if os.path.isdir(out):
            dirs.append(out)
    for path in glob.glob(os.path.join(dest, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        if "@macro/" in text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text))
    return packages, dirs


def dedupe_attrs(block):
    seen = set()
    def once(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*/>', once, block.group(0))


def staged_app_res(build):
    """The app's resources as aapt 1 takes them: it has no navigation type, so the graphs go in
    as xml resources (NavInflater reads any XML resource) and R gets a navigation class below."""
    src = os.environ.get("APP_RES") or os.path.join(ROOT, "src", "main", "res")
    dest = os.path.join(build, "app-res")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    nav = []
    for d in (os.listdir(src) if os.path.isdir(src) else []):
        target = "xml" if d == "navigation" else d
        for fn in os.listdir(os.path.join(src, d)):
            if d == "navigation":
                nav.append(fn.rsplit(".", 1)[0])
            os.makedirs(os.path.join(dest, target), exist_ok=True)
            shutil.copy(os.path.join(src, d, fn), os.path.join(dest, target, fn))
    for path in glob.glob(os.path.join(dest, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        with open(path, "w", encoding="utf-8") as f:  # aapt 1 wants ids made before use
            f.write(text.replace("@navigation/", "@xml/").replace('="@id/', '="@+id/'))
    return dest, nav


def add_navigation_class(gen, nav):
    if not nav:
        return
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        fields = "".join(m.group(0) for name in nav for m in
                         [re.search(r"public static int %s=0x[0-9a-f]+;\n" % name, text.split("public static final class xml {")[1])])
        text = text.rstrip().rstrip("}") + "    public static final class navigation {\n" + fields + "    }\n}\n"
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def res(build):
    build = os.path.abspath(build)
    packages, dirs = filtered_lib_res(build)
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    app_res, nav = staged_app_res(build)
    cmd += ["-S", app_res]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit("aapt failed:\n" + run.stderr)
    add_navigation_class(gen, nav)
    cfg = os.path.join(build, "generated-test-resources", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_custom_package=com.jaldevik.jcblivelink\n")


if __name__ == "__main__":
    if sys.argv[1] == "libs":
        libs()
    else:
        res(sys.argv[2])
