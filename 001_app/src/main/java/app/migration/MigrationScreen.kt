/*
 * Lays out the migration offer from the state it is given and hands every player action back
 * through callbacks; it holds no state but the scroll position. The back button, title, scrolling
 * content, terms checkbox and continue button are stacked in one full-size column. The checkbox's
 * value and the button's enabled state both come from screen.isTermsAccepted, so a tap has no
 * visible effect until the caller passes in updated state.
 */
package app.migration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.AppTheme
import app.compose.colors.AppTypography
import app.compose.components.buttonPrimary
import androidx.compose.ui.res.stringResource
import com.pribenia.app.R

/**
 * The migration offer: its title, the info items and the terms from remote config's
 * migration_content, a checkbox to accept the terms and the continue button, enabled once they are
 * accepted. A forced migration has no way back.
 */
@Composable
fun MigrationScreen(
    isForceExit: Boolean,
    screen: MigrationUiState.MigrationScreen.Migration,
    onCheckBoxClicked: (Boolean) -> Unit,
    onContinueClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val model = screen.migrationContentModel
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        if (!isForceExit) {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.label_back), color = AppTheme.colors.textPrimary) }
        }
        Text(model.title, style = AppTypography.titleLarge, color = AppTheme.colors.textPrimary)
        // weight(1f) gives this part all the height left after the title, checkbox row and button,
        // so those stay in view while long info and terms scroll inside it.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Each info item gets 8dp of space above and below.
            model.content.infoList.forEach { MigrationInfoItem(it, Modifier.padding(vertical = 8.dp)) }
            MigrationTermsAndConditionsItem(model.content.termsAndConditions)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box only reports the new value through onCheckBoxClicked; it stays as it is
            // until the caller changes isTermsAccepted.
            Checkbox(checked = screen.isTermsAccepted, onCheckedChange = onCheckBoxClicked)
            Text(stringResource(R.string.label_accept_migration_terms), style = AppTypography.bodyText, color = AppTheme.colors.textPrimary)
        }
        buttonPrimary(
            text = model.ctaText,
            modifier = Modifier.fillMaxWidth(),
            enabled = screen.isTermsAccepted,
            onClick = onContinueClicked,
        )
    }
}
