/*
 * Defines the pbandk protobuf model for a relayed draw. The outer message holds a pid string and
 * an optional nested payload. The payload holds a pile name and an optional DeckCard. Each message
 * class has a companion that lazily builds its MessageDescriptor, which maps field numbers to
 * accessors, and passes decoding to ModelDecoders. Instances are immutable value objects: equality
 * and hashing cover every field, unknown ones included, and the encoded size is computed at most
 * once per instance.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message. pid defaults to an empty string and payload to null, so DrawRelayMessage()
 * equals the default instance from defaultLazy. unknownFields holds entries keyed by field number
 * for fields other than 1 and 2.
 */
class DrawRelayMessage(
    val pid: String = "",
    val payload: DrawPayload? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nested message sent as field 2 of the outer message. card is itself a message and stays null
     * when absent, rather than defaulting to an empty DeckCard.
     */
    class DrawPayload(
        val pile: String = "",
        val card: DeckCard? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object DrawPayloadCompanion : Message.Companion<DrawPayload> {
            /**
             * Shared default instance, created only on first access.
             */
            val defaultLazy = lazy { DrawPayload() }
            /**
             * Built lazily because each FieldDescriptor points back at
             * DrawPayloadCompanion::descriptor. The property reference defers that lookup, so
             * building the descriptor does not need the descriptor to exist first. Field 1 is the
             * string pile and field 2 is the DeckCard message.
             */
            val descriptorLazy = lazy {
                MessageDescriptor<DrawPayload>(
                    "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.DrawRelayMessage.DrawPayload",
                    DrawPayload::class,
                    DrawPayloadCompanion,
                    listOf(
                        FieldDescriptor(
                            DrawPayloadCompanion::descriptor,
                            "pile",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            DrawPayload::pile,
                            false,
                            "pile"
                        ),
                        FieldDescriptor(
                            DrawPayloadCompanion::descriptor,
                            "card",
                            2,
                            FieldDescriptor.Type.Message(messageCompanion = DeckCard.Companion),
                            DrawPayload::card,
                            false,
                            "card"
                        )
                    )
                )
            }
        
            /**
             * Decoding goes through ModelDecoders, which receives this companion along with the
             * decoder u.
             */
            override fun decodeWith(u: MessageDecoder): DrawPayload = ModelDecoders.parseDrawPayload(DrawPayloadCompanion, u)
        
            override val descriptor: MessageDescriptor<DrawPayload> by descriptorLazy
        }
        
        /**
         * Every instance returns the single descriptor held by the companion, rather than building
         * its own.
         */
        override val descriptor: MessageDescriptor<DrawPayload>
            get() = DrawPayloadCompanion.descriptor
        
        /**
         * Caches the size computed by the Message default on its first read. The cached value
         * stays correct because all fields are vals fixed at construction.
         */
        private val protoSizeLazy = lazy { super.protoSize }
        
        override val protoSize: Int by protoSizeLazy
        
        /**
         * Structural equality over pile, card and unknownFields. The card comparison uses
         * DeckCard's own equals and treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawPayload) return false
            if (pile != other.pile) return false
            if (card != other.card) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }
        
        /**
         * Folds the fields together with multiplier 31, and a null card counts as 0. For example,
         * pile "", card null and no unknown fields give 31*(31*0+0)+0 = 0, the same hash as the
         * default instance.
         */
        override fun hashCode(): Int {
            var result = pile.hashCode()
            result = 31 * result + (card?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }
        
        override fun toString(): String = "DrawPayload(pile=$pile, card=$card, unknownFields=$unknownFields)"
    }
    /**
     * Same lazy default and descriptor pattern as DrawPayloadCompanion, here for pid (field 1) and
     * payload (field 2).
     */
    companion object DrawRelayMessageCompanion : Message.Companion<DrawRelayMessage> {
        val defaultLazy = lazy { DrawRelayMessage() }
        val descriptorLazy = lazy {
            MessageDescriptor<DrawRelayMessage>(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.DrawRelayMessage",
                DrawRelayMessage::class,
                DrawRelayMessageCompanion,
                listOf(
                    FieldDescriptor(
                        DrawRelayMessageCompanion::descriptor,
                        "pid",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        DrawRelayMessage::pid,
                        false,
                        "pid"
                    ),
                    FieldDescriptor(
                        DrawRelayMessageCompanion::descriptor,
                        "payload",
                        2,
                        FieldDescriptor.Type.Message(messageCompanion = DrawPayload.DrawPayloadCompanion),
                        DrawRelayMessage::payload,
                        false,
                        "payload"
                    )
                )
            )
        }
    
        /**
         * Decoding is handed to ModelDecoders together with this companion.
         */
        override fun decodeWith(u: MessageDecoder): DrawRelayMessage = ModelDecoders.parseDrawRelayMessage(DrawRelayMessageCompanion, u)
    
        override val descriptor: MessageDescriptor<DrawRelayMessage> by descriptorLazy
    }
    
    override val descriptor: MessageDescriptor<DrawRelayMessage>
        get() = DrawRelayMessageCompanion.descriptor
    
    /**
     * Same once-per-instance size cache as in DrawPayload.
     */
    private val protoSizeLazy = lazy { super.protoSize }
    
    override val protoSize: Int by protoSizeLazy
    
    /**
     * Compares payload with DrawPayload.equals, so two relays built separately but with identical
     * payloads are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawRelayMessage) return false
        if (pid != other.pid) return false
        if (payload != other.payload) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }
    
    /**
     * Same 31-based fold. payload contributes its own field-based hash, or 0 when null, which
     * keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = pid.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    
    override fun toString(): String = "DrawRelayMessage(pid=$pid, payload=$payload, unknownFields=$unknownFields)"
}
