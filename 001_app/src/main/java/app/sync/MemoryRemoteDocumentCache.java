/*
 * Keeps remote cache entries in memory in two structures: a sorted map from key to MutationEntry,
 * and a reverse index from target id to the keys that target owns. addEntries fills both, and
 * removeTarget drops a target's keys from both. The read methods look up, scan or group the sorted
 * map. Each key belongs to at most one target, so adding it again under another target moves it.
 */
package app.sync;

import com.google.firebase.firestore.model.l_2;
import com.google.firebase.firestore.model.s_2;
import firestore.mutation.Mutation;
import firestore.mutation.MutationEntry;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;

import util.Assert;

public class MemoryRemoteDocumentCache implements RemoteDocumentCache {
    /**
     * Invariant: each key appears in the set of the target id stored in its entry, and in no other
     * set.
     */
    private final Map<Integer, Set<l_2>> keysByTarget;
    private final TreeMap<l_2, MutationEntry> documents;

    public MemoryRemoteDocumentCache() {
        this.keysByTarget = new HashMap<>();
        this.documents = new TreeMap<>();
    }

    private void addEntry(int targetId, Mutation mutation) {
        MutationEntry documentValue = this.documents.get(mutation.getKey());
        if (documentValue != null) {
            // Detaching the key from its old target first keeps a later removeTarget of that old
            // target from deleting the new entry.
            this.keysByTarget.get(documentValue.getTargetId()).remove(mutation.getKey());
        }
        this.documents.put(mutation.getKey(), MutationEntry.create(targetId, mutation));
        if (this.keysByTarget.get(targetId) == null) {
            this.keysByTarget.put(targetId, new HashSet<l_2>());
        }
        this.keysByTarget.get(targetId).add(mutation.getKey());
    }

    @Override
    public Map<l_2, MutationEntry> getMatchingDocuments(s_2 path, int sinceReadTime) {
        Map<l_2, MutationEntry> map = new HashMap<>();
        int length = path.j() + 1;
        // The scan starts in the sorted map at the key built from path.b("") and stops at the
        // first key that path.i rejects, so it relies on TreeMap order. Kept entries need
        // key.l().j() equal to path.j() + 1 and a target id above sinceReadTime.
        Iterator it = this.documents.tailMap(l_2.g(path.b(""))).values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MutationEntry next = (MutationEntry) it.next();
            l_2 key = next.getKey();
            if (!path.i(key.l())) {
                break;
            } else if (key.l().j() == length && next.getTargetId() > sinceReadTime) {
                map.put(next.getKey(), next);
            }
        }
        return map;
    }

    @Override
    public void removeTarget(int targetId) {
        if (this.keysByTarget.containsKey(targetId)) {
            Set<l_2> keys = this.keysByTarget.get(targetId);
            // The index entry goes first, then each of its keys is deleted from documents; an
            // unknown target id changes nothing.
            this.keysByTarget.remove(Integer.valueOf(targetId));
            for (l_2 key : keys) {
                this.documents.remove(key);
            }
        }
    }

    @Override
    public void addEntries(int targetId, Map<l_2, Mutation> map) {
        for (Map.Entry<l_2, Mutation> entry : map.entrySet()) {
            // A null mutation fails in Assert.checkNotNull, with the key in the message.
            addEntry(targetId, Assert.checkNotNull(entry.getValue(), "null value for key: %s", entry.getKey()));
        }
    }

    @Override
    public Map<l_2, MutationEntry> getDocuments(SortedSet<l_2> sortedSet) {
        Map<l_2, MutationEntry> map = new HashMap<>();
        for (l_2 entry : sortedSet) {
            MutationEntry value = this.documents.get(entry);
            if (value != null) {
                map.put(entry, value);
            }
        }
        return map;
    }

    @Override
    public Map<l_2, MutationEntry> getDocumentsByCollection(String collection, int sinceReadTime, int count) {
        // Groups matching entries by target id in ascending order. Whole groups are merged until
        // the result reaches count, so it can exceed count: groups of 2, 3 and 4 entries with
        // count 4 give 5 entries. A count of 0 still returns the first group.
        TreeMap treeMap = new TreeMap();
        for (MutationEntry value : this.documents.values()) {
            if (value.getKey().i().equals(collection) && value.getTargetId() > sinceReadTime) {
                Map treeMap2 = (Map) treeMap.get(value.getTargetId());
                if (treeMap2 == null) {
                    treeMap2 = new HashMap();
                    treeMap.put(value.getTargetId(), treeMap2);
                }
                treeMap2.put(value.getKey(), value);
            }
        }
        HashMap hashMap = new HashMap();
        for (Map map : (Collection<Map>) treeMap.values()) {
            hashMap.putAll(map);
            if (hashMap.size() >= count) {
                break;
            }
        }
        return hashMap;
    }

    @Override
    public MutationEntry getEntry(l_2 key) {
        return this.documents.get(key);
    }
}
