#!/usr/bin/env python3
"""Lays out the program's sources for the compilers, as links to the files in the repository.

  stage.py REPO_ROOT STAGED [TEST_DIR ...]

STAGED/main: every .kt and .java file under the six top folders' src/main/java and under stubs/,
less those that REPO_ROOT/left-out.txt names. STAGED/test: the folders' src/test/java, and the
TEST_DIRs given (the start command's runner, build/start).
left-out.txt holds one path a line (relative to the repository root), then what keeps it out;
`#` starts a comment.
"""
import os
import shutil
import sys

ROOT, STAGED = sys.argv[1], sys.argv[2]
PARTS = sorted(d for d in os.listdir(ROOT) if d[:3].isdigit() and os.path.isdir(os.path.join(ROOT, d)))


def left_out():
    names = set()
    with open(os.path.join(ROOT, "left-out.txt")) as f:
        for line in f:
            path = line.split("#", 1)[0].split()
            if path:
                names.add(path[0])
    return names


def sources(top):
    for d, _, files in os.walk(top):
        for name in files:
            if name.endswith((".kt", ".java")):
                path = os.path.join(d, name)
                yield os.path.relpath(path, ROOT), os.path.relpath(path, top)


def stage(tops, out, skip=frozenset()):
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for top in tops:
        if not os.path.isdir(top):
            continue
        for path, relative in sources(top):
            if path in skip:
                continue
            target = os.path.join(out, relative)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if os.path.exists(target):
                sys.exit("two sources stand at " + relative + ": " + path)
            os.link(os.path.join(ROOT, path), target)
            count += 1
    return count


def main():
    skip = left_out()
    mains = [os.path.join(ROOT, p, "src", "main", "java") for p in PARTS] + [os.path.join(ROOT, "stubs")]
    tests = [os.path.join(ROOT, p, "src", "test", "java") for p in PARTS] + sys.argv[3:]
    print("staged %d main sources, %d left out; %d test sources" % (
        stage(mains, os.path.join(STAGED, "main"), skip), len(skip), stage(tests, os.path.join(STAGED, "test"))))


if __name__ == "__main__":
    main()
