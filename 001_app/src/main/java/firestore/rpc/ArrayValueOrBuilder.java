package firestore.rpc;

import com.google.firestore.v1.Value;
import com.google.protobuf.v0_2;

import java.util.List;

/**
 * Read-only view of an array value's elements.
 */
public interface ArrayValueOrBuilder extends v0_2 {
    List<Value> getValuesList();
}
