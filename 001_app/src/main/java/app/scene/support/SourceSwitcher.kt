/*
 * Keeps a value per source and pushes the current source's value into a target. Assigning
 * currSource triggers onSourceChanged. That logs, then stops if the target has no value or the new
 * source has none stored. A differing value needs canSwitch approval.
 */
package app.scene.support

import app.logging.Loggers
import kotlin.properties.Delegates

class SourceSwitcher<Source:Enum<*>,ValueType>(
    private val target: SourceTarget<in Source,ValueType>,
    defaultSource:Source
) {
    private var currSource: Source by Delegates.observable(defaultSource) { _, old, e ->onSourceChanged(old,e)  }


    private val valuesBySource=LinkedHashMap<Source,ValueType>()

    private fun onSourceChanged(old: Source, e: Source) {
        Loggers.engineLogger.infoLogger.writeUntagged("HUD source changed to $e")
        val value = target.value ?: return
        val o=valuesBySource[e]?:return
        //a different value is only applied when the target allows the switch
        if(o!=value && !target.canSwitch(old to value,e to o)) return
        target.value = o
    }
    private val extractors=LinkedHashMap<Source,(Any?)->ValueType>()

    fun setExtractor(source:Source,extractor:(Any?)->ValueType){
        // Each source takes one extractor, and a second call throws.
        if(extractors[source]!=null) error("Extractor already set for sourceType: ${source.name}")
        extractors[source]=extractor
    }
    interface SourceTarget<Source,ValueType> {
        var value: ValueType
        fun canSwitch(old:Pair<Source,ValueType>,next:Pair<Source,ValueType>):Boolean
    }
}
