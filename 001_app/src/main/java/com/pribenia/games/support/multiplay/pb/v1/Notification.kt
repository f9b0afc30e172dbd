package com.pribenia.games.support.multiplay.pb.v1

import j70.d_2
import j70.f_2
import j70.g_2
import j70.h_2
import j70.m_2

/**
 * All properties have defaults, so Notification() is a valid empty message. Because it is a data
 * class, equality also compares unknownFields.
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
    override val unknownFields: Map<Int, m_2> = emptyMap(),
) : f_2 {
    // Encoded size is computed once by the message's default implementation
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to the companion, so all instances share one descriptor.
     */
    override val descriptor: h_2<Notification>
        get() = Companion.descriptor

    override fun plus(other: f_2?): Notification = mergeNotification(this, other)

    companion object : f_2.a_2<Notification> {
        // Built lazily, once, on first use. Each field gets a reference to this property rather
        // than its value, so building the list never reads the descriptor while it is still being
        // initialized.
        override val descriptor: h_2<Notification> by lazy {
            // The capacity of 10 matches the ten fields added below.
            val fieldsList = ArrayList<d_2<Notification, *>>(10)
            // The numbers 1 to 10 are the protobuf wire tags. Renaming a property keeps the wire
            // format compatible, but changing or reusing a number breaks decoding of data already
            // encoded.
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "id",
                    1,
                    d_2.a_2.d_3.g_2(),
                    Notification::id,
                    false,
                    "id"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "iconUrls",
                    2,
                    d_2.a_2.e_2(d_2.a_2.d_3.g_2()),
                    Notification::iconUrls,
                    false,
                    "iconUrls"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "title",
                    3,
                    d_2.a_2.d_3.g_2(),
                    Notification::title,
                    false,
                    "title"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "tags",
                    4,
                    d_2.a_2.e_2(d_2.a_2.d_3.g_2()),
                    Notification::tags,
                    false,
                    "tags"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "positiveCTA",
                    5,
                    d_2.a_2.c_2(NotificationCTA),
                    Notification::positiveCTA,
                    false,
                    "positiveCTA"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "negativeCTA",
                    6,
                    d_2.a_2.c_2(NotificationCTA),
                    Notification::negativeCTA,
                    false,
                    "negativeCTA"
                )
            )
            // A protobuf map field. On the wire each pair is sent as an EventParamsEntry with key
            // as tag 1 and value as tag 2.
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "eventParams",
                    7,
                    d_2.a_2.b_2(
                        d_2.a_2.d_3.g_2(),
                        d_2.a_2.d_3.g_2()
                    ),
                    Notification::eventParams,
                    false,
                    "eventParams"
                )
            )
            // The default of 0L equals the type left unset, so the two cannot be told apart after
            // decoding.
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "type",
                    8,
                    d_2.a_2.d_3.f_2(),
                    Notification::type,
                    false,
                    "type"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "tDSProps",
                    9,
                    d_2.a_2.c_2(TDSProps),
                    Notification::tDSProps,
                    false,
                    "tDSProps"
                )
            )
            fieldsList.add(
                d_2(
                    this@Companion::descriptor,
                    "friendProps",
                    10,
                    d_2.a_2.c_2(FriendProps),
                    Notification::friendProps,
                    false,
                    "friendProps"
                )
            )
            h_2(
                "com.pribenia.games.support.multiplay.pb.v1.Notification",
                Notification::class,
                this,
                fieldsList
            )
        }

        // This equals Notification(), because every property has a default.
        val defaultInstance: Notification by lazy { Notification() }

        override fun decodeWith(u: g_2): Notification = decodeNotification(u)
    }

    /**
     * Implements Map.Entry, so a decoded entry can be used directly as a pair of eventParams.
     */
    data class EventParamsEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, m_2> = emptyMap()
    ) : f_2, Map.Entry<String, String> {
        /**
         * The properties are immutable, so the cached size never goes stale.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: h_2<EventParamsEntry>
            get() = Companion.descriptor

        override fun plus(other: f_2?): EventParamsEntry = mergeEventParamsEntry(this, other)

        companion object : f_2.a_2<EventParamsEntry> {
            override val descriptor: h_2<EventParamsEntry> by lazy {
                val fieldsList = ArrayList<d_2<EventParamsEntry, *>>(2)
                fieldsList.add(
                    d_2(
                        this@Companion::descriptor,
                        "key",
                        1,
                        d_2.a_2.d_3.g_2(),
                        EventParamsEntry::key,
                        false,
                        "key"
                    )
                )
                fieldsList.add(
                    d_2(
                        this@Companion::descriptor,
                        "value",
                        2,
                        d_2.a_2.d_3.g_2(),
                        EventParamsEntry::value,
                        false,
                        "value"
                    )
                )
                // The nested name is joined to its parent with a dot.
                h_2(
                    "com.pribenia.games.support.multiplay.pb.v1.Notification.EventParamsEntry",
                    EventParamsEntry::class,
                    this,
                    fieldsList
                )
            }

            val defaultInstance: EventParamsEntry by lazy { EventParamsEntry() }

            override fun decodeWith(u: g_2): EventParamsEntry = decodeEventParamsEntry(u)
        }
    }
}
