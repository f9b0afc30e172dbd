#!/usr/bin/env python3
"""Keeps left-out.txt: the sources that the build leaves out until they compile.

  python3 build/left_out.py retry [PATH_PREFIX ...]

takes the listed files under the given prefixes (all, without one) back into the build, compiles,
puts the files that fail back on the list with their first error, and compiles again until the build
is green. Run from the repository root; Maven runs offline (-o) once the first build has fetched
what it needs; the MVN environment variable names another Maven command.
"""
import collections
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "left-out.txt")
STAGED = os.path.join(ROOT, "build", "program", "target", "staged", "main") + "/"
ERROR = re.compile(r"^\[ERROR\] " + re.escape(STAGED) + r"(\S+?\.(?:kt|java))(?::| )?\s*[\[(](\d+), ?(\d+)[\])]\s*(.*)$")


def read_list():
    with open(LIST) as f:
        return f.read().splitlines()


def write_list(lines):
    header = [l for l in lines if l.startswith("#")]
    entries = sorted(set(l for l in lines if l.strip() and not l.startswith("#")))
    with open(LIST, "w") as f:
        f.write("\n".join(header + entries) + "\n")


def sources_by_staged_path():
    found = {}
    tops = [os.path.join(ROOT, p, "src", "main", "java") for p in os.listdir(ROOT) if p[:3].isdigit()]
    for top in tops + [os.path.join(ROOT, "stubs")]:
        for d, _, files in os.walk(top):
            for name in files:
                path = os.path.join(d, name)
                found[os.path.relpath(path, top)] = os.path.relpath(path, ROOT)
    return found


def first_errors(output):
    errors = collections.OrderedDict()
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = ERROR.match(line)
        if not m:
            continue
        message = m.group(4).strip()
        if message == "cannot find symbol":
            for follow in lines[i + 1:i + 4]:
                if "symbol:" in follow:
                    message = "cannot find " + follow.split("symbol:", 1)[1].strip()
                    break
        errors.setdefault(m.group(1), re.sub(r"\s+", " ", message)[:90])
    return errors


def retry(prefixes):
    lines = read_list()
    kept = [l for l in lines if l.startswith("#") or not any(l.startswith(p) for p in prefixes)]
    print("taking back %d files" % (len(lines) - len(kept)), flush=True)
    write_list(kept)
    paths = sources_by_staged_path()
    while True:
        # classes of files that are no longer staged would otherwise stand in for them
        shutil.rmtree(os.path.join(ROOT, "build", "program", "target", "classes"), ignore_errors=True)
        run = subprocess.run([os.environ.get("MVN", "mvn"), "-B", "-o", "compile"], cwd=ROOT, stdout=subprocess.PIPE,
                             stderr=subprocess.STDOUT, text=True)
        if run.returncode == 0:
            print("green", flush=True)
            return
        errors = first_errors(run.stdout)
        if not errors:
            sys.exit(run.stdout[-4000:])
        print("%d files fail, back on the list" % len(errors), flush=True)
        write_list(read_list() + ["%s  # %s" % (paths.get(rel, rel), message) for rel, message in errors.items()])


if __name__ == "__main__":
    if len(sys.argv) < 2 or sys.argv[1] != "retry":
        sys.exit(__doc__)
    retry(sys.argv[2:] or [""])
