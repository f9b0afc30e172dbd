// Stand-in for pbandk's generated per-message helpers (decodeWithImpl, protoMergeImpl: decodeMessage, mergeMessage), written
// once for every message from its descriptor (see Message.kt).
package pbandk

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * Merges as protobuf does: set scalars of [other] replace this one's, singular messages merge,
 * repeated fields and maps append (a map key of [other] wins). That is what decoding this
 * message's bytes followed by [other]'s gives.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Message> mergeMessage(message: T, other: Message?): T {
    if (other == null || other.javaClass != message.javaClass) return message
    val companion = message.descriptor.messageCompanion as Message.Companion<T>
    return companion.decodeFromByteArray(message.encodeToByteArray() + other.encodeToByteArray())
}

/** Decodes a message of this companion's type from its fields, as the generated decoder does. */
@Suppress("UNCHECKED_CAST")
fun <T : Message> decodeMessage(companion: Message.Companion<T>, u: MessageDecoder): T {
    val descriptor = companion.descriptor
    val fields = descriptor.fieldsByNumber
    val values = HashMap<String, Any?>()
    val unknown = u.readMessage(companion) { number, value ->
        val field = fields.getValue(number)
        val name = field.value.name
        values[name] = when (val type = field.type) {
            is FieldDescriptor.Type.Repeated<*> -> ((values[name] as List<Any?>?) ?: emptyList()) + (value as Sequence<Any?>)
            is FieldDescriptor.Type.Map<*, *> -> ((values[name] as Map<Any?, Any?>?) ?: emptyMap()) +
                (value as Sequence<Map.Entry<Any?, Any?>>).map { it.key to it.value }
            is FieldDescriptor.Type.Message<*> -> (values[name] as Message?)?.plus(value as Message) ?: value
            else -> value
        }
    }
    for (field in descriptor.fields) {
        val name = field.value.name
        if (name !in values) values[name] = when (val type = field.type) {
            is FieldDescriptor.Type.Primitive<*> -> if (type.hasPresence) null else type.defaultValue
            is FieldDescriptor.Type.Repeated<*> -> emptyList<Any>()
            is FieldDescriptor.Type.Map<*, *> -> emptyMap<Any, Any>()
            else -> null
        }
    }
    values["unknownFields"] = unknown
    return construct(descriptor.messageClass.java, values)
}

/**
 * Calls the message's primary constructor. Its parameters are the message's properties in the
 * order their fields are declared, so each is matched to the field at its place.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> construct(type: Class<T>, values: Map<String, Any?>): T {
    val constructor = type.declaredConstructors
        .filter { c -> c.parameterTypes.none { it.name == "kotlin.jvm.internal.DefaultConstructorMarker" } }
        .maxBy { it.parameterCount } as Constructor<T>
    val names = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.name }
    val args = names.take(constructor.parameterCount).map { values[it] }.toTypedArray()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}
