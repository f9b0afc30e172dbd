/*
 * Checks the bookkeeping in PermissionsViewModel. Permissions given to initPermissions start in
 * NONE, updatePermissionStatesByType sets each one's state by type, and the granted, denied and
 * mandatory-permanently-denied queries read those states. Two rounds of answers run on the same
 * view model, so the second round shows that a later answer replaces an earlier one.
 */
package com.pribenia.app.ui.socialfeed.permissions

import androidx.lifecycle.SavedStateHandle
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.ClientPermissionPrompts.Permission
import com.pribenia.app.ui.socialfeed.permissions.PermissionsViewModel.PermissionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The permissions step's states, as the server's prompts list them and the system answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsViewModelTest {

    /**
     * The boolean is false here and true for location; the mandatory check below turns on location
     * alone.
     */
    private val contacts = Permission("CONTACT", false, "Contacts", "Find friends who play", null)
    private val location = Permission("LOCATION", true, "Location", "Cash games are open in some states", null)

    @Test
    fun answersByTypeSortTheGrantedFromTheDeniedAndAPermanentRefusalOfAMandatoryOneNeedsSettings() {
        val viewModel = PermissionsViewModel(SavedStateHandle())
        viewModel.initPermissions(listOf(contacts, location))
        assertEquals(listOf(PermissionState.NONE, PermissionState.NONE), viewModel.permissions.map { it.state })

        // VIDEO is not among the initialised permissions, so its entry must be ignored and must
        // add nothing to the granted list.
        viewModel.updatePermissionStatesByType(mapOf("CONTACT" to PermissionState.DENIED, "LOCATION" to PermissionState.DENIED_PERMANENTLY, "VIDEO" to PermissionState.GRANTED))
        assertEquals(emptyList<String>(), viewModel.getGrantedPermissions())
        // DENIED_PERMANENTLY counts as denied as well, so both types are listed, in the order they
        // were initialised.
        assertEquals(listOf("CONTACT", "LOCATION"), viewModel.getDeniedPermissions())
        assertTrue(viewModel.hasMandatoryPermissionDeniedPermanently())

        // With location now granted, it leaves the denied set, and no mandatory permission stays
        // permanently refused.
        viewModel.updatePermissionStatesByType(mapOf("CONTACT" to PermissionState.DENIED, "LOCATION" to PermissionState.GRANTED))
        assertEquals(listOf("LOCATION"), viewModel.getGrantedPermissions())
        assertFalse(viewModel.hasMandatoryPermissionDeniedPermanently())
    }
}
