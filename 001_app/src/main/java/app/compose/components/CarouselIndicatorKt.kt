/*
 * Draws a centered row of page indicator bars, one for each index below count. The bar at
 * selectedIndex is a wider white bar and the others are narrow grey ones.
 */
package app.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun IndicatorCircle(selected: Boolean) {
    // Both states use 3dp horizontal and 6dp vertical padding and a 4dp height, so only width and
    // color differ: 16dp white versus 6dp grey.
    if (selected) {
        Surface(
            modifier = Modifier
                .padding(horizontal = 3.dp, vertical = 6.dp)
                .width(16.dp)
                .height(4.dp),
            color = Color.White
        ) {
        }
    } else {
        Surface(
            modifier = Modifier
                .padding(3.dp, 6.dp)
                .width(6.dp)
                .height(4.dp),
            color = Color(0xFF666666)
        ) {

        }
    }
}

@Composable
fun IndicatorViewContent(selectedIndex: Int, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less gives an empty row, and a selectedIndex outside 0 until count
        // leaves every bar grey.
        for (i in 0 until count) {
            IndicatorCircle(i == selectedIndex)
        }
    }
}
