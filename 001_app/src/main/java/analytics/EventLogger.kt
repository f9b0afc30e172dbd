/*
 * Wraps a callback that receives each event's final name, merged properties and amp flag, and
 * offers two ways to raise an event through it.
 */
package analytics

import app.config2.GameConfig

class EventLogger(
    private val raiseEventCb: (eventName: String, properties: Map<String, Any>, raiseToAmp: Boolean) -> Unit
) {
    private val commonProperties: MutableMap<String, Any> = LinkedHashMap()
    
    companion object EventPropertyMerger {
        // Copies the maps in argument order into a new map, skipping nulls, so a later map wins on
        // a duplicate key; merge({a=1}, null, {a=2}) gives {a=2}.
        fun merge(vararg maps: Map<String, Any>?): Map<String, Any> {
            val mergedProperties: MutableMap<String, Any> = mutableMapOf()
            maps.forEach { source ->
                source?.forEach { (key, value) ->
                    mergedProperties[key] = value
                }
            }
            return mergedProperties
        }
    }
    
    fun raiseEventWithProps(
        name: String,
        map: Map<String, Any>? = null,
        appendGameTag: Boolean = false,
        raiseToAmp: Boolean = false,
    ) {
        // With appendGameTag set and a game id of g, the name "win" becomes "g_win".
        val fullEventName = (if (appendGameTag) GameConfig.gameId + "_" else "") + name
        val mergedProperties = EventPropertyMerger.merge(commonProperties, map)
        raiseEventCb(fullEventName, mergedProperties, raiseToAmp)
    }
    
    fun raiseEvent(name: String, key: String, obj: Any, appendGameTag: Boolean = false, raiseToAmp: Boolean = false) {
        raiseEventWithProps(name, mapOf(key to obj), appendGameTag, raiseToAmp)
    }
}
