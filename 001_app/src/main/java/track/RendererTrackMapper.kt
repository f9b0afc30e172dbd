/*
 * Groups the track selector's mapped tracks by renderer type and translates a group index counted
 * across all renderers of one type into a specific renderer and its local group index. Both
 * methods depend on the selector's current mapped track info and return null or -1 results when it
 * is absent.
 */
package track

import android.content.Context
import android.util.ArrayMap
import com.devbrackets.android.exomedia.core.renderer.RendererType
import source.TrackGroup
import source.TrackGroupArray
import trackselection.MappingTrackSelector
import trackselection.TrackSelectionParameters
import trackselection.TrackSelector

class RendererTrackMapper(context: Context) {
    private val parametersBuilder: TrackSelectionParameters.Builder = TrackSelectionParameters.Builder()
    val trackSelector = TrackSelector(context, parametersBuilder)

    fun getRendererTrackGroups(): Map<RendererType, TrackGroupArray>? {
        // Without mapped track info there is nothing to group, so the whole result is null.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null

        val retMap = ArrayMap<RendererType, TrackGroupArray>()
        for (rendererType in RendererType.values()) {
            val trackGroups = mutableListOf<TrackGroup>()

            //First get the renderer with the given type
            val (indexes, _, _) = getRendererTrackInfo(rendererType, 0, mappedTrackInfo)

            //Next we do the track groups
            indexes.forEach { index ->
                val groups = mappedTrackInfo.getTrackGroups(index)

                for (i in 0 until groups.length) {
                    trackGroups.add(groups.get(i))
                }
            }

            // Types whose renderers expose no groups are left out of the map instead of mapping to
            // an empty array.
            if (trackGroups.isNotEmpty()) {
                retMap[rendererType] = TrackGroupArray(*trackGroups.toTypedArray())
            }
        }

        return retMap
    }

    fun getRendererTrackInfo(type: RendererType, groupIndex: Int, mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?): RendererTrackInfo {
        // Check only renderers of the matching {@link RendererType} to see if any support them.
        if (mappedTrackInfo == null) return RendererTrackInfo(listOf(), -1, -1)

        var rendererIndex = -1
        var newGroupIndex = -1
        val rendererIndexes = mutableListOf<Int>()

        var groupStartIndex = 0
        val rendererCount = mappedTrackInfo.rendererCount
        for (i in 0 until rendererCount) {
            if (type.exoPlayerTrackType != mappedTrackInfo.getRendererType(i)) {
                continue
            }

            rendererIndexes.add(i)

            val totalTrackGroupsForRenderer = mappedTrackInfo.getTrackGroups(i).length
            // Example: two matching renderers with 2 and 3 groups and groupIndex 3; the first
            // gives 0+2<=3, so start becomes 2; the second gives 2+3>3, so rendererIndex is the
            // second renderer and newGroupIndex is 3-2=1. If groupIndex is past the total, both
            // stay -1.
            if (groupStartIndex + totalTrackGroupsForRenderer <= groupIndex) {
                groupStartIndex += totalTrackGroupsForRenderer
            } else if (rendererIndex == -1) {
                rendererIndex = i
                newGroupIndex = groupIndex - groupStartIndex
            }
        }

        return RendererTrackInfo(rendererIndexes, rendererIndex, newGroupIndex)
    }
}
