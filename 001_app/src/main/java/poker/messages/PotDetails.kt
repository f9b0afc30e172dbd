/*
 * Defines an immutable protobuf message on the pbandk runtime that pairs an optional central pot
 * with a list of split-pot entries typed as GameManager messages. The companion's lazy descriptor
 * ties field 1 to a single nested message and field 2 to a repeated nested message. pbandk walks
 * these descriptors to encode, decode and size the whole tree. Equality, hashing and toString all
 * include the unknown fields kept alongside the known ones.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * centralPotDetails defaults to null, meaning absent, while splitPotDetails defaults to an empty
 * list rather than null.
 */
public class PotDetails(
    centralPotDetails: CentralPotDetails? = null,
    splitPotDetails: List<GameManager> = listOf(),
    unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /*1*/val centralPotDetails: CentralPotDetails?
    /*2*/val splitPotDetails: List<GameManager>

    override val descriptor: MessageDescriptor<PotDetails>
        get() = Companion.descriptor
    override val unknownFields: Map<Int, UnknownField>
    /**
     * Cached after the first computation, so the size reflects the fields as they were at that
     * moment.
     */
    override val protoSize: Int by lazy { super.protoSize }

    init {
        this.centralPotDetails = centralPotDetails
        this.splitPotDetails = splitPotDetails
        this.unknownFields = unknownFields
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotDetails) return false

        if (this.centralPotDetails != other.centralPotDetails) return false
        // List equality compares elements pairwise in order, so the same entries in a different
        // order make the two messages unequal.
        if (this.splitPotDetails != other.splitPotDetails) return false

        if (this.unknownFields != other.unknownFields) return false

        return true
    }

    override public fun hashCode(): Int {
        // A null central pot contributes 0, so the hash then depends only on the split list and
        // the unknown fields.
        var result = (this.centralPotDetails?.hashCode() ?: 0)
        result = 31 * result + this.splitPotDetails.hashCode()
        result = 31 * result + this.unknownFields.hashCode()
        return result
    }

    override public fun toString(): String {
        return "PotDetails(centralPotDetails=$centralPotDetails, splitPotDetails=$splitPotDetails, unknownFields=$unknownFields)"
    }
    public companion object Companion: Message.Companion<PotDetails> {
        override val descriptor: MessageDescriptor<PotDetails> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PotDetails, *>>(2)
            // The message type carries the CentralPotDetails companion, which gives pbandk what it
            // needs to handle the submessage.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "central_pot_details",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = CentralPotDetails),
                    value = PotDetails::centralPotDetails,
                    jsonName = "centralPotDetails",
                )
            )
            // Repeated wraps the GameManager message type, so each list element is encoded as its
            // own field-2 entry.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "split_pot_details",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<GameManager>(
                    valueType = FieldDescriptor.Type.Message(messageCompanion = GameManager)),
                    value = PotDetails::splitPotDetails,
                    jsonName = "splitPotDetails",
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.PotDetails",
                messageClass = PotDetails::class,
                messageCompanion = Companion,
                fields = fieldsList,
            )
        }

        /**
         * This is the entry point pbandk calls to decode this type; the work is delegated to
         * decodeWithImpl.
         */
        override public fun decodeWith(u: MessageDecoder): PotDetails = decodeWithImpl(u)

/**
 * A single all-defaults instance, built on first access and reused afterwards.
 */
val _defaultPotDetails: PotDetails by lazy { PotDetails() }

    }
}
