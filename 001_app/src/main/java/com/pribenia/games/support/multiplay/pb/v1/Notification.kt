/*
 * Defines an immutable protobuf message for the pbandk runtime, with a nested entry message that
 * describes each pair of the eventParams map on the wire. Each companion lazily builds a
 * MessageDescriptor that binds every property to a field number, a wire type and a JSON name, and
 * pbandk reads that descriptor when it encodes, sizes or prints a message. Decoding enters through
 * the companion's decodeWith and merging through plus. Both hand off to top-level functions named
 * after each message. Fields the schema does not list are kept in unknownFields rather than
 * dropped.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 unset values: an empty string, an empty list or map, 0L, or null for
 * a nested message. For example, Notification() has all ten fields unset and equals
 * defaultInstance.
 */
data class Notification(
    val id: String = "",
    val iconUrls: List<String> = emptyList(),
    val title: String = "",
    val tags: List<String> = emptyList(),
    val positiveCTA: NotificationCTA? = null,
    val negativeCTA: NotificationCTA? = null,
    val eventParams: Map<String, String> = emptyMap(),
    val type: Long = 0L,
    val tDSProps: TDSProps? = null,
    val friendProps: FriendProps? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    // Encoded size is computed once by the message's default implementation
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the companion's single descriptor, so the field list is built once on
     * first access and shared afterwards.
     */
    override val descriptor: MessageDescriptor<Notification>
        get() = Companion.descriptor

    /**
     * Merging is delegated to mergeNotification, which receives the other message and may be given
     * null.
     */
    override fun plus(other: Message?): Notification = mergeNotification(other)

    companion object : Message.Companion<Notification> {
        // The first argument of each field is a property reference, not the descriptor's value.
        // This avoids reading the lazy descriptor while it is still being initialised.
        override val descriptor: MessageDescriptor<Notification> by lazy {
            // The capacity matches the ten fields added below, numbered 1 through 10.
            val fieldsList = ArrayList<FieldDescriptor<Notification, *>>(10)
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    Notification::id,
                    false,
                    "id"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "iconUrls",
                    2,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    Notification::iconUrls,
                    false,
                    "iconUrls"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "title",
                    3,
                    FieldDescriptor.Type.Primitive.String(),
                    Notification::title,
                    false,
                    "title"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "tags",
                    4,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    Notification::tags,
                    false,
                    "tags"
                )
            )
            // positiveCTA and negativeCTA share the NotificationCTA type and are told apart on the
            // wire only by their numbers, 5 and 6. Renumbering either would misread data that was
            // encoded earlier.
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "positiveCTA",
                    5,
                    FieldDescriptor.Type.Message(NotificationCTA),
                    Notification::positiveCTA,
                    false,
                    "positiveCTA"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "negativeCTA",
                    6,
                    FieldDescriptor.Type.Message(NotificationCTA),
                    Notification::negativeCTA,
                    false,
                    "negativeCTA"
                )
            )
            // Each map pair is encoded as a string key and a string value, with the same layout as
            // EventParamsEntry below: key in field 1, value in field 2.
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "eventParams",
                    7,
                    FieldDescriptor.Type.Map(
                        FieldDescriptor.Type.Primitive.String(),
                        FieldDescriptor.Type.Primitive.String()
                    ),
                    Notification::eventParams,
                    false,
                    "eventParams"
                )
            )
            // The Int64 wire type maps to a Kotlin Long. A value of 0L is the unset default.
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "type",
                    8,
                    FieldDescriptor.Type.Primitive.Int64(),
                    Notification::type,
                    false,
                    "type"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "tDSProps",
                    9,
                    FieldDescriptor.Type.Message(TDSProps),
                    Notification::tDSProps,
                    false,
                    "tDSProps"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "friendProps",
                    10,
                    FieldDescriptor.Type.Message(FriendProps),
                    Notification::friendProps,
                    false,
                    "friendProps"
                )
            )
            // The fully qualified proto name identifies this message type. The field list is
            // passed in the order it was built.
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.Notification",
                Notification::class,
                this,
                fieldsList
            )
        }

        // Built lazily with every field at its default, so it has the same values as
        // Notification().
        val defaultInstance: Notification by lazy { Notification() }

        // Decoding is delegated to decodeNotification, which reads from the given decoder.
        override fun decodeWith(u: MessageDecoder): Notification = decodeNotification(u)
    }

    /**
     * Describes one key/value pair of eventParams. It also implements Map.Entry<String, String>,
     * so a decoded pair can be used directly as an entry of a Kotlin map.
     */
    data class EventParamsEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        /**
         * The size can be cached because key, value and unknownFields are all read-only
         * properties.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<EventParamsEntry>
            get() = Companion.descriptor

        override fun plus(other: Message?): EventParamsEntry = mergeEventParamsEntry(other)

        companion object : Message.Companion<EventParamsEntry> {
            // Key and value take field numbers 1 and 2, the layout protobuf uses for map entries.
            override val descriptor: MessageDescriptor<EventParamsEntry> by lazy {
                val fieldsList = ArrayList<FieldDescriptor<EventParamsEntry, *>>(2)
                fieldsList.add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "key",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        EventParamsEntry::key,
                        false,
                        "key"
                    )
                )
                fieldsList.add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "value",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        EventParamsEntry::value,
                        false,
                        "value"
                    )
                )
                // The name nests under Notification, which places this entry type inside the
                // parent message.
                MessageDescriptor(
                    "com.pribenia.games.support.multiplay.pb.v1.Notification.EventParamsEntry",
                    EventParamsEntry::class,
                    this,
                    fieldsList
                )
            }

            // Holds an empty key and an empty value.
            val defaultInstance: EventParamsEntry by lazy { EventParamsEntry() }

            // Decoding is delegated to decodeEventParamsEntry, which reads one pair from the given
            // decoder.
            override fun decodeWith(u: MessageDecoder): EventParamsEntry = decodeEventParamsEntry(u)
        }
    }
}
