/*
 * Contract for a cache of MutationEntry values keyed by l_2. It covers lookups by key, by sorted
 * key set, or by collection or path with a sinceReadTime bound, plus adding entries under a target
 * and dropping a target.
 */
package app.sync;

import com.google.firebase.firestore.model.l_2;
import com.google.firebase.firestore.model.s_2;
import firestore.mutation.Mutation;
import firestore.mutation.MutationEntry;

import java.util.Map;
import java.util.SortedSet;

public interface RemoteDocumentCache {
    Map<l_2, MutationEntry> getDocuments(SortedSet<l_2> sortedSet);

    Map<l_2, MutationEntry> getDocumentsByCollection(String collection, int sinceReadTime, int count);

    MutationEntry getEntry(l_2 key);

    Map<l_2, MutationEntry> getMatchingDocuments(s_2 path, int sinceReadTime);

    void addEntries(int targetId, Map<l_2, Mutation> map);

    void removeTarget(int targetId);
}
