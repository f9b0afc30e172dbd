/*
 * Small Compose layout helpers: a divider coloured from ThemeState, fixed square spacers from 2 to
 * 56 dp, weight-based fillers for columns and rows, and readers of the screen size from the
 * current Configuration. The spacers use Modifier.size, so each one reserves the same gap across
 * and down in any container.
 */
package app.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState

@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    // The caller's modifier is passed as Divider's first argument, and only the colour is set
    // here.
    Divider(
        modifier, color = ThemeState.colors.divider
    )
}

@Composable
fun Spacer10() {
    Spacer(Modifier.size(10.dp))
}

@Composable
fun Spacer12() {
    Spacer(Modifier.size(12.dp))
}

@Composable
fun Spacer14() {
    Spacer(Modifier.size(14.dp))
}

@Composable
fun Spacer16() {
    Spacer(Modifier.size(16.dp))
}

@Composable
fun Spacer18() {
    Spacer(Modifier.size(18.dp))
}

@Composable
fun Spacer2() {
    Spacer(Modifier.size(2.dp))
}

@Composable
fun Spacer20() {
    Spacer(Modifier.size(20.dp))
}

@Composable
fun Spacer22() {
    Spacer(Modifier.size(22.dp))
}

@Composable
fun Spacer24() {
    Spacer(Modifier.size(24.dp))
}

@Composable
fun Spacer28() {
    Spacer(Modifier.size(28.dp))
}

@Composable
fun Spacer32() {
    Spacer(Modifier.size(32.dp))
}

@Composable
fun Spacer36() {
    Spacer(Modifier.size(36.dp))
}

@Composable
fun Spacer4() {
    Spacer(Modifier.size(4.dp))
}

@Composable
fun Spacer40() {
    Spacer(Modifier.size(40.dp))
}

@Composable
fun Spacer42() {
    Spacer(Modifier.size(42.dp))
}

@Composable
fun Spacer48() {
    Spacer(Modifier.size(48.dp))
}

@Composable
fun Spacer56() {
    Spacer(Modifier.size(56.dp))
}

@Composable
fun Spacer6() {
    Spacer(Modifier.size(6.dp))
}

@Composable
fun Spacer8() {
    Spacer(Modifier.size(8.dp))
}

// Takes up all remaining space in the column.
@Composable
fun ColumnScope.Spacer1f() {
    // Weight only exists in ColumnScope, hence the receiver; two of these spacers in one column
    // each get half of the leftover height.
    Spacer(Modifier.weight(1f))
}

// Takes up all remaining space in the row.
@Composable
fun RowScope.Spacer1f() {
    // With one sibling of weight 2f, this spacer gets a third of the free width.
    Spacer(Modifier.weight(1f))
}

@Composable
fun getScreenWidth(): Dp {
    // screenWidthDp is already in dp, so .dp only wraps it and does no density conversion; reading
    // LocalConfiguration ties the value to configuration changes such as rotation.
    return LocalConfiguration.current.screenWidthDp.dp
}

@Composable
fun getScreenHeight(): Dp {
    return LocalConfiguration.current.screenHeightDp.dp
}

/** The screen height in dp, as a number to scale by a ratio. */
val screenHeight: Int
    /**
     * Unlike getScreenHeight this stays an Int, so a ratio such as 0.25 needs a Float or Double;
     * 800 then gives 200.
     */
    @Composable get() = LocalConfiguration.current.screenHeightDp
