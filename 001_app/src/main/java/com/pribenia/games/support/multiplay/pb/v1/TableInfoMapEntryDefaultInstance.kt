/*
 * Supplies the default TableInfoMapEntry by building a fresh, empty instance on each invocation.
 */
package com.pribenia.games.support.multiplay.pb.v1

internal object TableInfoMapEntryDefaultInstance : () -> Dialogue.TableInfoMapEntry {
    override fun invoke(): Dialogue.TableInfoMapEntry {
        return Dialogue.TableInfoMapEntry()
    }
}
