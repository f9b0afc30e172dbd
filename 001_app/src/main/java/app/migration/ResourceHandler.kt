package app.migration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.data.Resource

/** Draws the content for the resource's current state: [success] with its data, [error], or [loading] while it loads. */
@Composable
fun <T> State<Resource<T>>.handler(
    success: @Composable (T?) -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
) {
    val resource = value
    when {
        resource.isSuccess -> success(resource.data)
        resource.isError -> error()
        else -> loading()
    }
}
