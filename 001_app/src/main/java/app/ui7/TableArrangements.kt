package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** Extension property to access [equalSlots] like a built-in arrangement. */
val Arrangement.EquallyPlaced: Arrangement.HorizontalOrVertical
    get() = equalSlots

/** Extension property to access [spaceBetween] like a built-in arrangement. */
val Arrangement.TableFormat: Arrangement.HorizontalOrVertical
    get() = spaceBetween

/**
 * A strategy that assigns equal spacing slots for each item:
 * item i starts at i * (totalSize / item count).
 */
private val equalSlots: Arrangement.HorizontalOrVertical =
    object : Arrangement.HorizontalOrVertical {
        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            outPositions: IntArray,
        ) {
            // Integer division truncates: 100 across 3 items gives slots of 33, starting at 0, 33
            // and 66. Item sizes do not affect the positions.
            val itemSize = totalSize / sizes.size

            sizes.forEachIndexed { index, _ ->
                outPositions[index] = itemSize * index
            }
        }

        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            layoutDirection: LayoutDirection,
            outPositions: IntArray,
        ) {
            // Layout direction is ignored, so positions are the same in both directions.
            arrange(totalSize, sizes, outPositions)
        }
    }

/**
 * A strategy that distributes items evenly across the size
 * while keeping the first and last items aligned to the edges.
 */
private val spaceBetween: Arrangement.HorizontalOrVertical =
    object : Arrangement.HorizontalOrVertical {
        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            outPositions: IntArray,
        ) {
            // A single item matches index 0 first, so it stays at 0; the division below runs only
            // for middle items, where size is at least 3.
            sizes.forEachIndexed { index, size ->
                outPositions[index] = when (index) {
                    0 -> 0 // Keep first item at start.
                    // With totalSize 300 and four items 20 wide: 0, 90, 190 and 280.
                    sizes.lastIndex -> totalSize - size // Keep last item at end.
                    else -> {
                        // Center the item on its evenly divided point.
                        (totalSize.toFloat() / (sizes.size - 1) * index - size / 2F).roundToInt()
                    }
                }
            }
        }

        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            layoutDirection: LayoutDirection,
            outPositions: IntArray,
        ) {
            arrange(totalSize, sizes, outPositions)
        }
    }
