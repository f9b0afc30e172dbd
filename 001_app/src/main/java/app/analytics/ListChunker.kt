/*
 * Splits a list of strings into consecutive, order-keeping sublists whose cost fits within maxLen,
 * where each element costs its length plus extraCharLength.
 */
package app.analytics

/**
 * null in gives null out, and an empty list gives an empty result. Example with maxLen 10 and
 * extra 2: aaa, bbb, ccc, dd gives [aaa, bbb] (cost 10) and [ccc, dd] (cost 9).
 */
fun List<String>?.chunk(maxLen: Int, extraCharLength: Int): List<List<String>>? {
    val list = this ?: return null

    val chunkedList = mutableListOf<List<String>>()
    var chunkLen = 0
    var chunkFirstElemIdx = 0
    for (elemIdx in 0..list.lastIndex) {
        val elem = list[elemIdx]
        // A chunk closes at the last element, or when adding this element would push the cost past
        // maxLen; the element that overflows starts the next chunk.
        if (elemIdx == list.lastIndex || chunkLen + elem.length + extraCharLength > maxLen) {

            // If the last element overflows, the chunk so far and the last element alone are added
            // separately. An element longer than maxLen always ends up alone, and when it comes
            // first the chunk before it is empty.
            if (elemIdx == list.lastIndex && chunkLen + elem.length + extraCharLength > maxLen) {
                chunkedList.add(list.subList(chunkFirstElemIdx, elemIdx))
                chunkedList.add(list.subList(elemIdx, elemIdx + 1))
            } else {
                chunkedList.add(
                    list.subList(
                        chunkFirstElemIdx,
                        if (elemIdx == list.lastIndex) elemIdx + 1 else elemIdx
                    )
                )
            }

            chunkFirstElemIdx = elemIdx
            chunkLen = 0
        }

        // Also runs right after a chunk closes, so the element that closed it is counted as the
        // first of the next chunk.
        chunkLen += elem.length + extraCharLength
    }

    return chunkedList.toList()
}
