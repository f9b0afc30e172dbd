package app.compose.interop

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * A wrapper around [BoxWithConstraints] that renders content only when
 * [shouldRender] accepts the incoming constraints.
 *
 * @param shouldRender Lambda that decides whether to show the slot based on [Constraints].
 * @param modifier Modifier applied to the layout wrapper.
 * @param contentAlignment Alignment of the content within the box.
 * @param propagateMinConstraints Whether the incoming min constraints are passed to the content.
 * @param content The UI to render if [shouldRender] returns true.
 */
@Composable
fun RenderIf(
    shouldRender: (Constraints) -> Boolean,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    // Constraints are only known at measure time, so shouldRender runs again whenever the incoming
    // constraints change.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints
    ) {
        // When this is false the box has no children, so it takes the minimum size the incoming
        // constraints allow rather than disappearing.
        if (shouldRender(constraints)) {
            content()
        }
    }
}
