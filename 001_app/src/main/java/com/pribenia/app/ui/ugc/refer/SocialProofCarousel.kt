/*
 * Renders one leaderboard entry as a dark, screen-width card with the referrer's photo and a
 * clickable sentence of up to two lines. The sentence is an annotated string in which the name and
 * the referral count carry tags. A tap offset is matched against those tags to call onClickName or
 * onClickCount, and a tap on the photo calls onClickImage.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.pribenia.app.R
import app.compose.components.PlayerIcons
import app.compose.components.spacer12
import app.lobby.ReferralLeaderboard
import app.compose.colors.Typography
import app.compose.colors.BrandColors

@Composable
fun SocialProofListItem(
    referrer: ReferralLeaderboard.ReferrerEntry,
    onClickImage: () -> Unit,
    onClickName: () -> Unit,
    onClickCount: () -> Unit
) {
    // The screen width from the configuration feeds requiredWidth, so the card takes the full
    // screen width whatever the parent's constraints.
    val configuration = LocalConfiguration.current
    val lambdaAnnotatedString = buildAnnotatedString {
        // pop() closes the "name" tag, so it covers only the display name.
        pushStringAnnotation(tag = "name", annotation = "Name")
        withStyle(style = Typography.valueSmall.toSpanStyle()) {
            append(referrer.displayName)
        }
        pop()
        // This middle text carries no tag, so tapping it calls neither callback.
        append(" " + stringResource(id = R.string.social_proof_text, referrer.amountWon))
        // The count annotation is left open so it runs to the end of the text.
        pushStringAnnotation(tag = "count", annotation = "Count")
        withStyle(style = Typography.valueSmall.toSpanStyle()) {
            // The plural label is used only for counts above one, so 0 and 1 both take the
            // singular. For example, 3 appends " 3 " followed by the label_friends string.
            val label = if (referrer.referredCount > 1)
                stringResource(id = R.string.label_friends)
            else stringResource(id = R.string.label_friend)
            append(" ${referrer.referredCount} $label")
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .requiredWidth(configuration.screenWidthDp.dp)
            .clip(RoundedCornerShape(CornerSize(0.dp)))
            .padding(all = 12.dp),
        backgroundColor = Color(0xFF212121)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerIcons(
                modifier = Modifier.size(32.dp),
                image0Url = referrer.photoUrl,
                image1Url = null,
                onPlayerImage0Click = { onClickImage() },
                onPlayerImage1Click = {}
            )
            spacer12()
            ClickableText(
                text = lambdaAnnotatedString,
                style = Typography.hintMedium.copy(color = BrandColors.swatch6),
                maxLines = 2,
                onClick = { position ->
                    lambdaAnnotatedString
                        .getStringAnnotations(tag = "name", start = position, end = position)
                        .firstOrNull()
                        ?.let { onClickName() }
                    lambdaAnnotatedString
                        .getStringAnnotations(tag = "count", start = position, end = position)
                        .firstOrNull()
                        ?.let { onClickCount() }
                }
            )
        }
    }
}
