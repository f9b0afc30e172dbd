/*
 * Reads a protobuf lite message with a token string and a string-to-string vars map, looked up by
 * key, with a default or by throwing.
 */
package app.group;

public interface TokenVarsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getToken();
  com.google.protobuf.ByteString getTokenBytes();

  int getVarsCount();
  boolean containsVars(String key);
  java.util.Map<String, String> getVars();
  java.util.Map<String, String> getVarsMap();
  String getVarsOrDefault(String key, String defaultValue);
  String getVarsOrThrow(String key);
}
