/*
 * Small conversions among string lists, JSON objects and maps, each returning a new map that keeps
 * insertion order.
 */
package app.analytics

import org.json.JSONObject

object MapUtils {

    /**
     * Packs the list into consecutive sublists of subListSize strings, each stored as its toString
     * under prefix_index. Example: a, b, c, d, e with size 2 and prefix ids gives ids_0 "[a, b]",
     * ids_1 "[c, d]" and ids_2 "[e]". A size of 0 throws ArithmeticException for a non-empty list.
     */
    fun chunkToMap(stringList: List<String>, prefix: String, subListSize: Int): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()

        var i = 0
        while (i < stringList.size) {
            // Derive index based on first element in sublist.
            val keyIndex = i / subListSize
            // Construct key with index interpolated.
            val key = "${prefix}_$keyIndex"
            val j = i + subListSize

            val sublist: List<String>
            // Only the last sublist can be shorter; subList would throw if j ran past the end.
            if (j <= stringList.size)
                sublist = stringList.subList(i, j)
            else
                sublist = stringList.subList(i, stringList.size)

            // Store string representation of sublist into map.
            map[key] = sublist.toString()

            i = j
        }

        return map
    }

    fun jsonToMap(jsonObject: JSONObject): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()

        val iterator: Iterator<String> = jsonObject.keys()

        while (iterator.hasNext()) {
            val key = iterator.next()
            // An explicit JSON null comes back as JSONObject.NULL, not as Kotlin null, and nested
            // objects and arrays stay as org.json types.
            val value = jsonObject[key]
            map[key] = value
        }

        return map
    }

    /**
     * A null object gives an empty map. Nested values become their JSON text, and JSON null
     * becomes "null".
     */
    fun jsonToStringMap(jsonObject: JSONObject?): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()

        jsonObject?.keys()?.forEach { key ->
            map[key] = jsonObject[key].toString()
        }

        return map
    }

    /**
     * Later maps win on repeated keys and null maps are skipped. toMap returns a copy, so later
     * changes to the inputs do not reach the result.
     */
    fun mergeMaps(vararg maps: Map<*, *>?): Map<*, *> {
        val mergedMap = LinkedHashMap<Any?, Any?>()

        for (map in maps) {
            if (map != null) {
                mergedMap.putAll(map)
            }
        }

        return mergedMap.toMap()
    }
}
