#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see shared BUILD recipe):
unpacks the AARs that copy-dependencies left in target/aar (classes into target/classes,
res into target/aar-res/<name>), rewrites the three things Debian's aapt v1 rejects, runs aapt
(R classes into target/generated-sources/r, resource table into target/resources.ap_) and
writes Robolectric's test_config.properties. Test-only AARs (target/aar-test) go to target/test-classes."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

T = os.path.abspath('target')
OWN_PACKAGES = ['com.welsalia.common', 'com.welsalia.base', 'com.welsalia.topon', 'com.rainy']


def unpack_classes(aar, into):
    for name in [n for n in aar.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
        with zipfile.ZipFile(io.BytesIO(aar.read(name))) as jar:
            jar.extractall(into)


def fresh(stamp, aar):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)


def rewrite(res):
    for f in glob.glob(res + '/values*/*.xml'):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    for f in glob.glob(res + '/layout*/*.xml'):
        s = open(f, encoding='utf-8').read()
        if '"@id/' in s:
            open(f, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))


packages, res_dirs = [], []
for path in sorted(glob.glob(T + '/aar/*.aar')):
    out = T + '/aar-res/' + os.path.basename(path)[:-4]
    with zipfile.ZipFile(path) as aar:
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if pkg not in packages:
            packages.append(pkg)
        stamp = '%s/classes/META-INF/%s.aar-unpacked' % (T, os.path.basename(out))
        if not fresh(stamp, path):  # else unpacked by an earlier build
            unpack_classes(aar, T + '/classes')
            open(stamp, 'w').close()
        if not fresh(out + '/.done', path):
            os.makedirs(out, exist_ok=True)
            aar.extractall(out, [n for n in aar.namelist() if n.startswith('res/')])
            rewrite(out + '/res')
            open(out + '/.done', 'w').close()
    if os.path.isdir(out + '/res'):
        res_dirs.append(out + '/res')

for path in glob.glob(T + '/aar-test/*.aar'):
    with zipfile.ZipFile(path) as aar:
        unpack_classes(aar, T + '/test-classes')

r_dir = T + '/generated-sources/r'
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', r_dir, '-F', T + '/resources.ap_']
if subprocess.call(cmd):
    sys.exit('aapt failed')

# The R of every AAR package and of the project's other packages holds the same ids. Instead of
# aapt's --extra-packages (a full copy per package, slow to write and to compile), each one's inner
# classes extend the app's R classes, whose static fields Java, Kotlin and the JVM find there.
app_r = glob.glob(r_dir + '/**/R.java', recursive=True)[0]
app_pkg = re.search(r'package ([\w.]+);', open(app_r).read()).group(1)
src = open(app_r).read().replace('public static final class ', 'public static class ')
open(app_r, 'w').write(src)
inner = re.findall(r'public static class (\w+) ', src)
for pkg in packages + OWN_PACKAGES:
    if pkg == app_pkg:
        continue
    os.makedirs(r_dir + '/' + pkg.replace('.', '/'), exist_ok=True)
    with open(r_dir + '/' + pkg.replace('.', '/') + '/R.java', 'w') as f:
        f.write('package %s;\npublic final class R {\n' % pkg)
        f.writelines('    public static final class %s extends %s.R.%s {}\n' % (c, app_pkg, c) for c in inner)
        f.write('}\n')

os.makedirs(T + '/test-classes/com/android/tools', exist_ok=True)
with open(T + '/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write('android_resource_apk=%s/resources.ap_\n' % T)
    f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
    f.write('android_merged_assets=%s\n' % os.path.abspath('src/main/assets'))
