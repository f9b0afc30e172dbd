/*
 * Defines an immutable pbandk protobuf message that carries an error type and its message text as
 * string fields 1 and 2. Its companion lazily builds the descriptor and passes decoding to
 * ModelDecoders. Instances cache their encoded size and compare by value over both strings and any
 * unknown fields.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both strings default to empty, so ErrorInfo() matches the default instance from defaultLazy.
 */
class ErrorInfo(
    val type: String = "",
    val message: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object ErrorInfoCompanion : Message.Companion<ErrorInfo> {
        val defaultLazy = lazy { ErrorInfo() }
        /**
         * Built lazily so that the field descriptors' back-references to
         * ErrorInfoCompanion::descriptor are resolved only after the companion exists.
         */
        val descriptorLazy = lazy {
            MessageDescriptor<ErrorInfo>(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.ErrorInfo",
                ErrorInfo::class,
                ErrorInfoCompanion,
                listOf(
                    FieldDescriptor(
                        ErrorInfoCompanion::descriptor,
                        "type",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        ErrorInfo::type,
                        false,
                        "type"
                    ),
                    FieldDescriptor(
                        ErrorInfoCompanion::descriptor,
                        "message",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        ErrorInfo::message,
                        false,
                        "message"
                    )
                )
            )
        }
    
        override fun decodeWith(u: MessageDecoder): ErrorInfo = ModelDecoders.parseErrorInfo(ErrorInfoCompanion, u)
    
        override val descriptor: MessageDescriptor<ErrorInfo> by descriptorLazy
    }
    
    override val descriptor: MessageDescriptor<ErrorInfo>
        get() = ErrorInfoCompanion.descriptor
    
    /**
     * Size is cached on first read. The cached value stays valid because type, message and
     * unknownFields are all vals.
     */
    private val protoSizeLazy = lazy { super.protoSize }
    
    override val protoSize: Int by protoSizeLazy
    
    /**
     * Two errors are equal only when type, message and unknownFields all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false
        if (type != other.type) return false
        if (message != other.message) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }
    
    /**
     * For example, type "" and message "" with no unknown fields hash to 31*(31*0+0)+0 = 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    
    override fun toString(): String = "ErrorInfo(type=$type, message=$message, unknownFields=$unknownFields)"
}
