/*
 * Defines an immutable protobuf message with four string fields on the pbandk runtime. The
 * companion's lazily built descriptor maps each Kotlin property to a wire field number and a JSON
 * name, and the library reads that descriptor for its generic encoding and size logic. Decoding
 * goes through decodeWith and merging goes through plus, and both hand off to top-level helpers.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class FriendProps(
  public val header: String = "",
  public val title: String = "",
  public val subTitle: String = "",
  public val iconUrl: String = "",
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Computed once per instance on first access. This is safe because every field is a val, so the
   * size from the library default cannot change afterwards.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public override val descriptor: MessageDescriptor<FriendProps>
    get() = FriendProps.descriptor

  /**
   * Delegates to mergeFriendProps and keeps the FriendProps type, so merges can be chained.
   */
  public override operator fun plus(other: Message?): FriendProps = this.mergeFriendProps(other)

  public companion object : Message.Companion<FriendProps> {
    // One shared instance whose strings and unknownFields map are all empty.
    public val defaultInstance: FriendProps by lazy {
      FriendProps()
    }

    public override val descriptor: MessageDescriptor<FriendProps> by lazy {
      MessageDescriptor(
          "com.pribenia.games.support.multiplay.pb.v1.FriendProps",
          FriendProps::class,
          this,
          ArrayList<FieldDescriptor<FriendProps, *>>(4).apply {
            // Field numbers 1 to 4 are the wire tags, so renumbering breaks already encoded data.
            // The property reference is how the value is read when encoding.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "header",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "header",
                value = FriendProps::header
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "title",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "title",
                value = FriendProps::title
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "subTitle",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "subTitle",
                value = FriendProps::subTitle
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "iconUrl",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "iconUrl",
                value = FriendProps::iconUrl
              )
            )
          })
    }

    public override fun decodeWith(u: MessageDecoder): FriendProps = decodeFriendProps(u)
  }
}
