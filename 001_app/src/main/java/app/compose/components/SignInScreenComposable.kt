/*
 * Lays out a full-size, top-aligned, horizontally centered column showing each button style used
 * at sign-in, with spacer12 between every pair and every click handler left empty.
 */
package app.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SignInScreenComposable {
    @Composable
    fun render() = Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        buttonPrimary("Primary") {}
        spacer12()
        buttonOutlined("Outlined", onClick = {})
        spacer12()
        buttonGreen("Green") {}
        spacer12()
        // Empty text with a fixed 28 dp size shows the primary style as a small square button.
        buttonPrimary(
            text = "",
            modifier = Modifier.size(28.dp)
        ) {}
        spacer12()
        buttonDark(
            "",
            modifier = Modifier.size(28.dp)
        ) {}
        spacer12()
        buttonDarkGray("Dark Gray") {}
        spacer12()
        // This is the same primary style with enabled set to false, so the disabled look can be
        // seen.
        buttonPrimary("Primary Disabled", enabled = false) {}
        spacer12()
        buttonFacebook("Continue With Facebook") {}
        spacer12()
        buttonGoogle("Continue With Google") {}
    }
}
