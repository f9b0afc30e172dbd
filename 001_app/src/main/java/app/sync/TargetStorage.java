/*
 * Contract for target storage: visiting targets and sequence numbers, reading the highest and last
 * sequence numbers, and removing targets or documents before a sequence number.
 */
package app.sync;

import android.util.SparseArray;

import com.google.firebase.firestore.local.h2_2;
import com.google.firebase.firestore.local.l_2;

import util.Consumer;

public interface TargetStorage {
    void forEachTarget(Consumer<h2_2> consumer);

    void forEachTargetSequence(Consumer<Long> consumer);

    long getHighestSequenceNumber();

    long getLastSequenceNumber();

    l_2 getQueryCache();

    int removeDocumentsBefore(long sequenceNumber, SparseArray<?> sparseArray);

    int removeTargetsBefore(long sequenceNumber);
}
