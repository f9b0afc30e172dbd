package app.location

import com.pribenia.app.datalayer.location.LocationState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One process-wide state, shared by every caller of locationState.
 */
object LocationStateHolder {
    val locationState = MutableStateFlow(LocationState())
}
