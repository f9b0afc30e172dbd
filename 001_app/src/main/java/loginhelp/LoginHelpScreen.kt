/*
 * Lays out the login help screen as a Compose column: a header row with a clickable arrow and a
 * title, then six full-width tiles, each tied to one callback. The tiles appear in a different
 * order from the parameters, with account recovery first and support last. The callbacks only pass
 * clicks out, so the caller decides where each one leads.
 */
package loginhelp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pribenia.app.R

/**
 * The login help screen: a back arrow and one tile for each way to get help (terms, privacy
 * policy, FAQs, responsible gaming, recovering an account on a lost number, and support).
 */
@Composable
fun LoginHelpScreen(
    onBackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onFaqClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onRecoverAccountClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back arrow is a plain text glyph. Because padding comes after clickable, its end
            // padding is part of the tap area.
            Text("←", Modifier.clickable(onClick = onBackClick).padding(end = 16.dp), style = MaterialTheme.typography.h6)
            Text(stringResource(R.string.label_more_info), style = MaterialTheme.typography.h6)
        }
        helpTile(stringResource(R.string.label_recover_account), onRecoverAccountClick)
        helpTile(stringResource(R.string.faqDrawerItem), onFaqClick)
        helpTile(stringResource(R.string.termsAndCond), onTermsClick)
        helpTile(stringResource(R.string.privacyPolicy), onPrivacyClick)
        helpTile(stringResource(R.string.label_responsible_gaming), onResponsibleGamingClick)
        helpTile(stringResource(R.string.label_chat_with_us), onSupportClick)
    }
}

@Composable
private fun helpTile(title: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row takes the tap, not just the text. A
    // divider follows every tile, the last one included.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.body1)
    Divider()
}
