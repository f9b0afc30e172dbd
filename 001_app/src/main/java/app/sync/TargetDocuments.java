/*
 * Pairs a target id with a b_2 collection mapping l_2 keys to i_2 values. fromMap builds it from a
 * map of v_2 values by storing each value's a() under its key.
 */
package app.sync;

import com.google.firebase.firestore.local.v_2;
import com.google.firebase.firestore.model.i_2;
import com.google.firebase.firestore.model.j_2;
import com.google.firebase.firestore.model.l_2;

import java.util.Map;

public final class TargetDocuments {
    private final com.google.firebase.database.collection.b_2<l_2, i_2> documents;
    private final int targetId;

    /**
     * Package-private, so callers outside app.sync go through fromMap.
     */
    TargetDocuments(int targetId, com.google.firebase.database.collection.b_2<l_2, i_2> documents) {
        this.targetId = targetId;
        this.documents = documents;
    }

    public static TargetDocuments fromMap(int targetId, Map<l_2, v_2> map) {
        com.google.firebase.database.collection.b_2 documents = j_2.a();
        for (Map.Entry<l_2, v_2> entry : map.entrySet()) {
            // Starts from j_2.a() and keeps the result of each m call, so entries accumulate. An
            // empty map leaves the j_2.a() collection unchanged.
            documents = documents.m((l_2) entry.getKey(), entry.getValue().a());
        }
        return new TargetDocuments(targetId, documents);
    }

    public int getTargetId() {
        return this.targetId;
    }

    public com.google.firebase.database.collection.b_2<l_2, i_2> getDocuments() {
        return this.documents;
    }
}
