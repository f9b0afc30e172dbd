/*
 * Records, for one target id, which keys a view snapshot added and which it removed.
 * viewSnapshot.j() is stored as fromCache. fromSnapshot builds this by walking the snapshot's
 * changes, while the constructor takes collections that are already built.
 */
package app.sync;

import com.google.firebase.database.collection.d_2;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.l_2;

import java.util.ArrayList;

public final class QueryDocumentChanges {
    private final d_2<l_2> addedKeys;
    private final boolean fromCache;
    private final d_2<l_2> removedKeys;
    private final int targetId;

    public QueryDocumentChanges(int targetId, boolean fromCache, d_2<l_2> addedKeys, d_2<l_2> removedKeys) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.addedKeys = addedKeys;
        this.removedKeys = removedKeys;
    }

    public static QueryDocumentChanges fromSnapshot(int targetId, ViewSnapshot viewSnapshot) {
        // Both collections start empty and are ordered by l_2.a().
        d_2 addedKeys = new d_2<>(new ArrayList<l_2>(), l_2.a());
        d_2 removedKeys = new d_2<>(new ArrayList<>(), l_2.a());
        for (DocumentViewChange documentViewChange : viewSnapshot.d()) {
            // Only ADDED and REMOVED change the result; any other change type is skipped. Example:
            // ADDED a, another type for b and REMOVED c give added {a} and removed {c}. The result
            // of d is assigned back each time, so insertions accumulate.
            switch (documentViewChange.c()) {
                case ADDED:
                    addedKeys = addedKeys.d(documentViewChange.b().getKey());
                    break;
                case REMOVED:
                    removedKeys = removedKeys.d(documentViewChange.b().getKey());
                    break;
                default:
                    break;
            }
        }
        return new QueryDocumentChanges(targetId, viewSnapshot.j(), addedKeys, removedKeys);
    }

    public d_2<l_2> getAddedKeys() {
        return this.addedKeys;
    }

    public d_2<l_2> getRemovedKeys() {
        return this.removedKeys;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }
}
