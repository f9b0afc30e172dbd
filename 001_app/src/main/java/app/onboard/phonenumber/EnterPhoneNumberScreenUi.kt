/*
 * Renders the phone-number entry screen of onboarding: a title, an optional remotely loaded image,
 * a ten-digit number field, an age-consent checkbox, a Continue button and, on the login variant,
 * a help link. The typed number lives in local state, while loading, consent and the variant flag
 * come from the caller, which must feed each onConsentChecked value back through isConsentChecked.
 * Every path that submits the number calls onContinueClick with a tag naming where it came from,
 * so the caller can tell the consent picker, the keyboard action and the button apart.
 */
package app.onboard.phonenumber

import app.analytics2.AuthEventLogger
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.register.ButtonPrimaryOnboard
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.pribenia.app.R
import app.compose.components.StyledText
import app.compose.components.getScreenWidth
import app.compose.components.spacer10
import app.compose.components.spacer16
import app.compose.components.spacer36
import app.compose.components.spacer4
import app.compose.components.spacer8
import common.spacerSmall
import app.compose.interop.PhoneNumberConsent
import app.compose.interop.RenderIf
import app.format3.formatForSimCountry
import app.compose.colors.AppTypography
import app.compose.colors.ThemeState
import theme.closeButtonBackground
import theme.screenBackground
import androidx.compose.material.TextFieldDefaults as AppTextFieldDefaults
import app.ui7.ImageLoaderHolder
import uikit.configureNoOpOptions
import app.ui7.imageFromUrl
import app.onboard.otp2.PhoneNumberVisualTransformation
import utils.dpToPx

/**
 * Stateless except for the typed number: the caller owns isLoading and isConsentChecked, and
 * nothing here flips the checkbox unless the caller recomposes with the new value.
 */
@Composable
fun EnterPhoneNumberScreenUi(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isNewPhoneLink: Boolean,
    isConsentChecked:Boolean,
    onConsentChecked:(Boolean)->Unit,
    onHelpClick:()->Unit,
    onContinueClick: (mobile: String, fromEntryPoint: String) -> Unit
) {

    // Holds digits only, at most ten, because every writer filters to digits and takes ten
    // characters. Submission is allowed only when the length is exactly 10, so a shorter value
    // keeps Continue disabled.
    var phoneNumber: String by remember { mutableStateOf("") }
    val context = LocalContext.current

    // Keyed on Unit, so it runs once when the screen first enters composition. It logs one of two
    // screen-view events from the isNewPhoneLink value at that moment, and a later change of the
    // flag does not log again.
    LaunchedEffect(Unit) {
        if (isNewPhoneLink) {
            AuthEventLogger.logNewPhoneLinkScreenViewed()
        }
        else{
            AuthEventLogger.logPhoneLoginScreenViewed()
        }
    }

    Column(
        modifier = modifier
            .background(screenBackground)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        PhoneNumberConsent {
               // A number picked through the consent flow is formatted, passed through the digit
               // filter of the text field and shown in the field. It is sent to onContinueClick,
               // tagged "phone_number_consent", only under the rule that enables the Continue button.
               phoneNumber = context.formatForSimCountry(it).filter { c -> c.isDigit() }.take(10).toString()
               if (phoneNumber.length == 10 && isConsentChecked) {
                   onContinueClick(
                       phoneNumber,
                       "phone_number_consent"
                   )
               }

        }

        // Fixed top gap before the app name.
        Spacer(modifier = Modifier.height(72.dp))

        Text(
            stringResource(id = R.string.app_name),
            color = ThemeState.colors.swatch43,
            style = AppTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        spacerSmall()
        StyledText(
            text = title,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = ThemeState.colors.swatch43,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle
        )
        spacer16()
        // A blank URL skips the image block entirely and leaves only a small spacer.
        if(imageUrl.isNotBlank()){
            // The threshold is converted to pixels, so the comparison below is against pixels
            // rather than dp.
            val width = dpToPx(75.dp)
            // The weight makes the image take whatever vertical space the column leaves. It is
            // drawn only when that slot is at least 75dp wide, so a narrow layout hides it instead
            // of squeezing it.
            RenderIf(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
                shouldRender = {
                it.maxWidth >= width
            }
            ) {
                // Subtracts 40dp to match the column's 20dp horizontal padding on each side, so
                // the requested width equals the visible content width.
                val screenWidth = getScreenWidth() - 40.dp
                // The width is passed in pixels and the height is passed as zero; the resulting
                // url, not imageUrl itself, is what gets loaded.
                val resolvedUrl = imageFromUrl(
                    imageUrl,
                    dpToPx(screenWidth),
                    dpToPx(0.dp)
                ).url


                val request = ImageRequest.Builder(LocalContext.current)
                    .data(resolvedUrl)
                    .configureNoOpOptions()
                    .build()

                // Previews use the ambient loader; the app uses its shared one
                val imageLoader = if (LocalInspectionMode.current) {
                    LocalImageLoader.current
                } else {
                    ImageLoaderHolder.imageLoader
                }

                // Remembers the painter for this request and loader, so the image is not requested
                // again on every recomposition.
                val painter = rememberAsyncImagePainter(request, imageLoader)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }else{
            spacer10()
        }
        spacer8()

        Text(
            text = stringResource(id = R.string.label_mobile_number),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeState.colors.swatch43,
            style = AppTypography.bodyLarge
        )

        spacer4()

        // The displayed value is the raw digit string. PhoneNumberVisualTransformation(10) changes
        // only how it is drawn, so the state and the value sent to onContinueClick never carry its
        // formatting.
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = { newValue ->
                val formatted = context.formatForSimCountry(newValue)
                phoneNumber = formatted.filter { it.isDigit() }.take(10).toString()
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeState.colors.inputBackground, RoundedCornerShape(8.dp)),
            textStyle = AppTypography.fieldText,
            placeholder = { PhoneNumberPlaceholder() },
            leadingIcon = { MobilePrefixFlag() },
            trailingIcon = {
               if(phoneNumber.isNotEmpty()){
                   // Shown only while something is typed. Tapping it empties the state, which also
                   // disables Continue until ten digits are entered again.
                   Icon(
                       painter = painterResource(id = R.drawable.ic_close_black_24dp),
                       contentDescription = null,
                       modifier = Modifier
                           .padding(4.dp)
                           .clip(CircleShape)
                           .background(closeButtonBackground, CircleShape)
                           .clickable { phoneNumber = "" }
                           .padding(4.dp),
                       tint = ThemeState.colors.swatch43
                   )
               }
            },
            visualTransformation = PhoneNumberVisualTransformation(10),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onAny = {
                if (phoneNumber.length == 10 && isConsentChecked) {
                    // onAny fires for whatever IME action the keyboard sends, but it submits only
                    // under the same ten-digit and consent rule that enables the button.
                    onContinueClick(
                        phoneNumber,
                        "ime_action_done"
                    )
                }
            }),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(8.dp),
            colors = AppTextFieldDefaults.outlinedTextFieldColors(backgroundColor = Color.Transparent)
        )


        // The whole row is clickable, so tapping the label toggles consent as well. Both the row
        // and the checkbox only report the wanted value upward.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onConsentChecked(!isConsentChecked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = isConsentChecked, onCheckedChange = {
                onConsentChecked(it)
            }, colors = CheckboxDefaults.colors(
                checkedColor = ThemeState.colors.checkboxChecked,
                uncheckedColor = ThemeState.colors.checkboxUnchecked,
                checkmarkColor = ThemeState.colors.swatch43,
                disabledColor = ThemeState.colors.checkboxDisabled
            ))
            spacer16()
            Text(text = stringResource(id = R.string.label_age_consent),
                color = ThemeState.colors.secondaryText,
                style=AppTypography.captionSmall)
        }

        spacer8()

        // No length check is repeated in onClick; the enabled flag guards the button, so it
        // submits only under the same ten-digit and consent rule that the other two paths check.
        ButtonPrimaryOnboard(
            text = stringResource(id = R.string.action_continue),
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = phoneNumber.length == 10 && isConsentChecked,
            isLoading = isLoading, onClick = {
                onContinueClick(
                    phoneNumber,
                    "continue_button"
                )
            })

        spacer8()

        // The help link appears only on the login variant, never when linking a new phone.
        if (!isNewPhoneLink) {
            // The first push colours the lead-in sentence. The second style and the annotation are
            // never popped, so they cover everything appended after them, which is only the
            // click-here text.
            val helpText = buildAnnotatedString {
                pushStyle(SpanStyle(color = ThemeState.colors.swatch43))
                append(stringResource(R.string.label_if_you_need_any_help_please))
                pushStyle(SpanStyle(color = ThemeState.colors.swatch25, fontWeight = FontWeight.SemiBold))
                // The annotation's tag is the key the click handler looks up, and its value is the
                // click-here string itself, which the handler does not read.
                pushStringAnnotation(
                    "HELP_CLICK_HERE_TAG",
                    stringResource(R.string.label_click_here)
                )
                append(stringResource(R.string.label_click_here))
            }
            // A click is mapped to a character offset and looked up for the tag at that single
            // position. A tap on the lead-in sentence finds nothing and is ignored.
            ClickableText(
                text = helpText,
                style = AppTypography.captionSmall,
                onClick = { offset ->
                    helpText.getStringAnnotations(
                        tag = "HELP_CLICK_HERE_TAG",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            onHelpClick()
                        }

                })
        }
        // Bottom gap below the help link, or below Continue when the link is hidden.
        spacer36()

    }

}
