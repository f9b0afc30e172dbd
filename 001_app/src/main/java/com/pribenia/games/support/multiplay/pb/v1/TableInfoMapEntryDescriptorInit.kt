package com.pribenia.games.support.multiplay.pb.v1

import j70.d_2
import pbandk.MessageDescriptor

/**
 * Describes one entry of Dialogue.tableInfoMap. Protobuf map entries use key as field 1 and value
 * as field 2, so neither number can move.
 */
internal object TableInfoMapEntryDescriptorInit : () -> MessageDescriptor<Dialogue.TableInfoMapEntry> {
    override fun invoke(): MessageDescriptor<Dialogue.TableInfoMapEntry> {
        // The capacity of 2 matches the key and value fields added below.
        val fieldsList: MutableList<d_2<Dialogue.TableInfoMapEntry, *>> = ArrayList<d_2<Dialogue.TableInfoMapEntry, *>>(2)
        Dialogue.TableInfoMapEntry.Companion.let { companion: Dialogue.TableInfoMapEntry.Companion ->
            fieldsList.add(
                d_2(
                    companion::descriptor,
                    "key",
                    1,
                    d_2.a_2.d_3.g_2(),
                    Dialogue.TableInfoMapEntry::key,
                    false,
                    "key"
                )
            )
            fieldsList.add(
                d_2(
                    companion::descriptor,
                    "value",
                    2,
                    d_2.a_2.d_3.g_2(),
                    Dialogue.TableInfoMapEntry::value,
                    false,
                    "value"
                )
            )

        }

        // The full name nests under Dialogue, just as the Kotlin class nests inside it.
        return MessageDescriptor(
            "com.pribenia.games.support.multiplay.pb.v1.Dialogue.TableInfoMapEntry",
            Dialogue.TableInfoMapEntry::class,
            Dialogue.TableInfoMapEntry.Companion,
            fieldsList
        )
    }
}
