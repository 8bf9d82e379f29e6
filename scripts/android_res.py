#!/usr/bin/env python3
"""Android part of the Maven build (run in generate-sources by exec-maven-plugin).

Usage: android_res.py BASEDIR ANDROID_ALL_JAR
1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar go into target/classes
   (Robolectric's androidx.test AARs into target/test-classes); its res/ is rewritten for aapt v1.
   target/classes is thus on every class path (kapt, Kotlin, javac, tests).
2. Builds target/android-sup.apk: the API-31+ framework names the resources use, with their
   SDK-35 ids from android-all's android.R (a second -I for aapt).
3. Links src/main/res + AndroidManifest.xml with every AAR's res into target/res.apk and writes the
   library R classes to target/generated-sources/r (the app's R is the checked-in R.java).
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE, ANDROID_ALL = sys.argv[1], sys.argv[2]
T = os.path.join(BASE, 'target')
AAR_DIR = os.path.join(T, 'aar')
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APK = os.path.join(T, 'res.apk')
R_DIR = os.path.join(T, 'generated-sources/r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PKG = 'com.obrelio.taffaqqoh'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')  # Robolectric's, for the test class path


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/versions/') or n.endswith('module-info.class'):
                continue
            if n.startswith('META-INF/') and not n.endswith('.kotlin_module') and '/services/' not in n:
                continue
            z.extract(n, dest)


def unpack():
    """Unpacks the AARs once; returns [(dir, package, has_symbols)] of those with resources."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars/*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(AAR_DIR, name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
                dest = os.path.join(T, 'aar-classes', 'test' if name.startswith(TEST_AARS) else 'main')
                for n in z.namelist():
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        extract_jar(z.read(n), dest)
            if os.path.isdir(os.path.join(d, 'res')):
                rewrite_res(os.path.join(d, 'res'))
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res) and not name.startswith(TEST_AARS):
            pkg = re.search(r'package="([^"]+)"', read(os.path.join(d, 'AndroidManifest.xml'))).group(1)
            rtxt = os.path.join(d, 'R.txt')
            libs.append((res, pkg, os.path.exists(rtxt) and os.path.getsize(rtxt) > 0))
    return libs


def fix_styleable(m):
    seen, out = set(), []
    for a in re.finditer(r'\s*<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
        s = a.group(0)
        name = re.search(r'name="([^"]+)"', s).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            s = re.sub(r'\s+format="[^"]*"', '', s)
        out.append(s)
    return m.group(1) + ''.join(out) + '\n' + m.group(3)


def rewrite_res(res):
    """What aapt2 accepts and aapt v1 does not, rewritten as aapt2 reads it."""
    files = glob.glob(os.path.join(res, '*/*.xml'))
    macros = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(f)):
                macros[n] = v.strip()
    for f in files:
        s = o = read(f)
        if macros:
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            for _ in range(3):
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
            s = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)\s*(</declare-styleable>)', fix_styleable, s, flags=re.S)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            write(f, s)


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+):', out))


def sdk_ids(types):
    """type/name -> id of android.R in the SDK-35 android-all jar."""
    classes = ['android.R$' + t for t in types]
    out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL] + classes, capture_output=True, text=True).stdout
    ids, t = {}, None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            t = m.group(1)
        m = re.search(r'static final int (\w+) = (-?\d+);', line)
        if m and t:
            ids[t + '/' + m.group(1)] = int(m.group(2)) & 0xffffffff
    return ids


DEFS = {'attr': '<attr name="{}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
        'color': '<color name="{}">#ff000000</color>', 'dimen': '<dimen name="{}">0dp</dimen>',
        'integer': '<integer name="{}">0</integer>', 'string': '<string name="{}"></string>',
        'style': '<style name="{}"/>', 'id': '<item type="id" name="{}"/>'}


def support_apk(res_dirs):
    """A small 'android' package with the framework names newer than framework-res.apk."""
    used = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, '*/*.xml')):
            s = read(f)
            used.update('attr/' + n for n in re.findall(r'(?:\bandroid:|"android:|\?android:attr/|\?android:)(\w+)', s))
            used.update(t + '/' + n for t, n in re.findall(r'@android:(\w+)/(\w+)', s))
    missing = sorted(used - framework_names())
    ids = sdk_ids(sorted({m.split('/')[0] for m in missing} & set(DEFS)))
    missing = [m for m in missing if m in ids]
    d = os.path.join(T, 'android-sup')
    shutil.rmtree(d, ignore_errors=True)
    write(os.path.join(d, 'AndroidManifest.xml'), '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    body = ''.join('  %s\n  <public type="%s" name="%s" id="0x%08x"/>\n' % (DEFS[m.split('/')[0]].format(m.split('/')[1]), *m.split('/'), ids[m])
                   for m in missing)
    write(os.path.join(d, 'res/values/public.xml'), '<resources>\n' + body + '</resources>\n')
    apk = os.path.join(T, 'android-sup.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


def weak_attrs(res_dirs):
    """Defines the attrs that styleables only name (aapt2 takes them as weak attrs of any format)."""
    defined, named = set(), set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, 'values*/*.xml')):
            s = read(f)
            styleables = ''.join(re.findall(r'<declare-styleable\b.*?</declare-styleable>', s, re.S))
            for tag in re.findall(r'<attr\b[^>]*>', s):
                name = re.search(r'name="([^"]+)"', tag).group(1)
                (named if tag in styleables and tag.endswith('/>') and 'format=' not in tag else defined).add(name)
    d = os.path.join(T, 'weak-attrs')
    write(os.path.join(d, 'values/attrs.xml'), '<resources>\n%s</resources>\n' % ''.join(
        '  %s\n' % DEFS['attr'].format(n) for n in sorted(named - defined) if ':' not in n))
    return d


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def library_r(libs, final_txt):
    """Each library's R class: the symbols of its R.txt with their linked values (aapt's R.txt)."""
    values = {}
    for line in open(final_txt):
        kind, typ, name, val = line.rstrip('\n').split(' ', 3)
        values[typ, name] = (kind, val)
    shutil.rmtree(R_DIR, ignore_errors=True)
    for pkg in sorted({p for _, p, sym in libs if sym}):
        types = {}
        for res, p, sym in libs:
            if p != pkg or not sym:
                continue
            for line in open(os.path.join(os.path.dirname(res), 'R.txt')):
                typ, name = line.split(' ', 3)[1:3]
                if (typ, name) in values:
                    types.setdefault(typ, {})[name] = values[typ, name]
        out = ['package %s;\n\npublic final class R {' % pkg]
        for typ in sorted(types):
            out.append('  public static final class %s {' % typ)
            for name, (kind, val) in sorted(types[typ].items()):
                out.append('    public static final %s %s = %s;' % (kind, name, val.replace('{', 'new int[] {') if kind == 'int[]' else val))
            out.append('  }')
        write(os.path.join(R_DIR, pkg.replace('.', '/'), 'R.java'), '\n'.join(out) + '\n}\n')


def newest(paths):
    m = 0
    for p in paths:
        for root, _, fs in os.walk(p):
            m = max([m, os.path.getmtime(root)] + [os.path.getmtime(os.path.join(root, f)) for f in fs])
    return m


def link_tree(src, dst, fresh=False):
    if fresh:
        shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        d = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(d, exist_ok=True)
        for f in files:
            if not os.path.exists(os.path.join(d, f)):
                os.link(os.path.join(root, f), os.path.join(d, f))


def main():
    libs = unpack()
    # target/classes starts each build with the AAR classes alone: kapt must not see last build's classes
    # (dagger would skip factories that javac's clean rebuild then deletes)
    link_tree(os.path.join(T, 'aar-classes/main'), os.path.join(T, 'classes'), fresh=True)
    link_tree(os.path.join(T, 'aar-classes/test'), os.path.join(T, 'test-classes'))
    write(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
          'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (APK, MANIFEST, PKG))
    changed = max(newest([RES]), *(os.path.getmtime(p) for p in (MANIFEST, __file__, os.path.join(T, 'aars'))))
    if os.path.exists(APK) and os.path.getmtime(APK) > changed and os.path.isdir(R_DIR):
        return  # resources up to date
    res_dirs = ([RES] if os.path.isdir(RES) else []) + [r for r, _, _ in libs]
    sup = support_apk(res_dirs)
    res_dirs.append(weak_attrs(res_dirs))
    tmp = os.path.join(T, 'aapt-r')
    shutil.rmtree(tmp, ignore_errors=True)
    os.makedirs(tmp)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', sup, '-I', FRAMEWORK, '-J', tmp, '--output-text-symbols', tmp, '-F', APK + '.tmp']
    for r in res_dirs:
        cmd += ['-S', r]
    run(cmd)
    os.replace(APK + '.tmp', APK)
    library_r(libs, os.path.join(tmp, 'R.txt'))


main()
