/*
 * Defines an immutable pbandk protobuf message describing an opponent. The companion builds a
 * descriptor listing five fields with wire numbers 1 to 5, which pbandk uses to encode and size
 * instances, while decoding and merging are handed to decodeOpponent and mergeOpponent.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to an empty string or 0.0, and unknownFields holds any decoded fields whose
 * numbers are not listed in the descriptor.
 */
data class Opponent(
    val pID: String = "",
    val name: String = "",
    val score: Double = 0.0,
    val picURL: String = "",
    val state: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    companion object : Message.Companion<Opponent> {
        val defaultInstance: Opponent by lazy { Opponent() }
        
        /**
         * Each field descriptor receives this::descriptor as a reference, not its value, so
         * building the list never reads the lazy descriptor while it is still initializing.
         */
        override val descriptor: MessageDescriptor<Opponent> by lazy {
            val tempDescriptors0 = ArrayList<FieldDescriptor<Opponent, *>>(5)
            tempDescriptors0.add(
                FieldDescriptor(this::descriptor, "pID", 1, FieldDescriptor.Type.Primitive.String(), Opponent::pID, jsonName = "pID")
            )
            tempDescriptors0.add(
                FieldDescriptor(this::descriptor, "name", 2, FieldDescriptor.Type.Primitive.String(), Opponent::name, jsonName = "name")
            )
            tempDescriptors0.add(
                FieldDescriptor(this::descriptor, "score", 3, FieldDescriptor.Type.Primitive.Double(), Opponent::score, jsonName = "score")
            )
            tempDescriptors0.add(
                FieldDescriptor(this::descriptor, "picURL", 4, FieldDescriptor.Type.Primitive.String(), Opponent::picURL, jsonName = "picURL")
            )
            tempDescriptors0.add(
                FieldDescriptor(this::descriptor, "state", 5, FieldDescriptor.Type.Primitive.String(), Opponent::state, jsonName = "state")
            )
            
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.Opponent",
                Opponent::class,
                this,
                tempDescriptors0
            )
        }
        
        override fun decodeWith(u: MessageDecoder): Opponent = decodeOpponent(u)
    }
    
    override val descriptor: MessageDescriptor<Opponent> get() = Companion.descriptor
    /**
     * Computed once per instance, which stays correct only because every property is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    override operator fun plus(other: Message?): Opponent = mergeOpponent(other)
}
