/*
 * Decides whether to open registration, caching the answer in default shared preferences under two
 * boolean keys. checkRegistrationState uses the cached answer when present; otherwise
 * checkCanRegister refreshes the activity-scoped view model state and observes it. The observer
 * writes the cache, then navigates or shows errors. Navigation and the generic error message also
 * depend on the flag set through setRegistrationAllowed.
 */
package com.pribenia.app.ui.custom.base

import android.preference.PreferenceManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pribenia.app.R
import app.data.Resource
import com.pribenia.app.data.model.register.CanRegisterResult
import com.pribenia.app.data.util.observeWith
import com.pribenia.app.data.util.refresh
import com.pribenia.app.ui.DialogUtils
import com.pribenia.app.util.ErrorDialogHelper
import com.pribenia.app.util.LifecycleScopes

abstract class CanRegisterCheckFragment : BaseFragment() {
    private val viewModel by activityViewModels<CanRegisterViewModel>()
    private var registrationAllowed: Boolean = false

    /**
     * Resolved on first use, so it must first be read while the fragment has a context.
     */
    private val sharedPref by lazy{ PreferenceManager.getDefaultSharedPreferences(context)}

    // Requests the state again unless a response is already cached, then observes it
    fun checkCanRegister(){
        // A refresh is skipped only when the received key is stored as true.
        if (!sharedPref.contains("CanRegisterResponseReceived") || !sharedPref.getBoolean("CanRegisterResponseReceived", false)){
            viewModel.canRegisterState.refresh(LifecycleScopes.of(this))
        }
        // Observation is attached whether or not a refresh ran.
        viewModel.canRegisterState.observeWith(LifecycleScopes.of(this), canRegisterObserver)
    }

    fun checkRegistrationState(){
        // On the cached path the dialog is dismissed at once; otherwise it stays up until the
        // observer gets a success or error.
        showLoadingDialog()
        if (sharedPref.getBoolean("CanRegisterResponseReceived", false)){
            dismissLoadingDialog()
            // Defaults to true, so a received flag without a stored answer still navigates.
            if (sharedPref.getBoolean("CanRegisterResponse", true)){
                navigateToRegistration()
            }else{
                DialogUtils.showErrorDialog(activity!!)
            }
        }else{
            checkCanRegister()
        }
    }

    fun isRegistrationAllowed(): Boolean{
        return registrationAllowed
    }

    /**
     * Resources that are neither success nor error leave the dialog showing and the cache
     * untouched.
     */
    private val canRegisterObserver = Observer<Resource<CanRegisterResult>> {
        if (it.isSuccess()){
            dismissLoadingDialog()
            sharedPref.edit().putBoolean("CanRegisterResponseReceived", true).apply()
            val canRegister = it.data!!.canRegister
            sharedPref.edit().putBoolean("CanRegisterResponse", canRegister).apply()
            if(canRegister){
                // When the flag is false the answer is cached without navigating, though a refusal
                // at the else branch shows its dialog regardless.
                if (registrationAllowed){
                    navigateToRegistration()
                }
            } else{
                DialogUtils.showErrorDialog(activity!!, it.data!!.errorHeader, it.data!!.errorMessage, it.data!!.callToAction)
            }
        } else if (it.isError()){
            dismissLoadingDialog()
            // Resetting the flag makes the next checkCanRegister request the state again.
            sharedPref.edit().putBoolean("CanRegisterResponseReceived", false).apply()
            if (registrationAllowed){
                showErrorMessage()
            }
        }
    }

    private fun showErrorMessage(){
        val errorMessage = getString(R.string.error_registration)
        ErrorDialogHelper.showError(this@CanRegisterCheckFragment, errorMessage)
    }

    fun setRegistrationAllowed(registrationAllowed: Boolean) {
        this.registrationAllowed = registrationAllowed
    }

    protected abstract fun navigateToRegistration()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
