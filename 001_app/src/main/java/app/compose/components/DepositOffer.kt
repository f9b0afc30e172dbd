/*
 * Turns an Offer into a rounded deposit-offer card with an icon, a title, an optional coupon
 * badge, detail lines and a full-width action button. DepositOfferCard resolves the display values
 * from the Offer, and DepositOfferCardContent only lays them out. The card keeps no state, and the
 * click callback passes through unchanged to the button.
 */
package app.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.RewardType

/**
 * Takes already-resolved values, so any null handling for title and details happens in the caller;
 * only couponCode may still be null.
 */
@Composable
private fun DepositOfferCardContent(
    @DrawableRes icon: Int,
    title: String,
    details: String,
    couponCode: String?,
    buttonText: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(BrandColors.swatch6)
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = icon), contentDescription = null, modifier = Modifier
                    .size(32.dp)
            )
            spacer16()
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = title,
                        color = BrandColors.swatch32,
                        style = Typography.titleSmall
                    )
                    rowFillSpacer()
                    // Only a null code hides the badge; an empty string still draws an empty
                    // padded badge.
                    if (couponCode != null) {
                        Text(text = couponCode, modifier = Modifier
                            .background(BrandColors.swatch2, RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = BrandColors.swatch32,
                            style = Typography.codeSmall
                        )
                    }
                }

                spacer8()
                Text(text = details, color = BrandColors.swatch32, style = Typography.bodyMedium)

            }
        }
        spacer28()
        // The padding comes after fillMaxWidth and height, so it insets the content by 44.dp on
        // each side within the 36.dp-tall full-width bounds instead of enlarging them.
        buttonPrimary(text = buttonText, modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 44.dp), onClick = onClick)


    }
}


@Composable
fun DepositOfferCard(offer: Offer, onApplyClick: () -> Unit) {
    // Only the first reward decides the icon; null or empty rewards give a null type, which falls
    // to the rupee icon.
    val rewardType = offer.rewards?.firstOrNull()?.type
    val icon = when(rewardType) {
        RewardType.RewardType_Bonus -> R.drawable.ic_bonus
        else -> R.drawable.ic_rupee
    }

    val title = offer.uiInfo.title ?: ""
    // Each detail becomes its own line, so ["A", "B"] renders as "A\nB"; null details become an
    // empty string.
    val details = offer.uiInfo.details?.joinToString(separator = "\n") ?: ""

    // The button label is fixed here, and onApplyClick reaches the button's onClick directly.
    DepositOfferCardContent(
        icon,
        title,
        details,
        offer.couponCode,
        "Apply Offer & Deposit",
        onApplyClick
    )
}
