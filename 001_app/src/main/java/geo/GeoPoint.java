/*
 * Defines a protobuf-lite message carrying two double values, latitude and longitude, with public
 * getters and private setters. Callers build instances through Builder, which copies its working
 * instance when needed before calling those setters. The protobuf runtime reaches the message
 * through dynamicMethod, which creates instances and builders, describes the fields, and hands out
 * a lazily created parser.
 */
package geo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Geo point.
 */
public final class GeoPoint extends
    GeneratedMessageLite<
        GeoPoint, GeoPoint.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Private, so instances come only from the static initializer, NEW_MUTABLE_INSTANCE, or a
   * Builder.
   */
  private GeoPoint() {
  }

  public static final int LATITUDE_FIELD_NUMBER = 1;
  /**
   * The runtime matches this field by the name "latitude_" in BUILD_MESSAGE_INFO, so renaming it
   * there or here alone breaks parsing.
   */
  private double latitude_;
  /**
   * @return The latitude.
   */
  public double getLatitude() {
    return latitude_;
  }
  /**
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
    
    // Only Builder.setLatitude reaches this, so a finished message is not changed through its own
    // API.
    latitude_ = value;
  }
  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  /**
   * @return The longitude.
   */
  public double getLongitude() {
    return longitude_;
  }
  /**
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
    
    longitude_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Builder for {@link GeoPoint}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GeoPoint, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(double value) {
      // Copies the working instance first, so a message already built from this builder keeps its
      // old value.
      copyOnWrite();
      ((GeoPoint) instance).setLatitude(value);
      return this;
    }

    /**
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(double value) {
      copyOnWrite();
      ((GeoPoint) instance).setLongitude(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GeoPoint();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names must match the field declarations and stay in this order, since the runtime
          // reads the fields by these names.
          Object[] objects = new Object[] {
            "latitude_",
            "longitude_",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the lock is taken only while PARSER is null, and the second read
        // keeps two threads from each setting their own parser.
        Parser<GeoPoint> parser = PARSER;
        if (parser == null) {
          synchronized (GeoPoint.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GeoPoint>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      // Nothing is stored, because the initialized state never changes.
      return null;
    }
    }
    // Any other MethodToInvoke value lands here.
    throw new UnsupportedOperationException();
  }


  private static final GeoPoint DEFAULT_INSTANCE;
  static {
    GeoPoint defaultInstance = new GeoPoint();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering lets the runtime look up this default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
      GeoPoint.class, defaultInstance);
  }

  public static GeoPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GeoPoint> PARSER;
}
