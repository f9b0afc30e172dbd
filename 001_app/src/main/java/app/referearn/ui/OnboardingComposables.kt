/*
 * Holds two reusable Compose lambdas for an onboarding contacts screen: a search icon row and a
 * "Phone Contacts" list header. Both are stored as values so callers can pass them straight into
 * composable slots.
 */
package app.referearn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.colors.Typography
import app.compose.components.spacer12
import app.compose.components.spacer18
import com.pribenia.app.R

object OnboardingComposables {

    val searchIcon: @Composable () -> Unit = {
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.CenterVertically
        ){
            spacer18()
            // Color.Unspecified makes Icon draw the drawable in its own colours instead of tinting
            // it, and the null description marks the icon as decorative for accessibility
            // services.
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * As a LazyItemScope extension, this can only be invoked inside a lazy list item.
     */
    val contactsHeader: @Composable LazyItemScope.() -> Unit = {
        spacer12()
        Text(
            text = "Phone Contacts",
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            style = Typography.instance.subtitleMedium
        )
    }

}
