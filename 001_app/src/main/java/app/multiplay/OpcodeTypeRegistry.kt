/*
 * Maps opcodes to reflection Types; looking up an unregistered opcode throws, and registering
 * again replaces the entry.
 */
package app.multiplay

import java.lang.reflect.Type

class OpcodeTypeRegistry {
    private val types = mutableMapOf<Long, Type>()

    fun getType(opcode: Long) : Type {
        types[opcode]?.let { return it }
        error("Unregistered opcode: $opcode")
    }

    fun registerType(opcode: Long, type: Type) { types[opcode] = type }
}
