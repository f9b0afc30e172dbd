/*
 * Records which player made the last raise and its amount as an immutable pbandk protobuf message.
 * Its companion supplies decoding and a lazily built descriptor that maps playerId and amount to
 * wire numbers 1 and 2. Equality, hashing and text form use both fields and any retained unknown
 * fields.
 */
package poker.messages

class LastRaiseDetails(val playerId: String = "", val amount: Int = 0, override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) :
    pbandk.Message {
  // Computed once on first use; the message is immutable.
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Unknown fields take part in equality, so equal ids and amounts are not enough on their own.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean =
      other is LastRaiseDetails && playerId == other.playerId && amount == other.amount && unknownFields == other.unknownFields

  /**
   * For example, a playerId hash of 1, an amount of 2 and an empty unknown map give (1*31+2)*31+0
   * = 1023; large values wrap on Int overflow.
   */
  override fun hashCode(): Int = (playerId.hashCode() * 31 + amount) * 31 + unknownFields.hashCode()

  override fun toString(): kotlin.String = "LastRaiseDetails(playerId=$playerId, amount=$amount, unknownFields=$unknownFields)"

  override val descriptor: pbandk.MessageDescriptor<LastRaiseDetails>
    get() = LastRaiseDetails.descriptor

  companion object : pbandk.Message.Companion<LastRaiseDetails> {
    private val defaultLazy: kotlin.Lazy<LastRaiseDetails> = kotlin.lazy { LastRaiseDetails() }

    override fun decodeWith(u: pbandk.MessageDecoder): LastRaiseDetails = LastRaiseDetails.decodeWithImpl(u)

    /**
     * The descriptor is built once on first access; each field descriptor refers back through
     * this::descriptor because the value is not ready yet, and changing the tag numbers breaks
     * compatibility with encoded data.
     */
    override val descriptor: pbandk.MessageDescriptor<LastRaiseDetails> by kotlin.lazy {
      val fieldsList = ArrayList<pbandk.FieldDescriptor<LastRaiseDetails, *>>(2)
      fieldsList.add(
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "player_id",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              value = LastRaiseDetails::playerId,
              jsonName = "playerId"))
      fieldsList.add(
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "amount",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
              value = LastRaiseDetails::amount,
              jsonName = "amount"))
      pbandk.MessageDescriptor(
          fullName = "com.pribenia.games.poker.core.pb.v1.LastRaiseDetails",
          messageClass = LastRaiseDetails::class,
          messageCompanion = this,
          fields = fieldsList)
    }
  }
}
