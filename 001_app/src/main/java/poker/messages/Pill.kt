/*
 * A pbandk protobuf message carrying a label, an int32 amount and a disabled flag, compared and
 * hashed by value over those three plus any unknown fields kept from decoding. The companion
 * lazily builds the descriptor that binds wire field numbers to these properties and supplies
 * decoding.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public class Pill public constructor(
  public val label: String = "",
  public val amount: Int = 0,
  public val disabled: Boolean = false,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The size is computed on first access and then reused, which holds because every property is a
   * read-only val.
   */
  private val protoSizeLazy: Lazy<Int> = lazy{super.protoSize}
  public override val descriptor: MessageDescriptor<Pill>
      get() = Companion.descriptor
  public override val protoSize: Int
      get() = protoSizeLazy.value
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Pill) return false
    if (label != other.label) return false
    if (amount != other.amount) return false
    if (disabled != other.disabled) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = label.hashCode()
    // The fields are combined with the usual 31 multiplier. For example, label "a" (hash 97),
    // amount 5, disabled true and no unknown fields give 97*31+5=3012, then 3012*31+1=93373, then
    // 93373*31+0=2894563.
    result = 31 * result + amount
    result = 31 * result + (if (disabled) 1 else 0)
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  public override fun toString(): String =
      "Pill(label=$label, amount=$amount, disabled=$disabled, unknownFields=$unknownFields)"

  public companion object : Message.Companion<Pill> {
    private val defaultInstance: Lazy<Pill> = lazy{Pill()}
    /**
     * Each entry ties a field number (1, 2 or 3) to its proto type and property getter, so
     * changing a number changes the wire format.
     */
    private val descriptorLazy: Lazy<MessageDescriptor<Pill>> = lazy {
      MessageDescriptor(
          "com.pribenia.games.poker.core.pb.v1.Pill",
          Pill::class,
          this,
          listOf(FieldDescriptor(
              ::descriptor,
              "label",
              1,
              FieldDescriptor.Type.Primitive.String(),
              Pill::label,
              false,
              "label",
          ), FieldDescriptor(
              ::descriptor,
              "amount",
              2,
              FieldDescriptor.Type.Primitive.Int32(),
              Pill::amount,
              false,
              "amount",
          ), FieldDescriptor(
              ::descriptor,
              "disabled",
              3,
              FieldDescriptor.Type.Primitive.Bool(),
              Pill::disabled,
              false,
              "disabled",
          )),
      )
    }
    public override val descriptor: MessageDescriptor<Pill>
        get() = descriptorLazy.value
    public override fun decodeWith(u: MessageDecoder): Pill = decodeWithImpl(u)
  }
}
