/*
 * Draws a bottom sheet for a WalletLockContent: an action bar with the lock icon and the title,
 * the detail text, a section header built from subHeading and subDetail, and a full-width primary
 * button. The bar's back action and the button both call the same onDismiss, so the caller decides
 * what closing means. The composable keeps no state of its own and reads its colors from
 * ThemeState on each composition.
 */
package ui.migration.lock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import com.pribenia.app.R
import app.compose.components.ActionBarWithRightSideCTA
import app.compose.components.buttonPrimary
import app.compose.components.layoutSectionHeader
import app.ui.TextDefault
import app.wallet.WalletLockContent

@Composable
fun LockBottomSheetContent(
	content: WalletLockContent,
	onDismiss: () -> Unit,
) {
	val colors = ThemeState.colors
	val typography = Typography

	Column(
		modifier = Modifier.background(colors.background),
		verticalArrangement = Arrangement.Top,
	) {
		ActionBarWithRightSideCTA(
			title = content.title,
			subtitle = null,
			backgroundColor = colors.background,
			showActionButton = true,
			actionIconRes = R.drawable.ic_lock,
			titleStyle = typography.metricLarge,
			onBackClick = onDismiss,
		)

		TextDefault(
			text = content.detail,
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			color = colors.text,
			style = typography.bodyLarge,
		)

		layoutSectionHeader(
			modifier = Modifier
				.padding(horizontal = 16.dp)
				.fillMaxWidth(),
			heading = content.subHeading,
			description = content.subDetail,
		)

		// The Modifier order matters here: fillMaxWidth comes before padding, so the button's slot
		// spans the full width and the 16dp inset sits inside it on every side.
		buttonPrimary(
			text = content.actionLabel,
			onClick = { onDismiss() },
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp)
				.align(Alignment.CenterHorizontally),
		)
	}
}
