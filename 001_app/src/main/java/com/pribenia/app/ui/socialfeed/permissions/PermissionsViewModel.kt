package com.pribenia.app.ui.socialfeed.permissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.ClientPermissionPrompts
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * With no saved value, every read returns this same default list, so the clear and addAll
     * calls below mutate that one instance.
     */
    private val _permissionList: MutableList<PermissionItem> by savedStateHandle.savedStateProperty(
        key = null,
        defaultValue = mutableListOf(),
    )

    var shouldEvaluatePermissions: Boolean by savedStateHandle.savedStateProperty(
        key = null,
        defaultValue = false,
    )

    /**
     * List of all the permission types
     */
    val allTypes: List<String> by lazy {
        // Computed once on first access, so later list updates never change it; items with a null
        // type are skipped.
        _permissionList.mapNotNull { it.permission.type }
    }

    /**
     * List of the mandatory permission types only
     */
    val mandatoryTypes: List<String> by lazy {
        _permissionList.filter { it.permission.isMandatory }.mapNotNull { it.permission.type }
    }

    sealed class UiState {
        object Initial : UiState()
        class Loaded(val permissionList: List<PermissionItem>) : UiState()
        object Completed : UiState()
    }

    /**
     * Possible states of a permission
     */
    enum class PermissionState {
        NONE, GRANTED, DENIED, DENIED_PERMANENTLY
    }

    /**
     * Permission item that wraps the [ClientPermissionPrompts.Permission] class together with its current [PermissionState]
     */
    class PermissionItem(
        val permission: ClientPermissionPrompts.Permission,
        val state: PermissionState = PermissionState.NONE,
    )

    private val _uiState: MutableState<UiState> = mutableStateOf(UiState.Initial)
    internal val uiState: State<UiState> get() = _uiState
    /**
     * Emits only when the value changes: setting Completed twice emits once, while each new Loaded
     * instance is a new value.
     */
    internal val derivedUiState: Flow<UiState> = snapshotFlow { uiState.value }

    val permissions: List<PermissionItem> get() = _permissionList

    /**
     * Updates the permission states from a map keyed by permission type
     *
     * @param permissionStates: Map of permission types with its current [PermissionState]
     *
     * Each type is matched against the [_permissionList] to find the equivalent [ClientPermissionPrompts.Permission];
     * types without a match are ignored
     */
    fun updatePermissionStatesByType(
        permissionStates: Map<String, PermissionState>,
    ) {
        // Unmatched types all map to a null key and collapse into one entry, which is dropped
        // before the update.
        val clientPermission = permissionStates.mapKeys { (key, _) ->
            _permissionList.firstOrNull { it.permission.type == key }?.permission
        }

        updateKnownPermissionStates(permissionsState = clientPermission)
    }

    /**
     * Drops the entries without a matching client permission and updates the rest
     * @param permissionsState: Map containing the state of each permission managed client side
     */
    private fun updateKnownPermissionStates(
        permissionsState: Map<ClientPermissionPrompts.Permission?, PermissionState>,
    ) {
        val knownPermissionStates = permissionsState.mapNotNull { (key, value) ->
            key?.let { it to value }
        }.toMap()

        updatePermissionStates(permissionStates = knownPermissionStates)
    }

    /**
     * Replaces the [PermissionItem] list with the given states, and updates the UIState with
     * the new permissions status: completed once every mandatory permission is granted
     *
     * @param permissionStates: Map containing the state of each permission managed client side
     */
    fun updatePermissionStates(permissionStates: Map<ClientPermissionPrompts.Permission, PermissionState>) {

        val items = permissionStates.mapNotNull { (permission, state) ->
            PermissionItem(
                permission = permission,
                state = state,
            )
        }

        // The list is replaced, not merged: permissions missing from the map are removed, so a map
        // matching one of three items leaves one item.
        _permissionList.clear()
        _permissionList.addAll(items)

        // An empty list, or one with only optional items, counts as granted; for example,
        // mandatory GRANTED plus optional DENIED gives Completed.
        val permissionsGranted = _permissionList.none { it.permission.isMandatory && it.state != PermissionState.GRANTED }

        _uiState.value = if (permissionsGranted) {
            UiState.Completed
        } else {
            // Loaded gets the live backing list, so a later clear or addAll also changes what this
            // state holds.
            UiState.Loaded(permissions)
        }
    }

    /**
     * Evaluates if there are mandatory permissions that were permanently denied
     */
    fun hasMandatoryPermissionDeniedPermanently(): Boolean =
        permissions.any { it.state == PermissionState.DENIED_PERMANENTLY && it.permission.isMandatory }

    /** The types of the permissions granted so far. */
    fun getGrantedPermissions(): List<String> =
        permissions.filter { it.state == PermissionState.GRANTED }.mapNotNull { it.permission.type }

    /** The types of the permissions denied so far, permanently or not. */
    fun getDeniedPermissions(): List<String> =
        permissions.filter { it.state == PermissionState.DENIED || it.state == PermissionState.DENIED_PERMANENTLY }
            .mapNotNull { it.permission.type }

    // Sets the permission list, every item in the NONE state, and shows it
    fun initPermissions(permissionList: List<ClientPermissionPrompts.Permission>) {
        _permissionList.clear()
        _permissionList.addAll(permissionList.map { PermissionItem(permission = it) })
        _uiState.value = UiState.Loaded(permissions)
    }

    // Property backed by the saved state; the property name is the key when no key is given
    private fun <T> SavedStateHandle.savedStateProperty(
        key: String?,
        defaultValue: T,
    ): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
        // The key falls back to the property name; a missing or null saved value yields the
        // default.
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            get<T>(key ?: property.name) ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            set(key ?: property.name, value)
        }
    }
}
