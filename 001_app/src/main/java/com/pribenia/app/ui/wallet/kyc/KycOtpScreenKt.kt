/*
 * Renders a one-time-code entry screen with a resend timer. OTPTextField edits a six-slot
 * character list, and the screen reads that list back to enable the verify button and fire the
 * verify callback. The field can also call the verify callback itself once a code is entered. A
 * countdown held in local state drops in 100 ms steps through a LaunchedEffect keyed on itself,
 * and the resend link acts only after it reaches zero. The step number, loading flag and masked
 * account text come from the optional view model and are read through their value on each
 * composition.
 */
package com.pribenia.app.ui.wallet.kyc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.buttonPrimary
import app.compose.components.OTPTextField
import app.compose.components.sectionSpacer
import app.compose.components.spacer12
import app.compose.components.spacer24
import app.compose.components.spacer36
import app.compose.components.spacer4
import app.compose.colors.AppTheme as ThemePrimary
import app.compose.colors.Typography
import com.pribenia.app.R
import kotlinx.coroutines.delay

@Composable
fun KycOtpScreen(
    viewModel: KycViewModel? = null,
    countdownMillis: Long = 60000,
    onVerifyButtonClicked: (otp: String) -> Unit,
    onResendClicked: () -> Unit
)
{
    // Milliseconds left before resend is allowed; starts at countdownMillis, which defaults to
    // 60000, one minute.
    var countdown by remember { mutableStateOf(countdownMillis) }
    // Second key of the tick effect; a tick only runs while this holds true.
    var running by remember { mutableStateOf(true) }
    val currentStep by remember { mutableStateOf(viewModel?.currentStep) }
    val loading by remember { mutableStateOf(viewModel?.loading) }
    val message by remember { mutableStateOf(viewModel?.maskedAccountNumber) }

    val otp = remember {
        // One slot per digit; spaces mark empty slots, so the list always keeps six entries.
        mutableStateListOf(' ', ' ', ' ', ' ', ' ', ' ')
    }

    // Relaunched on every change of the countdown, so each run performs a single tick
    LaunchedEffect(countdown, running)
    {
        // Each run subtracts 100, so from 60000 it takes 600 runs, about a minute, to reach 0,
        // after which the effect no longer changes its own key.
        if (countdown > 0 && running)
        {
            delay(100)
            countdown -= 100
        }
    }

    Column(modifier = Modifier.fillMaxSize())
    {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            spacer24()
            Text(
                stringResource(id = R.string.enter_the_otp),
                color = ThemePrimary.colors.textPrimary,
                style = Typography.metricLarge
            )
            spacer12()
            Text(
                stringResource(id = R.string.otp_sent_message) + message?.value,
                color = ThemePrimary.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = Typography.hintSmall
            )
            sectionSpacer()

            // While the view model's loading flag is true, a warning icon and the wrong-code
            // message appear above the field.
            if (loading?.value == true)
            {
                Row {
                    Icon(
                        painterResource(id = R.drawable.ic_info_warning_hollow_red),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(4.dp),
                        tint = ThemePrimary.colors.iconWarning
                    )
                    spacer4()
                    Text(
                        stringResource(id = R.string.wrong_otp_message),
                        color = ThemePrimary.colors.textWarning,
                        style = Typography.hintSmall
                    )
                }
            }

            spacer24()

            // The field edits otp in place, so the enabled check and the verify button below see
            // every keystroke.
            OTPTextField(
                code = otp,
                onImeActionClick = {
                              /* NOOP */
                },
                onOtpEntered = onVerifyButtonClicked
            )

            spacer36()

            // Only digits count, so a space placeholder or any other character keeps the button
            // disabled until all six slots hold digits.
            val isAllFieldsFilledAndValid = otp.count { it.isDigit() } == 6
            buttonPrimary(
                text = stringResource(id = R.string.verify),
                modifier = Modifier.fillMaxWidth(0.5f),
                enabled = isAllFieldsFilledAndValid,
            ) {
                // Slots are joined with no separator, e.g. '4','0','1','2','7','9' become
                // "401279".
                onVerifyButtonClicked(otp.joinToString(""))
            }

            spacer12()

            // The resend row shows only for steps up to 3, matching the "n/3" label below.
            if (currentStep?.value!! <= 3)
            {
                Row {

                    Text(
                        text = if (countdown > 0)
                        {
                            stringResource(id = R.string.resend_otp_in)
                        }
                        else
                        {
                            stringResource(id = R.string.didnot_receive_otp)
                        },
                        color = ThemePrimary.colors.textPrimary,
                        style = Typography.hintSmall
                    )

                    ClickableText(text = when {
                        countdown > 0 ->
                        {
                            // Integer division floors to whole seconds, so 59900 ms shows "59 sec"
                            // and 900 ms shows "0 sec" until the count reaches zero.
                            AnnotatedString((countdown / 1000).toString() + " sec")
                        }
                        else -> AnnotatedString("Resend ${currentStep?.value}/3")
                    }
                        , style = TextStyle(
                            color = ThemePrimary.colors.linkColor,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    {
                        // Taps while the countdown is still running are ignored.
                        if (countdown <= 0L)
                        {
                            if (viewModel?.currentStep?.value!! <= 3)
                            {
                                onResendClicked()
                                // Changing countdown changes the effect's key, so the ticking
                                // restarts from 60000 ms whatever countdownMillis was.
                                countdown = 60000
                            }
                        }
                    }
                }
            }
        }
    }
}
