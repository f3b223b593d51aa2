#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do.

1. Stages src/main/java and stubs/ into target/, leaving out the files named in scripts/excluded-sources.txt.
2. Unpacks the AARs that Maven copied into target/aar/{main,test}: classes.jar (and libs/*.jar) into
   target/classes or target/test-classes, res/ rewritten for aapt v1.
3. Runs Debian's aapt on the manifest, src/main/res and the AARs' res, giving R for the app, the AARs'
   packages and the app's extra packages, and target/app.ap_ for Robolectric.
4. Merges the AARs' manifest entries (components, their meta-data, permissions) into target/merged/AndroidManifest.xml,
   as the Android build's manifest merger does, and writes Robolectric's com/android/tools/test_config.properties.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.belritra.demoapp'
# Packages whose R the sources import besides the app's own and the AARs'.
EXTRA_PACKAGES = [
    'com.belritra.demoapp.batchinventory', 'com.belritra.demoapp.core.ui', 'com.belritra.demoapp.idscanning',
    'com.belritra.demoapp.listbuilding', 'com.belritra.demoapp.preferences', 'com.belritra.utils.preferences.dsl',
    'com.belritra.datacapture.barcode', 'com.belritra.datacapture.design', 'com.belritra.datacapture.id',
]
# R classes that are sources of the first commit: aapt must not write them again.
SOURCE_R = {'com.belritra.datacapture.core', 'com.belritra.datacapture.label', 'com.belritra.datacapture.parser',
            'com.belritra.datacapture.labelplvmodels', 'com.belritra.datacapture.labeltextmodels'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stage_sources():
    """Copies src/main/java to target/src-main and stubs/ to target/src-stubs, less the listed paths (those under
    stubs/ are listed with that prefix; a path ending in / is a whole folder) and stubs/robolectric/ (the engine
    stand-ins: Robolectric shadows, compiled with the tests)."""
    patterns = ['stubs/robolectric/']
    with open(os.path.join(ROOT, 'scripts', 'excluded-sources.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(line)
    for src, dst, prefix in ((os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(T, 'src-main'), ''),
                             (os.path.join(ROOT, 'stubs'), os.path.join(T, 'src-stubs'), 'stubs/')):
        shutil.rmtree(dst, ignore_errors=True)
        for d, _, files in os.walk(src):
            for name in files:
                rel = prefix + os.path.relpath(os.path.join(d, name), src)
                if any(rel == p or (p.endswith('/') and rel.startswith(p)) or fnmatch.fnmatch(rel, p)
                       for p in patterns):
                    continue
                out = os.path.join(dst, rel[len(prefix):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(d, name), out)


def unzip_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for info in z.infolist():
            if info.filename.endswith('/') or info.filename == 'META-INF/MANIFEST.MF' \
                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', info.filename):
                continue
            z.extract(info, dest)


# --- AAR resources written for aapt2, rewritten for aapt v1 -----------------------------------------------
ID_RE = re.compile(r'<id name="([^"]+)"\s*/>')
MACRO_RE = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
DIMEN_PCT_RE = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def fix_values(text, macros, defined):
    text = ID_RE.sub(r'<item type="id" name="\1"/>', text)
    text = MACRO_RE.sub('', text)
    for m, v in macros.items():
        text = text.replace('@macro/' + m + '<', v + '<').replace('@macro/' + m + '"', v + '"')
    text = DIMEN_PCT_RE.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def fix_styleable(m):
        body = m.group(2)
        seen = set()
        out = []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                tag = re.sub(r'\s+format="[^"]*"', '', tag)
            elif name not in defined and 'format=' not in tag and tag.endswith('/>'):
                tag = tag[:-2].rstrip() + ' format="reference"/>'  # declared nowhere (aapt2 lets it pass)
            out.append(tag)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
    return text


def fix_res_tree(res_dir, macros, defined):
    for d in os.listdir(res_dir):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
            continue
        full = os.path.join(res_dir, d)
        for name in os.listdir(full):
            p = os.path.join(full, name)
            if not name.endswith('.xml'):
                continue
            with open(p, encoding='utf-8') as f:
                text = f.read()
            new = text
            if d.startswith('values'):
                new = fix_values(text, macros, defined)
            else:
                new = re.sub(r'"@id/', '"@+id/', text)
                for mname, v in macros.items():
                    new = new.replace('"@macro/' + mname + '"', '"' + v + '"')
            if new != text:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(new)


def unpack_aars():
    aar_res = []
    packages = []
    main_dirs = []
    macros = {}
    shutil.rmtree(os.path.join(T, 'aar-unpacked'), ignore_errors=True)
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        base = os.path.join(T, 'aar', scope)
        if not os.path.isdir(base):
            continue
        for d, _, files in sorted(os.walk(base)):
            for name in sorted(files):
                if not name.endswith('.aar'):
                    continue
                key = name[:-4]
                if scope == 'test' and os.path.exists(os.path.join(T, 'aar', 'main', os.path.relpath(d, base), name)):
                    continue
                out = os.path.join(T, 'aar-unpacked', key)
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(d, name)) as z:
                    z.extractall(out)
                cls = os.path.join(T, classes)
                if os.path.exists(os.path.join(out, 'classes.jar')):
                    unzip_jar(os.path.join(out, 'classes.jar'), cls)
                libs = os.path.join(out, 'libs')
                if os.path.isdir(libs):
                    for jar in os.listdir(libs):
                        if jar.endswith('.jar'):
                            unzip_jar(os.path.join(libs, jar), cls)
                if scope != 'main':
                    continue
                main_dirs.append(out)
                manifest = os.path.join(out, 'AndroidManifest.xml')
                with open(manifest, encoding='utf-8') as f:
                    pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
                res = os.path.join(out, 'res')
                if os.path.isdir(res) and os.listdir(res):
                    aar_res.append(res)
                    packages.append(pkg)
    defined = set()  # attrs given a format or values somewhere; macros by name (one pass over the values)
    for res in aar_res:
        for vd in os.listdir(res):
            if vd.startswith('values'):
                for fn in os.listdir(os.path.join(res, vd)):
                    with open(os.path.join(res, vd, fn), encoding='utf-8') as f:
                        text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
                    for m in MACRO_RE.finditer(text):
                        macros[m.group(1)] = m.group(2)
                    for tag in re.findall(r'<attr\b[^>]*>(?:\s*<(?:enum|flag))?', text):
                        if 'format=' in tag or tag.endswith(('<enum', '<flag')):
                            defined.add(re.search(r'name="([^"]+)"', tag).group(1))
    for res in aar_res:
        fix_res_tree(res, macros, defined)
    return aar_res, packages, main_dirs


def stage_app_res():
    """aapt v1 has no res/navigation: navigation graphs go to xml/, @navigation/ becomes @xml/."""
    src = os.path.join(ROOT, 'src', 'main', 'res')
    dst = os.path.join(T, 'res-app')
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    nav = []
    if os.path.isdir(src):
        for d in os.listdir(src):
            target = d.replace('navigation', 'xml', 1) if d.startswith('navigation') else d
            for name in os.listdir(os.path.join(src, d)):
                os.makedirs(os.path.join(dst, target), exist_ok=True)
                p = os.path.join(src, d, name)
                out = os.path.join(dst, target, name)
                if name.endswith('.xml'):
                    with open(p, encoding='utf-8') as f:
                        text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
                    for m in MACRO_RE.finditer(text):
                        macros[m.group(1)] = m.group(2)
                    with open(out, 'w', encoding='utf-8') as f:
                        f.write(text.replace('@navigation/', '@xml/'))
                else:
                    shutil.copy2(p, out)
                if d.startswith('navigation'):
                    nav.append(os.path.splitext(name)[0])
    return dst, nav


def run_aapt(manifest, app_res, aar_res, packages, nav):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if not os.path.isdir(assets):
        assets = os.path.join(T, 'empty-assets')
        os.makedirs(assets, exist_ok=True)
    extra = [p for p in dict.fromkeys(packages + EXTRA_PACKAGES) if p != APP_PACKAGE]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', app_res]
    for r in aar_res:
        cmd += ['-S', r]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-F', os.path.join(T, 'app.ap_'), '-J', gen,
            '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    app_r_path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    if pin_source_ids(app_res, app_r_path):
        subprocess.run(cmd, check=True)
    with open(app_r_path, encoding='utf-8') as f:
        app_r = f.read()
    app_r = app_r.replace('public static final class', 'public static class')
    if nav:
        fields = ''.join('        public static final int %s = R.xml.%s;\n' % (n, n) for n in nav)
        app_r = app_r.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + fields + '    }', 1)
    with open(app_r_path, 'w', encoding='utf-8') as f:
        f.write(app_r)
    inner = re.findall(r'public static class (\w+)', app_r) + (['navigation'] if nav else [])
    for pkg in extra:
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        if pkg in SOURCE_R:
            os.remove(path)
            continue
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (c, APP_PACKAGE, c)
                       for c in inner if c != 'navigation')
        if nav:
            body += '    public static final class navigation {\n' + ''.join(
                '        public static final int %s = %s.R.xml.%s;\n' % (n, APP_PACKAGE, n) for n in nav) + '    }\n'
        with open(path, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def r_fields(path):
    """(class, name, value) of each int field of an R.java, as aapt or the first commit writes it."""
    kind = None
    with open(path, encoding='utf-8') as f:
        for line in f:
            c = re.search(r'class (\w+) \{', line)
            if c:
                kind = c.group(1)
            v = re.search(r'int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);', line)
            if v:
                yield kind, v.group(1), int(v.group(2), 0)


def pin_source_ids(app_res, app_r_path):
    """The first commit's R classes (SOURCE_R) hold fixed ids that their code uses: a values/public.xml pins each
    resource that is defined to that id, so that aapt's R and the resource table agree with them."""
    have = {(kind, name) for kind, name, _ in r_fields(app_r_path)}
    pins = {}
    for pkg in SOURCE_R:
        path = os.path.join(ROOT, 'src', 'main', 'java', *pkg.split('.'), 'R.java')
        if os.path.exists(path):
            pins.update(((kind, name), value) for kind, name, value in r_fields(path)
                        if kind != 'styleable' and (kind, name) in have)
    if not pins:
        return False
    with open(os.path.join(app_res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(pins.items(), key=lambda x: x[1]):
            if kind == 'id':  # an @+id/ in a layout is no definition for aapt's <public>
                f.write('    <item type="id" name="%s"/>\n' % name)
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write('</resources>\n')
    return True


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifests(aar_dirs):
    """Adds each AAR's <application> children and permissions to the app's manifest; a component named twice keeps
    one entry with the meta-data of both. Placeholders take the app's package."""
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    app_tree = ET.parse(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
    root = app_tree.getroot()
    application = root.find('application')
    named = {(e.tag, e.get(ANDROID + 'name')): e for e in application}
    perms = {e.get(ANDROID + 'name') for e in root.findall('uses-permission')}
    for d in aar_dirs:
        path = os.path.join(d, 'AndroidManifest.xml')
        with open(path, encoding='utf-8') as f:
            lib = ET.fromstring(f.read().replace('${applicationId}', APP_PACKAGE))
        for p in lib.findall('uses-permission'):
            if p.get(ANDROID + 'name') not in perms and p.get(TOOLS + 'node') != 'remove':
                perms.add(p.get(ANDROID + 'name'))
                root.insert(0, p)
        lib_app = lib.find('application')
        for e in (lib_app if lib_app is not None else []):
            if e.get(TOOLS + 'node') == 'remove':
                continue
            key = (e.tag, e.get(ANDROID + 'name'))
            if key not in named:
                named[key] = e
                application.append(e)
                continue
            have = {(m.tag, m.get(ANDROID + 'name')) for m in named[key]}
            for m in e:
                if (m.tag, m.get(ANDROID + 'name')) not in have and m.get(TOOLS + 'node') != 'remove':
                    named[key].append(m)
    out = os.path.join(T, 'merged', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    app_tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def write_test_config(manifest):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(T, 'empty-assets')))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'app.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    stage_sources()
    aar_res, packages, aar_dirs = unpack_aars()
    app_res, nav = stage_app_res()
    manifest = merge_manifests(aar_dirs)
    run_aapt(manifest, app_res, aar_res, packages, nav)
    write_test_config(manifest)


if __name__ == '__main__':
    sys.exit(main())
