/*
 * Reads a protobuf lite message's group id, as text or bytes.
 */
package app.group;

public interface Group2OrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getGroupId();
  com.google.protobuf.ByteString getGroupIdBytes();
}
