"""Rewrites an AAR's res folder in place so that aapt v1 links it:
<id name=x/> becomes <item type="id" name=x/>; format and enums are dropped from android: attrs
inside declare-styleable; "@id/ becomes "@+id/ outside values; @macro/x is inlined."""
import os, re, sys

root = sys.argv[1]
macros = {}
for dirpath, _, files in os.walk(root):
    for f in files:
        if os.path.basename(dirpath).startswith("values") and f.endswith(".xml"):
            text = open(os.path.join(dirpath, f), encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()

for dirpath, _, files in os.walk(root):
    values = os.path.basename(dirpath).startswith("values")
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(dirpath, f)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if values:
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', new)
            def styleable(m):
                body = re.sub(r'<attr [^>]*?name="(android:[^"]+)"[^>]*?/>', r'<attr name="\1"/>', m.group(0))
                body = re.sub(r'<attr [^>]*?name="(android:[^"]+)"[^>]*?[^/]>.*?</attr>', r'<attr name="\1"/>', body, flags=re.S)
                return body
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
