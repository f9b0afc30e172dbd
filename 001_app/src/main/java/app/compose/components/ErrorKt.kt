/*
 * Provides two Compose error views that share ThemeState colours and Typography and hand retries
 * back to the caller through onRetry. showFullScreenError fills a Surface with a logo, a mascot,
 * the caller's message, a fixed explanation and a primary "Try Again" button. showSectionError
 * draws a rounded inline card with a title, a message and an outlined retry button. Neither keeps
 * any state.
 */
package app.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import com.pribenia.app.R

/**
 * Common full-screen error UI with mascot, error text
 * @param onRetry called when user clicks on "Try Again" button
 */
@Composable
fun showFullScreenError(
    modifier: Modifier = Modifier,
    message: String  = "Oops, something went wrong!",
    color: Color = ThemeState.colors.surface,
    onRetry: () -> Unit
) {
    // Comparing with the bare Modifier detects the default: only then does the Surface fill the
    // screen, while any caller modifier replaces that sizing entirely.
    Surface(
        modifier = if (modifier == Modifier)
            Modifier.fillMaxSize()
        else modifier,
        color = color,
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 60dp gap above the logo, independent of screen height.
            Spacer(Modifier.height(60.dp))

            // App logo
            Image(
                painter = painterResource(R.drawable.ic_mega),
                contentDescription = null,
                modifier = Modifier.width(20.dp)
            )

            // This weighted spacer and the one below the explanation split the leftover height
            // equally, so the mascot and text block stays vertically centred between logo and
            // button.
            Spacer(Modifier.weight(1f))

            // Mascot
            Image(
                painter = painterResource(R.drawable.mascot_lost),
                contentDescription = null,
                modifier = Modifier.height(60.dp),
            )

            Spacer(Modifier.height(32.dp))
            Text(
                text = message,
                style = Typography.headlineMedium
            )
            spacer12()
            // This explanation text is fixed, so only the headline above it changes with the
            // message argument.
            Text(
                text = "Something unexpected happened at our end. Please try again",
                modifier = Modifier.padding(horizontal = 50.dp),
                color = ThemeState.colors.textSecondary,
                style = Typography.bodyLarge,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.weight(1f))

            // Try Again button
            buttonPrimary(
                text = "Try Again",
                contentPadding = PaddingValues(horizontal = 26.dp, vertical = 12.dp),
                onClick = onRetry
            )

            // Keeps the retry button 40dp above the bottom edge whatever the weights do.
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Inline error card for one section of a screen, with editable title and message texts.
 */
@Composable
fun showSectionError(
    modifier: Modifier = Modifier,
    title: String = "Error loading this data",
    message: String = "Something unexpected happened at our end. Please try again",
    onRetry: () -> Unit
) {
    // Padding comes before then(modifier), so the 12dp side margin is always applied outside
    // whatever the caller adds.
    Surface(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .then(modifier),
        shape = RoundedCornerShape(8.dp),
        color =  ThemeState.colors.background,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the texts all width left after the button, so long text wraps
            // instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = ThemeState.colors.textPrimary,
                    style = Typography.headlineMedium
                )
                spacer12()
                Text(
                   text = message,
                   style = Typography.bodyLarge
                )
            }

            spacer20()

            // Try Again button
            buttonOutlined(text = "Try Again", onClick = onRetry)
        }
    }
}
