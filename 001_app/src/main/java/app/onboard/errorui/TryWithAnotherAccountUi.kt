/*
 * Draws a bottom sheet that lists numbered steps from a PopupContent and enables its primary
 * button only after the user ticks a confirmation checkbox. renderScreen lays out the header with
 * its close action, then one drawDescriptionTile per description, a divider, the checkbox row and
 * the button. The checkbox state lives inside renderScreen, and the caller only receives the close
 * and button clicks. defaultModel supplies a ready-made English PopupContent.
 */
package app.onboard.errorui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.buttonPrimary
import app.compose.components.bottomSheetHeader
import app.compose.components.inlineSpacer
import app.compose.components.itemSpacer
import app.compose.components.spacer10
import app.compose.components.spacer2
import app.compose.components.spacer8
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.modifiers.badgeLayout
import app.model.PopupContent

/**
 * Its three descriptions become steps 1 to 3 when passed to renderScreen, and the newline in
 * checkboxText splits that label over two lines.
 */
internal val defaultModel = PopupContent(
    header = "Try with another account",
    descriptions = listOf("Go to facebook", "Log out current logged in account", "Log in with another account, with which you want to sign up"),
    checkboxText = "Logged in the facebook account with which want \nto sign up",
    btnText = "Continue with Facebook"
)

/**
 * Draws one step: the number centred in a circular outline, with the step text beside it, both
 * vertically centred in the row. The 2 dp padding is applied before the border, so the circle
 * outline is drawn inset from the badge's bounds.
 */
@Composable
private fun drawDescriptionTile(number: String, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            number,
            style = Typography.tooltipMedium,
            color = ThemeState.colors.text,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .badgeLayout()
                .padding(2.dp)
                .border(1.dp, ThemeState.colors.text, CircleShape)
        )
        itemSpacer()
        Text(
            text,
            style = Typography.hintMedium,
            color = ThemeState.colors.text
        )
    }
}

@Composable
fun renderScreen(
    model: PopupContent,
    onCloseClick: () -> Unit,
    onFacebookButtonClick: () -> Unit,
) {
    Column {
        bottomSheetHeader(model.header) {
            onCloseClick()
        }
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // This is held with remember only, so it starts false whenever the screen enters
            // composition and is not restored after a configuration change. The button below reads
            // it.
            var isChecked by remember { mutableStateOf(false) }

            spacer10()
            // Step numbers are 1-based. With three descriptions the tiles read 1, 2, 3, and
            // spacer8 runs only after indexes 0 and 1, so no gap trails the last tile.
            model.descriptions.forEachIndexed { index, description ->
                drawDescriptionTile("${index + 1}", description)
                if (index != model.descriptions.lastIndex) spacer8()
            }
            spacer10()
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0x1ADADADA)
            )
            itemSpacer()
            // The whole row toggles the checkbox, without a ripple
            Row(modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { isChecked = !isChecked }) {
                // With onCheckedChange set to null, the Checkbox takes no clicks of its own, so
                // the enclosing Row's clickable is the one place that flips isChecked.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = ThemeState.colors.selected,
                        uncheckedColor = ThemeState.colors.unselected,
                        checkmarkColor = ThemeState.colors.text,
                        disabledColor = ThemeState.colors.disabled
                    )
                )
                inlineSpacer()
                Text(
                    model.checkboxText,
                    style = Typography.hintMedium,
                    color = ThemeState.colors.text
                )
            }
            spacer2()
            // The button is enabled only while isChecked is true, so onFacebookButtonClick cannot
            // fire until the user ticks the confirmation row.
            buttonPrimary(
                model.btnText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                enabled = isChecked,
                onClick = onFacebookButtonClick)
            spacer2()
        }
    }

}
