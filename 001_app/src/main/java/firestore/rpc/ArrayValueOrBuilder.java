/*
 * Read access to an array message's elements as a list of Firestore Value messages.
 */
package firestore.rpc;

import com.google.firestore.v1.Value;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ArrayValueOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();
}
