/*
 * Immutable pbandk protobuf message with step_size as Int32 field 1 and pills as a repeated
 * message field 2, plus any unknown fields kept from decoding. The companion builds the shared
 * descriptor once, on first use, and decoding goes through decodeWith. equals, hashCode and
 * toString all cover the two fields together with unknownFields.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public class RaiseBar(
  public val stepSize: Int = 0,
  public val pills: List<Pill> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<RaiseBar>
    get() = RaiseBar.descriptor

  /**
   * Computed once by the Message default and then cached; every field is a val, so the cached size
   * stays correct.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // After this check, other is smart-cast to RaiseBar for the field comparisons below.
    if ((other is RaiseBar) == false) return false

    if (stepSize != other.stepSize) return false
    if (pills != other.pills) return false
    if (unknownFields != other.unknownFields) return false

    return true
  }

  override fun hashCode(): Int {
    // Seeds the hash with stepSize and folds in pills and unknownFields with the factor 31, so it
    // uses the same fields that equals compares.
    var result = stepSize
    result = 31 * result + pills.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    return "RaiseBar(stepSize=$stepSize, pills=$pills, unknownFields=$unknownFields)"
  }

  public companion object : Message.Companion<RaiseBar> {
    private val defaultLazy: Lazy<RaiseBar> = lazy { RaiseBar() }

    public override val descriptor: MessageDescriptor<RaiseBar> by lazy {
      // The capacity of 2 matches the two declared fields.
      val fieldsList = ArrayList<FieldDescriptor<RaiseBar, *>>(2)

      fieldsList.add(FieldDescriptor(this::descriptor, "step_size", 1,
          FieldDescriptor.Type.Primitive.Int32(), RaiseBar::stepSize, false, "stepSize"))

      fieldsList.add(FieldDescriptor(this::descriptor, "pills", 2, FieldDescriptor.Type.Repeated(
          FieldDescriptor.Type.Message(Pill.Companion)), RaiseBar::pills, false, "pills"))

      MessageDescriptor("com.pribenia.games.poker.core.pb.v1.RaiseBar", RaiseBar::class, this, fieldsList)
    }

    /**
     * Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
     * above.
     */
    public override fun decodeWith(u: MessageDecoder): RaiseBar = decodeWithImpl(u)
  }
}
