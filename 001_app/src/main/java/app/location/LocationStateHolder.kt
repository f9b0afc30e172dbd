package app.location

import com.pribenia.app.datalayer.location.LocationState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One file-level state, shared by every caller of getLocationState.
 */
private val locationState = MutableStateFlow(LocationState())

fun getLocationState() = locationState
