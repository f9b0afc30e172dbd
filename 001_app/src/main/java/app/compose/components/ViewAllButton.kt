package app.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pribenia.app.R

/** The outlined "View all" button under a shortened list, [height] tall across the list's width. */
@Composable
fun ViewAllButton(height: Dp, onClick: () -> Unit) {
    buttonOutlined(
        text = stringResource(R.string.view_all),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(height),
        onClick = onClick,
    )
}
