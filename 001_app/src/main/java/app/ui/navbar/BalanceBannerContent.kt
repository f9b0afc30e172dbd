/*
 * Holds composable content for a balance banner: each lambda wraps a nested object's render
 * function so it can be passed wherever a composable slot is expected. The support icon takes the
 * theme's icon tint and has no content description. The balance text stacks a regular WalletChip,
 * a bonus WalletChip and a BonusWalletChip, all with the same fixed amount and empty click
 * actions.
 */
package app.ui.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.emptyAction
import com.pribenia.app.R

object BalanceBannerContent {

    /**
     * Created once when the object initializes; each call renders the icon inside the caller's
     * composition.
     */
    val supportIconLambda: @Composable () -> Unit = {
        SupportIconComposable.renderSupportIcon()
    }

    object SupportIconComposable {
        @Composable
        fun renderSupportIcon() {
            Icon(
                painter = painterResource(R.drawable.ic_customer_support),
                contentDescription = null,
                tint = ThemeState.colors.iconTint
            )
        }
    }

    val balanceTextLambda: @Composable () -> Unit = {
        BalanceTextComposable.renderBalanceText()
    }

    object BalanceTextComposable {
        @Composable
        fun renderBalanceText() {
            // Puts 8dp between the chips and 8dp of vertical padding, with no horizontal padding,
            // on the banner background colour.
            Column(
                modifier = Modifier
                    .background(ThemeState.colors.bannerBackground())
                    .padding(
                        horizontal = 0.dp,
                        vertical = 8.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                WalletChip(
                    isBonus = false, amount = "₹16.33", onClicked = emptyAction, onAddClicked = emptyAction
                )

                WalletChip(
                    isBonus = true, amount = "₹16.33", onClicked = emptyAction, onAddClicked = emptyAction
                )
                BonusWalletChip(
                    amount = "₹16.33", onClicked = emptyAction
                )
            }
        }
    }


}
