// Stand-in for pbandk's binary codec (see Message.kt): decodes and encodes the protobuf wire
// format through protobuf-java's CodedInputStream and CodedOutputStream, driven by each message's
// descriptor.
package pbandk

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.AbstractMap
import kotlin.reflect.KProperty1

interface MessageDecoder {
    /** Reads the fields of one message, handing each known one to [fieldFn]; returns the others. */
    fun <T : Message> readMessage(messageCompanion: Message.Companion<T>, fieldFn: (Int, Any) -> Unit): Map<Int, UnknownField>
}

fun <T : Message> Message.Companion<T>.decodeFromByteArray(arr: ByteArray): T =
    decodeWith(BinaryMessageDecoder(CodedInputStream.newInstance(arr)))

fun <T : Message> Message.Companion<T>.decodeFromStream(stream: InputStream): T =
    decodeWith(BinaryMessageDecoder(CodedInputStream.newInstance(stream)))

fun Message.encodeToByteArray(): ByteArray = encoded { out ->
    for (field in descriptor.fields.sortedBy { it.number }) {
        @Suppress("UNCHECKED_CAST")
        val value = (field.value as KProperty1<Message, Any?>).get(this) ?: continue
        writeField(out, field.number, field.type, value)
    }
    unknownFields.values.forEach { out.writeRawBytes(it.encoded.array) }
}

private fun encoded(write: (CodedOutputStream) -> Unit): ByteArray {
    val bytes = ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    write(out)
    out.flush()
    return bytes.toByteArray()
}

private val FieldDescriptor.Type<*>.packable
    get() = this is FieldDescriptor.Type.Primitive<*> && this !is FieldDescriptor.Type.Primitive.String &&
        this !is FieldDescriptor.Type.Primitive.Bytes

private fun writeField(out: CodedOutputStream, number: Int, type: FieldDescriptor.Type<*>, value: Any) {
    when (type) {
        is FieldDescriptor.Type.Repeated<*> -> {
            val items = (value as List<*>).filterNotNull()
            if (items.isEmpty()) return
            // Proto3 packs repeated scalars into one length-delimited field.
            if (type.valueType.packable) out.writeByteArray(number, encoded { o -> items.forEach { writeValue(o, null, type.valueType, it) } })
            else items.forEach { writeValue(out, number, type.valueType, it) }
        }
        is FieldDescriptor.Type.Map<*, *> -> (value as Map<*, *>).forEach { (k, v) ->
            out.writeByteArray(number, encoded { o ->
                if (k != null) writeValue(o, 1, type.keyType, k)
                if (v != null) writeValue(o, 2, type.valueType, v)
            })
        }
        // Proto3 leaves scalars at their default off the wire.
        is FieldDescriptor.Type.Primitive<*> -> if (value != type.defaultValue || type.hasPresence) writeValue(out, number, type, value)
        else -> writeValue(out, number, type, value)
    }
}

/** Writes one value with its tag, or without one (inside a packed field) when [number] is null. */
private fun writeValue(out: CodedOutputStream, number: Int?, type: FieldDescriptor.Type<*>, value: Any) {
    // Only double, float, int64, int32, bool, string, bytes and message values are written here
    // and any other type throws, whereas pbandk also encodes enums and the sint, uint and fixed
    // scalar types.
    when (type) {
        is FieldDescriptor.Type.Primitive.Double -> if (number == null) out.writeDoubleNoTag(value as Double) else out.writeDouble(number, value as Double)
        is FieldDescriptor.Type.Primitive.Float -> if (number == null) out.writeFloatNoTag(value as Float) else out.writeFloat(number, value as Float)
        is FieldDescriptor.Type.Primitive.Int64 -> if (number == null) out.writeInt64NoTag(value as Long) else out.writeInt64(number, value as Long)
        is FieldDescriptor.Type.Primitive.Int32 -> if (number == null) out.writeInt32NoTag(value as Int) else out.writeInt32(number, value as Int)
        is FieldDescriptor.Type.Primitive.Bool -> if (number == null) out.writeBoolNoTag(value as Boolean) else out.writeBool(number, value as Boolean)
        is FieldDescriptor.Type.Primitive.String -> out.writeString(number!!, value as String)
        is FieldDescriptor.Type.Primitive.Bytes -> out.writeByteArray(number!!, (value as ByteArr).array)
        is FieldDescriptor.Type.Message<*> -> out.writeByteArray(number!!, (value as Message).encodeToByteArray())
        else -> throw IllegalArgumentException("$type can't stand inside another field")
    }
}

private class BinaryMessageDecoder(private val input: CodedInputStream) : MessageDecoder {

    override fun <T : Message> readMessage(messageCompanion: Message.Companion<T>, fieldFn: (Int, Any) -> Unit): Map<Int, UnknownField> {
        val fields = messageCompanion.descriptor.fieldsByNumber
        val unknown = LinkedHashMap<Int, ByteArrayOutputStream>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            val number = WireFormat.getTagFieldNumber(tag)
            val field = fields[number]
            if (field != null) {
                fieldFn(number, readField(field.type, WireFormat.getTagWireType(tag)))
            } else {
                val out = CodedOutputStream.newInstance(unknown.getOrPut(number) { ByteArrayOutputStream() })
                input.skipField(tag, out)
                out.flush()
            }
        }
        return unknown.mapValues { (number, bytes) -> UnknownField(number, ByteArr(bytes.toByteArray())) }
    }

    /** A repeated or map field hands on a sequence of what this occurrence holds. */
    private fun readField(type: FieldDescriptor.Type<*>, wireType: Int): Any = when (type) {
        is FieldDescriptor.Type.Repeated<*> ->
            if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && type.valueType.packable) {
                nested { generateSequence { if (input.bytesUntilLimit > 0) readValue(type.valueType) else null }.toList() }.asSequence()
            } else sequenceOf(readValue(type.valueType))
        is FieldDescriptor.Type.Map<*, *> -> sequenceOf(nested { readEntry(type) })
        else -> readValue(type)
    }

    /**
     * Reading covers the same types and throws on any other, whereas pbandk also decodes enums and
     * the sint, uint and fixed scalar types.
     */
    private fun readValue(type: FieldDescriptor.Type<*>): Any = when (type) {
        is FieldDescriptor.Type.Primitive.Double -> input.readDouble()
        is FieldDescriptor.Type.Primitive.Float -> input.readFloat()
        is FieldDescriptor.Type.Primitive.Int64 -> input.readInt64()
        is FieldDescriptor.Type.Primitive.Int32 -> input.readInt32()
        is FieldDescriptor.Type.Primitive.Bool -> input.readBool()
        is FieldDescriptor.Type.Primitive.String -> input.readString()
        is FieldDescriptor.Type.Primitive.Bytes -> ByteArr(input.readByteArray())
        is FieldDescriptor.Type.Message<*> -> nested { type.messageCompanion.decodeWith(this) }
        else -> throw IllegalArgumentException("$type can't stand inside another field")
    }

    private fun readEntry(type: FieldDescriptor.Type.Map<*, *>): Map.Entry<Any, Any> {
        var key: Any? = null
        var value: Any? = null
        while (true) {
            val tag = input.readTag()
            when (WireFormat.getTagFieldNumber(tag)) {
                0 -> break
                1 -> key = readValue(type.keyType)
                2 -> value = readValue(type.valueType)
                else -> input.skipField(tag)
            }
        }
        return AbstractMap.SimpleImmutableEntry(key ?: defaultOf(type.keyType), value ?: defaultOf(type.valueType))
    }

    private fun defaultOf(type: FieldDescriptor.Type<*>): Any = when (type) {
        is FieldDescriptor.Type.Primitive<*> -> type.defaultValue
        is FieldDescriptor.Type.Message<*> -> type.messageCompanion.decodeFromByteArray(ByteArray(0))
        else -> throw IllegalArgumentException("$type has no default")
    }

    private fun <R> nested(read: () -> R): R {
        val limit = input.pushLimit(input.readRawVarint32())
        val result = read()
        input.popLimit(limit)
        return result
    }
}
