#!/usr/bin/env python3
"""Writes the R class of each unpacked aar: the symbols its R.txt names, with the ids that aapt gave in the app's R.txt.

usage: library_r.py <app R.txt> <output source dir> <unpacked aar dir>...
"""
import os, re, sys

app_r, out_dir, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}
for line in open(app_r):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)

done = set()
for aar in aars:
    manifest = open(os.path.join(aar, 'AndroidManifest.xml')).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package in done or package in ('com.drasatro.drasatro', 'com.obridex.androidmessaging',
                                      'com.norrino.library', 'com.drasatro.shared'):
        continue
    done.add(package)
    types = {}
    for line in open(os.path.join(aar, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        typ, name = parts[1], parts[2].strip()
        if (typ, name) in values:
            types.setdefault(typ, []).append(name)
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(types):
        lines.append(f'  public static final class {typ} {{')
        for name in types[typ]:
            kind, value = values[(typ, name)]
            java_type = 'int[]' if kind == 'int[]' else 'int'
            lines.append(f'    public static final {java_type} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')
