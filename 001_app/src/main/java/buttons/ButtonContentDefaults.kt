/*
 * Holds reusable composable slot lambdas for button content: two no-op slots that ButtonContent
 * uses as its defaults, and a small search icon.
 */
package buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pribenia.app.R

object ButtonContentDefaults {
    val emptyContent: @Composable () -> Unit = {}
    
    val emptyTrailingContent: @Composable () -> Unit = {}
    
    /**
     * The null contentDescription marks the icon as decorative for accessibility, and the 4dp
     * padding adds to the painter's own size.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.padding(4.dp)
        )
    }
}
