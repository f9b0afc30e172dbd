/*
 * A Moshi adapter whose factory pairs an array's component class with an adapter for its element
 * type; each instance uses that pair to build or walk arrays one element at a time.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes Java arrays as JSON arrays of their elements.
 */
final class b_2 extends JsonAdapter<Object> {
  /**
   * Returns null when Types.a returns null or any annotation is present; otherwise the adapter is
   * wrapped with nullSafe.
   */
  public static final Factory c = new Factory() {
    @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      Type elementType = Types.a(type);
      if (elementType == null) return null;
      if (!annotations.isEmpty()) return null;
      Class<?> elementClass = Types.g(elementType);
      JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
      return new b_2(elementClass, elementAdapter).nullSafe();
    }
  };

  private final Class<?> a;
  private final JsonAdapter<Object> b;

  b_2(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
    this.a = componentType;
    this.b = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // Elements are buffered in a list because the count is unknown until the JSON array ends; an
    // empty JSON array gives a zero-length array.
    List<Object> list = new ArrayList<>();
    reader.a();
    while (reader.g()) {
      list.add(b.fromJson(reader));
    }
    reader.c();

    // Array.set unboxes into primitive arrays, so [1,2,3] with an int component yields an int[3].
    Object array = Array.newInstance(a, list.size());
    for (int i = 0; i < list.size(); i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.a();
    // Array.getLength and Array.get also work on primitive arrays, boxing each element for the
    // element adapter.
    int size = Array.getLength(value);
    for (int i = 0; i < size; i++) {
      b.toJson(writer, Array.get(value, i));
    }
    writer.e();
  }

  @Override public String toString() {
    return b + ".array()";
  }
}
