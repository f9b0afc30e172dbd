/*
 * A mutation that holds only a key and a precondition and can never be applied: both the
 * local-view and the remote-document paths throw the error built by GameSessionManager.fail. It
 * reports no field transform. Its equality and hash come from the GameState helpers isSameAs and
 * baseHashCode, so two instances match when those shared fields do.
 */
package firestore.mutation;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.l_2;

public final class VerifyMutation extends GameState {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // An exact class match rather than instanceof, so no other GameState subclass compares
            // equal.
            if (VerifyMutation.class == cls) {
                return isSameAs((VerifyMutation) o);
            }
        }
        return false;
    }

    public VerifyMutation(l_2 key, DimensionUtils precondition) {
        super(key, precondition);
    }

    @Override
    public ContactDao applyToLocalView(MutableDocument maybeDoc, ContactDao baseDoc, Timestamp localWriteTime) {
        throw util.GameSessionManager.fail("VerifyMutation should only be used in Transactions.");
    }

    @Override
    public void applyToRemoteDocument(MutableDocument maybeDoc, Composer mutationResult) {
        throw util.GameSessionManager.fail("VerifyMutation should only be used in Transactions.");
    }

    @Override
    public ContactDao getFieldTransform() {
        return null;
    }

    @Override
    public int hashCode() {
        return baseHashCode();
    }

    @Override
    public String toString() {
        return "VerifyMutation{" + fieldsString() + "}";
    }
}
