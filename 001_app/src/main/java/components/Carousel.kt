/*
 * Compose pieces for a carousel's frame: equal 12dp gaps above the cards and below the page
 * indicator, and a centered row of page dots.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The space above a carousel's cards. */
@Composable
fun CarouselTopSpace() = Spacer(Modifier.height(12.dp))

/** The space below a carousel's page indicator. */
@Composable
fun CarouselBottomSpace() = Spacer(Modifier.height(12.dp))

/** One dot a page, the [current] one lit. */
@Composable
fun PageIndicator(current: Int, count: Int) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.Center) {
        // Each page gets a 6dp dot with 3dp on each side, so a dot takes 12dp of width. A count of
        // 0 draws an empty row, and a current value outside 0 until count leaves every dot grey.
        repeat(count) { page ->
            Spacer(
                Modifier.padding(horizontal = 3.dp).size(6.dp)
                    .background(if (page == current) Color.White else Color(0xFF616161), CircleShape)
            )
        }
    }
}
