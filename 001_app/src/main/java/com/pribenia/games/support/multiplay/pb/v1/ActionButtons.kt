/*
 * Describes a protobuf message with the pbandk runtime: a set of optional action-button entries
 * plus any unknown fields read with it. The lazily built companion descriptor maps each property
 * to its field number, name and JSON name for the runtime to use. Decoding and merging are handed
 * to decodeActionButtons and mergeActionButtons.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable and defaults to null, so ActionButtons() is the empty message;
 * unknownFields keeps wire fields whose numbers match none of the ten descriptors.
 */
data class ActionButtons(
  val exit: ButtonDetail? = null,
  val sitHere: ButtonDetail? = null,
  val alteTix: ButtonDetail? = null,
  val topUp: ButtonDetail? = null,
  val switchTable: ButtonDetail? = null,
  val hamburgerMenu: ButtonDetail? = null,
  val hamburgerUgcInfo: HamburgerUgcInfo? = null,
  val addTable: ButtonDetail? = null,
  val leaveTable: ButtonDetail? = null,
  val hamburgerInfo: HamburgerInfo? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
  /**
   * Merging is delegated to mergeActionButtons, and other may be null.
   */
  override operator fun plus(other: Message?): ActionButtons = mergeActionButtons(other)

  override val descriptor: MessageDescriptor<ActionButtons>
    get() = Companion.descriptor

  /**
   * The size is computed once, on first read, and then reused; this relies on every property here
   * being a val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<ActionButtons> {
    override fun decodeWith(u: MessageDecoder): ActionButtons = decodeActionButtons(u)

    /**
     * Built once, on first access, and shared by every caller.
     */
    val defaultInstance: ActionButtons by lazy { ActionButtons() }

    /**
     * The fields take this@Companion::descriptor as a property reference rather than a value, so
     * they can point back to this descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<ActionButtons> by lazy {
      // The capacity of 10 matches the ten add calls below.
      val fields = ArrayList<FieldDescriptor<ActionButtons, *>>(10).apply {
        // Field numbers 1 to 10 are the wire tags; changing a number breaks reading data encoded
        // with the old one.
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "exit",
            1,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::exit,
            jsonName = "exit",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "sitHere",
            2,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::sitHere,
            jsonName = "sitHere",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "alteTix",
            3,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::alteTix,
            jsonName = "alteTix",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "topUp",
            4,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::topUp,
            jsonName = "topUp",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "switchTable",
            5,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::switchTable,
            jsonName = "switchTable",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "hamburgerMenu",
            6,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::hamburgerMenu,
            jsonName = "hamburgerMenu",
          )
        )
        // Unlike most entries, fields 7 and 10 use their own message types rather than
        // ButtonDetail.
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "hamburgerUgcInfo",
            7,
            FieldDescriptor.Type.Message(HamburgerUgcInfo),
            ActionButtons::hamburgerUgcInfo,
            jsonName = "hamburgerUgcInfo",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "addTable",
            8,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::addTable,
            jsonName = "addTable",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "leaveTable",
            9,
            FieldDescriptor.Type.Message(ButtonDetail),
            ActionButtons::leaveTable,
            jsonName = "leaveTable",
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "hamburgerInfo",
            10,
            FieldDescriptor.Type.Message(HamburgerInfo),
            ActionButtons::hamburgerInfo,
            jsonName = "hamburgerInfo",
          )
        )
      }
      // The full name combines the protobuf package and the message name.
      MessageDescriptor("com.pribenia.games.support.multiplay.pb.v1.ActionButtons",
          ActionButtons::class, this, fields)
    }
  }
}
