// Stand-in for the runtime of pbandk (pro.streem.pbandk), the Kotlin protobuf library that the
// generated messages under com/pribenia/games/support/multiplay/pb/v1 (and the game messages) are
// written for; no registry serves it. Only the members those messages call. The wire format is
// handed to protobuf-java's CodedInputStream/CodedOutputStream (see Codec.kt).
package pbandk

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

interface Message {
    val unknownFields: Map<Int, UnknownField>
    val descriptor: MessageDescriptor<out Message>

    /** The size of the encoded message in bytes. */
    val protoSize: Int get() = encodeToByteArray().size

    /** Protobuf's merge: [other]'s set fields over this one's (see Merge.kt). */
    operator fun plus(other: Message?): Message = mergeMessage(this, other)

    interface Companion<T : Message> {
        val descriptor: MessageDescriptor<T>
        fun decodeWith(u: MessageDecoder): T
    }
}

class MessageDescriptor<M : Message>(
    val fullName: String,
    val messageClass: KClass<M>,
    val messageCompanion: Message.Companion<M>,
    val fields: Collection<FieldDescriptor<M, *>>,
) {
    internal val fieldsByNumber by lazy { fields.associateBy { it.number } }
}

class FieldDescriptor<M : Message, T>(
    messageDescriptor: () -> MessageDescriptor<M>,
    val name: String,
    val number: Int,
    val type: Type<*>,
    val value: KProperty1<M, T>,
    val oneofMember: Boolean = false,
    val jsonName: String? = null,
) {
    /** [T] is the Kotlin type of a value, so that a repeated or map field infers its own from its parts. */
    sealed class Type<T> {
        /** [hasPresence]: proto3 `optional`, written even when it holds the default. */
        sealed class Primitive<KotlinT : Any>(val defaultValue: KotlinT, val hasPresence: Boolean) : Type<KotlinT>() {
            class Double(hasPresence: Boolean = false) : Primitive<kotlin.Double>(0.0, hasPresence)
            class Float(hasPresence: Boolean = false) : Primitive<kotlin.Float>(0f, hasPresence)
            class Int64(hasPresence: Boolean = false) : Primitive<Long>(0L, hasPresence)
            class Int32(hasPresence: Boolean = false) : Primitive<Int>(0, hasPresence)
            class Bool(hasPresence: Boolean = false) : Primitive<Boolean>(false, hasPresence)
            class String(hasPresence: Boolean = false) : Primitive<kotlin.String>("", hasPresence)
            class Bytes(hasPresence: Boolean = false) : Primitive<ByteArr>(ByteArr.empty, hasPresence)
        }

        class Message<T : pbandk.Message>(val messageCompanion: pbandk.Message.Companion<T>) : Type<T>()

        class Repeated<T>(val valueType: Type<T>) : Type<List<T>>()

        class Map<K, V>(val keyType: Type<K>, val valueType: Type<V>) : Type<kotlin.collections.Map<K, V>>()
    }
}

/** A field that the descriptor doesn't know, kept as its encoded bytes (tags included). */
class UnknownField(val fieldNum: Int, val encoded: ByteArr)

class ByteArr(val array: ByteArray) {
    override fun equals(other: Any?) = other is ByteArr && array.contentEquals(other.array)
    override fun hashCode() = array.contentHashCode()
    override fun toString() = "ByteArr(size=${array.size})"

    companion object {
        val empty = ByteArr(ByteArray(0))
    }
}

/** The list that a decoder builds up, one occurrence of a repeated field at a time. */
class ListWithSize {
    class Builder<T> : ArrayList<T>() {
        companion object {
            fun <T> fixed(builder: Builder<T>?): List<T> = builder?.toList() ?: emptyList()
        }
    }
}

/** The map that a decoder builds up from the entries of a map field. */
class MessageMap {
    class Builder<K, V> {
        val entries: MutableList<Map.Entry<K, V>> = ArrayList()

        companion object {
            fun <K, V> fixed(builder: Builder<K, V>?): Map<K, V> =
                builder?.entries?.associate { it.key to it.value } ?: emptyMap()
        }
    }
}
