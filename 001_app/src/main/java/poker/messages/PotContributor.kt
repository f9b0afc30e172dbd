/*
 * Defines an immutable protobuf message on the pbandk runtime that holds one pot contributor's
 * amount, player id, winnings and win flag. The constructor copies its arguments into read-only
 * properties. The companion's lazily built descriptor maps each property to a wire field number
 * and a JSON name, and pbandk reads that mapping to encode, decode and size the message. Equality
 * and hashing cover all four values plus any unknown fields kept with the message.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every parameter has a default, so callers can name only the fields they set; unknownFields holds
 * tags that the descriptor does not list.
 */
public class PotContributor(
    amount: Int = 0,
    playerId: String = "",
    winnings: Int = 0,
    isWon: Boolean = false,
    unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /*1*/val amount: Int
    /*2*/val playerId: String
    /*3*/val winnings: Int
    /*4*/val isWon: Boolean

    override val descriptor: MessageDescriptor<PotContributor>
        get() = Companion.descriptor
    override val unknownFields: Map<Int, UnknownField>
    /**
     * Computed once on first access and then cached, so it reflects the field values as they stood
     * at that moment.
     */
    override val protoSize: Int by lazy { super.protoSize }

    init {
        this.amount = amount
        this.playerId = playerId
        this.winnings = winnings
        this.isWon = isWon
        this.unknownFields = unknownFields
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotContributor) return false

        // Fields are compared in declaration order and return early on the first mismatch;
        // unknownFields is compared as well, so two messages with the same four values but
        // different unknown fields are not equal.
        if (this.amount != other.amount) return false
        if (this.playerId != other.playerId) return false
        if (this.winnings != other.winnings) return false
        if (this.isWon != other.isWon) return false

        if (this.unknownFields != other.unknownFields) return false

        return true
    }

    override public fun hashCode(): Int {
        // Uses the usual 31-multiplier combination; for amount = 2 the running value starts at 2
        // and becomes 62 plus the playerId hash before winnings is folded in.
        var result = this.amount.hashCode()
        result = 31 * result + this.playerId.hashCode()
        result = 31 * result + this.winnings.hashCode()
        // The boolean is folded in as 1 or 0.
        result = 31 * result + (if (this.isWon) 1 else 0)
        result = 31 * result + this.unknownFields.hashCode()
        return result
    }

    override public fun toString(): String {
        return "PotContributor(amount=$amount, playerId=$playerId, winnings=$winnings, isWon=$isWon, unknownFields=$unknownFields)"
    }
    public companion object Companion: Message.Companion<PotContributor> {
        /**
         * Built lazily on first use; each FieldDescriptor points back through the
         * Companion::descriptor reference rather than a value, so the fields can be created before
         * the descriptor they belong to exists.
         */
        override val descriptor: MessageDescriptor<PotContributor> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PotContributor, *>>(4)
            // Field numbers 1 to 4 are the tags written on the wire, so renumbering them would
            // make previously encoded data land in the wrong properties.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "amount",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = PotContributor::amount,
                    jsonName = "amount",
                )
            )
            // The proto name is snake_case, while jsonName is the camelCase form used when the
            // message is read from or written to JSON.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "player_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PotContributor::playerId,
                    jsonName = "playerId",
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "winnings",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = PotContributor::winnings,
                    jsonName = "winnings",
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "is_won",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = PotContributor::isWon,
                    jsonName = "isWon",
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.PotContributor",
                messageClass = PotContributor::class,
                messageCompanion = Companion,
                fields = fieldsList,
            )
        }

        /**
         * This is the entry point pbandk calls to decode this type; the work is delegated to
         * decodeWithImpl.
         */
        override public fun decodeWith(u: MessageDecoder): PotContributor = decodeWithImpl(u)

/**
 * A single all-defaults instance, created on first access and reused afterwards.
 */
val _defaultPotContributor: PotContributor by lazy { PotContributor() }

    }
}
