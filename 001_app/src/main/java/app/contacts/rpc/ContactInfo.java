/*
 * A protobuf-lite message for one contact: an id, a display name, a contact count, two timestamps,
 * a starred flag, a numeric state and a repeated list of ContactPhone entries. Callers get a
 * Builder from newBuilder(). Each Builder setter calls copyOnWrite() and then hands the value to
 * the matching private setter on the message, so a message already built is not changed. The
 * protobuf runtime creates instances, parsers and defaults through dynamicMethod, which uses the
 * shared DEFAULT_INSTANCE registered in the static block and a PARSER created when first needed.
 */
package app.contacts.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Int32Value;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Timestamp;
import com.pribenia.app.datalayer.mapi.contact.ContactSvc;

public final class ContactInfo extends
        GeneratedMessageLite<ContactInfo, ContactInfo.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start empty and phones_ starts as the shared immutable empty list, while the wrapper
     * and Timestamp fields stay null until a setter runs.
     */
    private ContactInfo() {
        id_ = "";
        displayName_ = "";
        phones_ = emptyProtobufList();
    }

    /**
     * Adds every element of the iterable to phones_, after ensurePhonesIsMutable has made sure the
     * list can take writes.
     */
    private void addAllPhones(
            Iterable<? extends ContactPhone> values) {
        ensurePhonesIsMutable();
        addAll(values, phones_);
    }

    /**
     * phones_ can point at the immutable empty list from the constructor, so it is replaced by a
     * mutable copy before any add; without this, the first add would fail or change a shared list.
     */
    private void ensurePhonesIsMutable() {
        Internal.ProtobufList<ContactPhone> tmp = phones_;
        if (!tmp.isModifiable()) {
            phones_ = mutableCopy(tmp);
        }
    }

    private void setDisplayName(
            String value) {
        // value.getClass() throws NullPointerException when value is null, so a null is rejected
        // before the field changes; the other object setters below use the same check.
        value.getClass();
        displayName_ = value;
    }

    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }

    private void setLastTimeContacted(Timestamp value) {
        value.getClass();
        lastTimeContacted_ = value;
    }

    private void setLastUpdatedTimestamp(Timestamp value) {
        value.getClass();
        lastUpdatedTimestamp_ = value;
    }

    private void setStarred(BoolValue value) {
        value.getClass();
        starred_ = value;
    }

    private void setTimesContacted(Int32Value value) {
        value.getClass();
        timesContacted_ = value;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ContactInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The runtime reads this array as the field layout, in order; ContactPhone.class
            // follows phones_ to give the element type of that repeated field.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "",
                        "displayName_",
                        "timesContacted_",
                        "lastTimeContacted_",
                        "starred_",
                        "lastUpdatedTimestamp_",
                        "phones_",
                        ContactPhone.class,
                        "state_",
                        "hasImage_",
                        "updateType_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // PARSER is volatile, so a thread that already sees a parser skips the lock; the
            // second read inside synchronized stops two racing threads from each creating and
            // publishing a parser.
            case GET_PARSER: {
                Parser<ContactInfo> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (ContactInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>
                                            (DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Returning 1 makes the runtime treat every instance as initialized, so the SET case
            // below has nothing to store.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for a MethodToInvoke value with no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * The cast holds because createBuilder goes through the NEW_BUILDER case, which returns this
     * Builder type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Only the enum's number is kept, so state_ holds an int such as 0 for a new message; a null
     * value throws NullPointerException at getNumber().
     */
    private void setState(ContactSvc.ContactState value) {
        state_ = value.getNumber();
    }

    private int state_;
    private BoolValue hasImage_;
    private int updateType_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ContactInfo, Builder>
            implements
            MessageLiteOrBuilder {
        /**
         * The builder starts on DEFAULT_INSTANCE; the copyOnWrite call in each setter swaps in a
         * private copy before the first write, so the shared default never changes.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder addAllPhones(
                Iterable<? extends ContactPhone> values) {
            // copyOnWrite must run before the write through instance; without it the write could
            // reach the default instance or a message already returned by build().
            copyOnWrite();
            ((ContactInfo) instance).addAllPhones(values);
            return this;
        }

        /**
         * string display_name = 2;
         *
         * @param value The display name to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                String value) {
            copyOnWrite();
            ((ContactInfo) instance).setDisplayName(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            ((ContactInfo) instance).setId(value);
            return this;
        }

        /**
         * The Timestamp is built from the given builder at call time, so later changes to that
         * builder do not reach this message.
         */
        public Builder setLastTimeContacted(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((ContactInfo) instance).setLastTimeContacted(builderForValue.build());
            return this;
        }


        public Builder setLastUpdatedTimestamp(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((ContactInfo) instance).setLastUpdatedTimestamp(builderForValue.build());
            return this;
        }

        public Builder setStarred(BoolValue value) {
            copyOnWrite();
            ((ContactInfo) instance).setStarred(value);
            return this;
        }

        public Builder setTimesContacted(Int32Value value) {
            copyOnWrite();
            ((ContactInfo) instance).setTimesContacted(value);
            return this;
        }

        public Builder setState(
                ContactSvc.ContactState value) {
            copyOnWrite();
            ((ContactInfo) instance).setState(value);
            return this;
        }
    }

    /**
     * Field tag numbers: id is 1 and phones is 7, and the rest below run from 2 to 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    private String displayName_;
    private Int32Value timesContacted_;

    private Timestamp lastTimeContacted_;

    private BoolValue starred_;

    private Timestamp lastUpdatedTimestamp_;

    public static final int PHONES_FIELD_NUMBER = 7;
    private Internal.ProtobufList<ContactPhone> phones_;

    /**
     * The single default instance returned for GET_DEFAULT_INSTANCE and used to start builders and
     * the parser.
     */
    private static final ContactInfo DEFAULT_INSTANCE;

    static {
        ContactInfo defaultInstance = new ContactInfo();
        DEFAULT_INSTANCE =
                defaultInstance;
        // Registering with the runtime lets other protobuf code look up the default for
        // ContactInfo by class.
        registerDefaultInstance(ContactInfo.class, defaultInstance);
    }

    public static final int STATE_FIELD_NUMBER = 8;


    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;


    private static volatile Parser<ContactInfo> PARSER;

    public static final int TIMES_CONTACTED_FIELD_NUMBER = 3;

    public static final int LAST_TIME_CONTACTED_FIELD_NUMBER = 4;

    public static final int STARRED_FIELD_NUMBER = 5;

    public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 6;

    public static final int HAS_IMAGE_FIELD_NUMBER = 9;
    public static final int UPDATE_TYPE_FIELD_NUMBER = 10;
}
