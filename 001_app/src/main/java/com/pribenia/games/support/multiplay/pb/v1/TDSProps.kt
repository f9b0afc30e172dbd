/*
 * Defines a pbandk protobuf message that holds three text fields and three optional CashInfo
 * sub-messages, and describes that message to the runtime. The companion's descriptor maps each
 * property to its wire number, type and JSON name. The runtime's encoding and size logic read that
 * table. Decoding goes through the companion's decodeWith, and merging goes through plus; both
 * hand off to top-level functions named after the message.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Strings default to empty and sub-messages default to null, which match protobuf's values for
 * absent fields. unknownFields keeps, by field number, any fields read off the wire whose numbers
 * are not listed in the descriptor.
 */
data class TDSProps(
    val title: String = "",
    val subTitle: String = "",
    val iconUrl: String = "",
    val winningInfo: CashInfo? = null,
    val tDSInfo: CashInfo? = null,
    val finalWinningInfo: CashInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    companion object : Message.Companion<TDSProps> {
        /**
         * Built once, on first access, and each FieldDescriptor refers back through
         * this::descriptor rather than holding the built value. The numbers 1 to 6 are the wire
         * tags, so changing one breaks reading data that was encoded with the old number.
         */
        override val descriptor: MessageDescriptor<TDSProps> by lazy {
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.TDSProps",
                messageClass = TDSProps::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = TDSProps::title,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subTitle",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subTitle",
                        value = TDSProps::subTitle,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "iconUrl",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "iconUrl",
                        value = TDSProps::iconUrl,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "winningInfo",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CashInfo.Companion,
                        ),
                        jsonName = "winningInfo",
                        value = TDSProps::winningInfo,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tDSInfo",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CashInfo.Companion,
                        ),
                        jsonName = "tDSInfo",
                        value = TDSProps::tDSInfo,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "finalWinningInfo",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CashInfo.Companion,
                        ),
                        jsonName = "finalWinningInfo",
                        value = TDSProps::finalWinningInfo,
                    ),
                ),
            )
        }
        /**
         * All-default instance with three empty strings, three null sub-messages and no unknown
         * fields, built lazily on first use.
         */
        val defaultInstance: TDSProps by lazy(
            initializer = {
                TDSProps()
            },
        )
        /**
         * Lets pbandk decode this type through the companion by delegating to decodeTDSProps.
         */
        override fun decodeWith(u: MessageDecoder): TDSProps = decodeTDSProps(u)
    }
    /**
     * Computed by the runtime from the descriptor on first read and then cached. Because every
     * property is a val, the cached size stays valid for this instance.
     */
    override val protoSize: Int by lazy(
        initializer = {
            super.protoSize
        },
    )
    /**
     * Delegates merging with another message to mergeTDSProps.
     */
    override operator fun plus(other: Message?): TDSProps = mergeTDSProps(other)
    /**
     * Every instance returns the companion's single shared descriptor.
     */
    override val descriptor: MessageDescriptor<TDSProps> get() = TDSProps.descriptor
}
