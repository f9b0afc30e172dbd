/*
 * Decodes single-value state messages by walking the decoder's fields through a callback and
 * wrapping the captured value with the leftover fields. All nine readers share one shape and
 * differ only in value type and default, so a message without field 1 yields false, 0, 0.0, an
 * empty string or ObjectValue.empty.
 */
package state

import codec.Decoder
import codec.ObjectValue

// Each reader keeps field 1 as the value and returns every other field as unknown fields.

internal fun BooleanState.Companion.readBoolean(
    decoder: Decoder,
): BooleanState {
    // This default is returned when field 1 never appears, so an empty message reads as false.
    var fieldValue: Boolean = false

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            // The cast throws ClassCastException if field 1 decodes to something other than a
            // Boolean; if the callback sees field 1 more than once, the last value wins.
            1 -> fieldValue = value as Boolean
        }
    }

    return BooleanState(fieldValue, unknownFields)
}

internal fun ObjectState.Companion.readObject(
    decoder: Decoder,
): ObjectState {
    // ObjectValue.empty plays the same role for an absent field 1 as the zero defaults of the
    // numeric readers.
    var fieldValue: ObjectValue = ObjectValue.empty

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as ObjectValue
        }
    }

    return ObjectState(fieldValue, unknownFields)
}

internal fun DoubleState.Companion.readDouble(
    decoder: Decoder,
): DoubleState {
    var fieldValue: Double = 0.0

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as Double
        }
    }

    return DoubleState(fieldValue, unknownFields)
}

internal fun FloatState.Companion.readFloat(
    decoder: Decoder,
): FloatState {
    var fieldValue: Float = 0.0F

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as Float
        }
    }

    return FloatState(fieldValue, unknownFields)
}

internal fun IntState.Companion.readInt(
    decoder: Decoder,
): IntState {
    var fieldValue: Int = 0

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as Int
        }
    }

    return IntState(fieldValue, unknownFields)
}

internal fun LongState.Companion.readLong(
    decoder: Decoder,
): LongState {
    var fieldValue: Long = 0L

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as Long
        }
    }

    return LongState(fieldValue, unknownFields)
}

internal fun StringState.Companion.readString(
    decoder: Decoder,
): StringState {
    // An absent field 1 gives an empty string, never null.
    var fieldValue: String = ""

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as String
        }
    }

    return StringState(fieldValue, unknownFields)
}

internal fun IntValueState.Companion.readIntValue(
    decoder: Decoder,
): IntValueState {
    var fieldValue: Int = 0

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            // IntValueState is read exactly like IntState; only the wrapping type differs.
            1 -> fieldValue = value as Int
        }
    }

    return IntValueState(fieldValue, unknownFields)
}

internal fun LongValueState.Companion.readLongValue(
    decoder: Decoder,
): LongValueState {
    var fieldValue: Long = 0L

    val unknownFields = decoder.readFields(this) { idx, value ->
        when (idx) {
            1 -> fieldValue = value as Long
        }
    }

    return LongValueState(fieldValue, unknownFields)
}
