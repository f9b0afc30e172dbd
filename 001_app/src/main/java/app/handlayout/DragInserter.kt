package app.handlayout

import app.layout2.TableScene.CardPlacement
import status.StatusPanel
import ui.actor.SceneComponent
import kotlin.math.floor

/**
 * [DragInserter] manages the visual card shift logic while a card is being dragged.
 * It uses the dragged card's X-position to calculate exactly where in the hand
 * it should be inserted, smoothly shifting other cards out of the way using hook offsets.
 */
class DragInserter(
    private val wholeHand: HandGroup,
    private val groups: ArrayList<StatusPanel>
) : SceneComponent() {
    private var handX = 0f
    private var insertActive = false
    private var pending = false
    private lateinit var tempCache: CardPlacement
    private lateinit var group: StatusPanel
    private var insertIndex: Int = -1
    private var groupIndex: Int = -1
    private val slotWidth = 32f
    private val cursorOffset = 16f
    private val shiftAmount = 16f

    /**
     * Updates the temporary placement of the dragged card by checking
     * where its center falls across the available Status Groups.
     */
    private fun updateInsertion() {
        handX = wholeHand.x
        // Outside the hand, group and shift updates are skipped for this frame.
        if (collapseIfOutside()) return
        findGroupIndex()
        // Resetting before shiftCards clears the previous target group, so offsets don't linger
        // when the target changes.
        resetShift()
        shiftCards()
    }

    /**
     * Determines which [groupIndex] the dragged card's center is currently over.
     */
    private fun findGroupIndex() {
        groupIndex = -1
        val center = tempCache.card.x + cursorOffset
        for (i in (groups.size - 1) downTo 0) {
            // A ratio of at least 1 means the center is at or past the group's left edge. Scanning
            // from the end picks the rightmost such group, e.g. edge 150 and center 170 matches.
            // The divisor is kept at least 1 to avoid zero or negative division.
            if ((center / (groups[i].x + handX).coerceAtLeast(1f)) >= 1f) {
                groupIndex = i
                break
            }
        }
    }

    /** @return `true` if the dragged card is currently inside the bounding box of the players hand. */
    private fun isInsideHand(): Boolean {
        if (groups.isEmpty()) return false
        val firstX = groups.first().x + handX
        val lastX = groups.last().x + groups.last().width + handX
        val inside = (firstX <= tempCache.card.x && tempCache.card.x <= lastX)
        // The card also has to lie within a 0 to 100 px vertical band.
        return inside && (0f <= tempCache.card.y && tempCache.card.y <= 100f)
    }

    /**
     * If the card is NOT inside the hand region, compress all hooks back to zero
     * and deactivate the insertion logic.
     */
    private fun collapseIfOutside(): Boolean {
        insertActive = false
        if (!isInsideHand()) {
            for (hook in group.hooks) hook.offset = 0f
            insertActive = true
        }
        // True means the card is outside the hand, and takeInsertCache then yields null.
        return insertActive
    }

    /**
     * Applies a directional X-offset to hooks within the [group]. Hooks before the
     * calculated [insertIndex] shift left, hooks after it shift right.
     */
    private fun shiftCards() {
        if (groupIndex != -1) {
            group = groups[groupIndex]
            val center = tempCache.card.x + cursorOffset
            // Slot index from the offset into the group, e.g. 80 px past the left edge / 32 gives
            // 2. Clamping to hooks.size allows appending.
            insertIndex = floor((center - (group.x + handX))/slotWidth).toInt()
            insertIndex = insertIndex.coerceAtMost(group.hooks.size)

            for (i in 0 until group.hooks.size) {
                // Hooks at or after the insert point move +16 and earlier ones −16, opening a 32
                // px gap, one slot wide.
                if (i >= insertIndex) group.hooks[i].offset =  shiftAmount
                else group.hooks[i].offset = -shiftAmount
            }

        }
    }

    /** Resets all hook offsets for the target group to zero. */
    private fun resetShift() {
        for (hook in group.hooks) hook.offset = 0f
    }

    override fun act(delta: Float) {
        if (pending) updateInsertion()
    }

    /**
     * Retrieves and clears the [pending] insertion placement.
     * Returns `null` if the card was invalid or was dragged outside the hand.
     */
    fun takeInsertCache(): CardPlacement? {
        // One-shot: pending is cleared on both paths, and a placement is returned only if the last
        // update was inside the hand.
        if (pending && !insertActive) {
            pending = false
            // Keeps the card and replaces its placement with the last computed target.
            tempCache = tempCache.copy(
                group=group,cardIndex = insertIndex,groupIndex = groupIndex
            )
            return tempCache
        }
        pending = false
        return null
    }

    /**
     * Starts tracking a potential insertion for the specified [cache].
     */
    fun startInsert(cache: CardPlacement) {
        // Must run before act or takeInsertCache, since tempCache and group are lateinit.
        tempCache = cache
        pending = true
        group = cache.group
        groupIndex = cache.groupIndex
        insertIndex = cache.cardIndex
    }

}
