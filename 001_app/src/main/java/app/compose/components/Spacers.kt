package app.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A square gap of [size]: in a Column it separates items vertically, in a Row horizontally.
 */
@Composable
private fun gap(size: Dp) = Spacer(Modifier.size(size))

@Composable fun spacer2() = gap(2.dp)
@Composable fun spacer4() = gap(4.dp)
@Composable fun spacer6() = gap(6.dp)
@Composable fun spacer8() = gap(8.dp)
@Composable fun spacer10() = gap(10.dp)
@Composable fun spacer12() = gap(12.dp)
@Composable fun spacer16() = gap(16.dp)
@Composable fun spacer18() = gap(18.dp)
@Composable fun spacer20() = gap(20.dp)
@Composable fun spacer22() = gap(22.dp)
@Composable fun spacer24() = gap(24.dp)
@Composable fun spacer28() = gap(28.dp)
@Composable fun spacer32() = gap(32.dp)
@Composable fun spacer36() = gap(36.dp)
@Composable fun spacer40() = gap(40.dp)
@Composable fun spacer42() = gap(42.dp)
@Composable fun spacer56() = gap(56.dp)

/** Takes all the height that the column's other items leave. */
@Composable
fun ColumnScope.columnFillSpacer() = Spacer(Modifier.weight(1f))

/** Takes all the width that the row's other items leave. */
@Composable
fun RowScope.rowFillSpacer() = Spacer(Modifier.weight(1f))

/** The gap above a screen's header. */
@Composable fun headerSpacer() = gap(40.dp)
/** The gap between two items of a list or row. */
@Composable fun itemSpacer() = gap(12.dp)
/** The gap between an inline control and its label. */
@Composable fun inlineSpacer() = gap(8.dp)

/** Between a tab's label and its count. */
@Composable fun TabLabelSpacer() = gap(4.dp)

/** Between a top bar's navigation icon and its title. */
@Composable fun TopBarSpacer() = gap(16.dp)
