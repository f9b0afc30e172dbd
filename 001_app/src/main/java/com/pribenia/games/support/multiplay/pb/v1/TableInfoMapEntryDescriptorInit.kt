/*
 * Builds the pbandk message descriptor for TableInfoMapEntry, declaring two string fields: key
 * with field number 1 and value with field number 2.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

internal object TableInfoMapEntryDescriptorInit : () -> MessageDescriptor<Dialogue.TableInfoMapEntry> {
    override fun invoke(): MessageDescriptor<Dialogue.TableInfoMapEntry> {
        // The initial capacity of 2 matches the two fields added below.
        val fieldsList: MutableList<FieldDescriptor<Dialogue.TableInfoMapEntry, *>> = ArrayList<FieldDescriptor<Dialogue.TableInfoMapEntry, *>>(2)
        // Each field gets a reference to the companion's descriptor rather than its value, so the
        // fields can be built before that descriptor exists.
        Dialogue.TableInfoMapEntry.Companion.let { companion: Dialogue.TableInfoMapEntry.Companion ->
            fieldsList.add(
                FieldDescriptor(
                    companion::descriptor,
                    "key",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    Dialogue.TableInfoMapEntry::key,
                    false,
                    "key"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    companion::descriptor,
                    "value",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    Dialogue.TableInfoMapEntry::value,
                    false,
                    "value"
                )
            )

        }

        // The descriptor ties the field list to the full message name, the Kotlin class and its
        // companion.
        return MessageDescriptor(
            "com.pribenia.games.support.multiplay.pb.v1.Dialogue.TableInfoMapEntry",
            Dialogue.TableInfoMapEntry::class,
            Dialogue.TableInfoMapEntry.Companion,
            fieldsList
        )
    }
}
