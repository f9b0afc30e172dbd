/*
 * Reads a group id and an indexed, counted list of user ids from a protobuf lite message or
 * builder.
 */
package app.group;

public interface GroupUsersOrBuilder2 extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getGroupId();
  com.google.protobuf.ByteString getGroupIdBytes();

  java.util.List<String> getUserIdsList();
  int getUserIdsCount();
  String getUserIds(int index);
  com.google.protobuf.ByteString getUserIdsBytes(int index);
}
