/*
 * Holds reusable composable lambdas for the phone number entry flow. They draw a hint text, a
 * country-code row with a flag icon and code label, and a full entry screen called with fixed
 * values.
 */
package app.onboard.otp2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.emptyAction
import app.compose.components.leadingSpacer
import app.compose.components.spacer8
import app.onboard.phonenumber.EnterPhoneNumberScreenUi
import com.pribenia.app.R

object PhoneNumberSingletons {
	val enterPhoneNumberLambda: @Composable () -> Unit =
		{
			Text(
				text = stringResource(id = R.string.label_enter_phone_number), //phone number text
				color = Color(0xFF999999),
				style = Typography.hintSmall
			)
		}

	val countryCodeLambda: @Composable () -> Unit =
		{
			Row(verticalAlignment = Alignment.CenterVertically) {
				// leadingSpacer and spacer8 put gaps before the flag and between the flag and the
				// code label.
				leadingSpacer()
				// Tint Color.Unspecified draws the flag in its own colours instead of tinting it.
				Icon(
					painter = painterResource(id = R.drawable.ic_flag_india), //phone number flag image
					contentDescription = null,
					modifier = Modifier
						.size(16.dp)
						.clip(RoundedCornerShape(4.dp)),
					tint = Color.Unspecified
				)
				spacer8()
				Text(
					text = stringResource(id = R.string.label_91), //say 91 text
					color = ThemeState.colors.textPrimary,
					style = Typography.valueMedium
				)
			}
		}

	/**
	 * Every flag is passed as false and each callback does nothing, so this lambda shows the
	 * screen with fixed text and image but reacts to no input.
	 */
	val socialLoginLambda: @Composable () -> Unit =
		{
			EnterPhoneNumberScreenUi(
				"Play games with your friends & video chat",
				"https://freefiremobile-a.akamaihd.net/common/web_event/officialwebsite/character/Chrono/home_pc.jpg",
				isLoading = false,
				isNewPhoneLink = false,
				isConsentChecked = false,
				onConsentChecked = {},
				onHelpClick = emptyAction,
				onContinueClick = { _, _ -> }
			)
		}
}
