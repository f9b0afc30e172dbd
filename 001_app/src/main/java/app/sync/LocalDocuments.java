/*
 * Immutable pair of a b_2 map from l_2 keys to i_2 values and a d_2 of l_2 keys. Both are stored
 * as given and returned by the getters without copying.
 */
package app.sync;

import com.google.firebase.database.collection.d_2;
import com.google.firebase.firestore.model.i_2;
import com.google.firebase.firestore.model.l_2;

public class LocalDocuments {
    private final com.google.firebase.database.collection.b_2<l_2, i_2> documents;
    private final d_2<l_2> keys;

    public LocalDocuments(com.google.firebase.database.collection.b_2<l_2, i_2> documents, d_2<l_2> keys) {
        this.documents = documents;
        this.keys = keys;
    }

    public com.google.firebase.database.collection.b_2<l_2, i_2> getDocuments() {
        return this.documents;
    }

    public d_2<l_2> getKeys() {
        return this.keys;
    }
}
