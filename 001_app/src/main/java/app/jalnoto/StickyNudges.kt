/*
 * Renders the sticky nudges of a JalnoToList as a vertical stack of animated rows.
 * showStickyNotification walks response.stickyNudges, keeps a remembered visibility flag for each
 * nudge, and draws a nudge only when its nudgeId is in visibilities. A LaunchedEffect sets the
 * flag to true after composition, so AnimatedVisibility plays the slide-and-fade entry. Each row
 * from drawJalnoTo wires its CTA text to HideAndAvailAction and its close icon to
 * HideAndCloseAction; both clear the flag, which plays the exit animation, and then pass the nudge
 * to the caller's callback.
 */
package app.jalnoto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pribenia.app.R

import app.compose.components.imageSpacer
import app.compose.components.AppDivider as megaDivider
import app.compose.components.rowFillSpacer
import app.compose.components.spacer16
import app.compose.components.spacer4

import image.drawPicture

import app.lobby.JalnoTo
import app.lobby.JalnoToList

import app.compose.colors.AppTypography

@Composable
fun showStickyNotification(
	response: JalnoToList,
	onCloseClick: (JalnoTo) -> Unit,
	onAvailClick: (JalnoTo) -> Unit,
	visibilities: SnapshotStateList<String>
) {
	Column {
		// A null stickyNudges renders an empty Column.
		response.stickyNudges?.forEach { nudge ->
			val visible = remember { mutableStateOf(false) }
			if (visibilities.contains(nudge.nudgeId)) {
				// The identity boxers receive the full height, so a 72px row starts 72px below its
				// place and slides up to 0, and leaves by sliding 72px down.
				AnimatedVisibility(
					visible = visible.value,
					enter = slideInVertically(initialOffsetY = EnterIntBoxer) + fadeIn(),
					exit = slideOutVertically(targetOffsetY = ExitIntBoxer) + fadeOut(),
				) {
					drawJalnoTo(
						nudge,
						HideAndCloseAction(visible, onCloseClick, nudge),
						HideAndAvailAction(visible, onAvailClick, nudge),
					)
				}
				// The divider sits outside AnimatedVisibility, so it stays while the nudge is
				// hidden, as long as its id is in visibilities.
				megaDivider(modifier = Modifier.height(1.dp))
			}
			// Reveal the nudge once it enters composition so the enter animation runs
			LaunchedEffect(Unit) {
				visible.value = true
			}
		}
	}
}

/**
 * Lays out one nudge row: a 24dp picture, the title and subtitle column, the CTA text bound to
 * onAvail, and a cross icon bound to onClose.
 */
@Composable
private fun drawJalnoTo(
	nudge: JalnoTo,
	onClose: () -> Unit,
	onAvail: () -> Unit
) {
	Row(
		modifier = Modifier.fillMaxWidth()
			.background(Color.Transparent),
		verticalAlignment = Alignment.CenterVertically,
	) {
		spacer16()
		drawPicture(
			imageUrl = nudge.imageUrl,
			contentDescription = null,
			modifier = Modifier.size(24.dp),
		)
		imageSpacer()
		Column(
			modifier = Modifier.wrapContentWidth(),
		) {
			spacer16()
			Text(
				text = nudge.title,
				color = Color.Cyan,
				style = AppTypography.bodyText.copy(fontWeight = FontWeight.Black),
			)
			spacer4()
			Text(
				text = nudge.subTitle,
				color = Color.Cyan,
				style = AppTypography.bodyText.copy(fontWeight = FontWeight.ExtraBold),
			)
			spacer16()
		}
		rowFillSpacer()
		// nudge.actionCta.textColor must be a string that parseColor accepts, such as "#RRGGBB";
		// otherwise parseColor throws.
		Text(
			text = nudge.actionCta.text,
			modifier = Modifier.wrapContentWidth().clickable(onClick = onAvail),
			color = Color(android.graphics.Color.parseColor(nudge.actionCta.textColor)),
			style = AppTypography.ctaText.copy(fontWeight = FontWeight.ExtraBold),
		)
		spacer16()
		Icon(
			painter = painterResource(R.drawable.ic_cross_btn_grey),
			contentDescription = null,
			modifier = Modifier.clickable(onClick = onClose),
		)
		spacer16()
	}
}
