/*
 * Read-only view of a list of ObjectId values, giving the whole list, indexed access and the
 * count.
 */
package app.group;

public interface ObjectIdListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  java.util.List<ObjectId> 
      getObjectIdsList();
  /**
   * Index must lie from zero up to getObjectIdsCount minus one.
   */
  ObjectId getObjectIds(int index);
  int getObjectIdsCount();

  @Override
  boolean isInitialized();
}
