#!/usr/bin/env python3
"""Counts, per top folder, the first commit's .kt and .java files that the build compiles, those that
left-out.txt keeps out, and those whose lines now stand in another file (pieces merged); a file moved (nine tenths unchanged) counts where it is now."""
import collections
import os
import subprocess

FIRST_COMMIT = "2372f5c80d74e68c5ddd3d6572d4eb5a227b5efb"


def main():
    left_out = set()
    with open("left-out.txt") as f:
        for line in f:
            path = line.split("#", 1)[0].split()
            if path:
                left_out.add(path[0])
    files = subprocess.run(["git", "ls-tree", "-r", "--name-only", FIRST_COMMIT], check=True,
                           stdout=subprocess.PIPE, text=True).stdout.split()
    moved = {}
    for line in subprocess.run(["git", "diff", "--name-status", "-M90%", "--diff-filter=R", FIRST_COMMIT],
                               check=True, stdout=subprocess.PIPE, text=True).stdout.splitlines():
        _, old, new = line.split("\t")
        moved[old] = new
    counts = collections.defaultdict(collections.Counter)
    for path in files:
        if not path.endswith((".kt", ".java")):
            continue
        top = path.split("/", 1)[0]
        if path in left_out:
            counts[top]["left out"] += 1
        elif os.path.exists(moved.get(path, path)):
            counts[top]["compiled"] += 1
        else:
            counts[top]["merged"] += 1
    total = collections.Counter()
    for top in sorted(counts):
        total.update(counts[top])
        print("%-26s compiled %5d   left out %5d   merged %4d" % (
            top, counts[top]["compiled"], counts[top]["left out"], counts[top]["merged"]))
    print("%-26s compiled %5d   left out %5d   merged %4d" % (
        "all", total["compiled"], total["left out"], total["merged"]))


if __name__ == "__main__":
    main()
