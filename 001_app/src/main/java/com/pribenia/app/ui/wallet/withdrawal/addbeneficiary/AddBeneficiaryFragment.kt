/*
 * Runs the screen where the user picks a payout method, fills in account details and registers
 * them as a new beneficiary. Clicking a method stores it in the fragment-scoped
 * AddBeneficiaryViewModel, updates the titles, clears the form and redraws the list through
 * AddBeneficiaryController. Next turns the form values into a PayoutRequest and submits it, then
 * observes the result. On success, the matching account from the response becomes the selection on
 * the activity-scoped BeneficiaryViewModel before the screen navigates away. The controller must
 * exist before the observers or click handlers call setData.
 */
package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import app.analytics.AnalyticsTracker
import app.databinding.WithdrawBindingBase
import app.util.getInjector
import app.dialogs2.showErrorDialog
import livedata.observe as observeWith
import app.game.BankAccount
import app.game.PaytmAccount
import app.game.PayoutRequest
import app.game.PhonePeAccount
import app.game.VpaInfo
import app.data.Resource
import app.lobby.CashOutState
import app.lobby.PayoutMethod as WithdrawalMethod
import viewutils.gone
import viewutils.visible

class AddBeneficiaryFragment : Fragment() {
    private val addBeneficiaryBinding: WithdrawBindingBase by dataBindingLazy(R.layout.fragment_add_beneficiary)
    private val navArgs: AddBeneficiaryFragmentArgs by navArgs()

    private val component by lazy { requireContext().getInjector() }

    /**
     * Scoped to this fragment, so the selected method and typed fields are dropped when the
     * fragment is destroyed.
     */
    private val withdrawalViewModel: AddBeneficiaryViewModel by viewModels { component.addBeneficiaryViewModelFactory() }
    /**
     * Scoped to the activity, so the selectedBeneficiary set after a successful add is still
     * readable once this screen is popped.
     */
    private val beneficiaryViewModel: BeneficiaryViewModel by activityViewModels { requireContext().getInjector().beneficiaryViewModelFactory() }
    private lateinit var navController: NavController
    /**
     * Assigned only in setupController; the back and method-click handlers use it, so they must
     * not fire before onActivityCreated.
     */
    private lateinit var controller: AddBeneficiaryController

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        beneficiaryViewModel.fetchBeneficiaries()
        AnalyticsTracker.logAddBeneficiaryViewed()
        // Must run before observeData, because an observer may deliver an existing value at once
        // and refreshList calls controller.setData.
        setupController()
        observeData()
    }

    private fun setupController() {
        controller = AddBeneficiaryController(::withdrawalOptionClickListener)
        addBeneficiaryBinding.recyclerView.setController(controller)
    }

    private fun observeData() {
        beneficiaryViewModel.beneficiaries.observeWith(getViewLifecycleOwnerOrNull()) {
            refreshList(it)
        }
        // The Boolean is form validity, passed to onLoadingChanged, so the binding's enabled flag
        // follows whether the form is valid.
        withdrawalViewModel.formValid.observeWith(getViewLifecycleOwnerOrNull()) {
            onLoadingChanged(it)
        }
    }

    private fun withdrawalOptionClickListener(method: WithdrawalMethod) {
        // Clicking the already-selected method is ignored, so the fields the user has typed are
        // not wiped.
        if (withdrawalViewModel.selectedMethod != method) {
            withdrawalViewModel.selectedMethod = method
            addBeneficiaryBinding.setMessage(getNewMethodLabel())
            addBeneficiaryBinding.setLabel(getAddNumberLabel())
            withdrawalViewModel.resetFields()
            controller.setData(withdrawalViewModel, beneficiaryViewModel)
        }
    }

    private fun submitAccount(accountReq: PayoutRequest?) {
        // A null request, which buildAccount returns for an unsupported type, submits nothing and
        // shows no overlay.
        accountReq?.let {
            val res = withdrawalViewModel.registerBeneficiary(it)
            // Shown until the observed result is no longer loading; handleSubmitResult hides it on
            // both success and error.
            addBeneficiaryBinding.itemView.root.visible()
            // Each submit observes the fresh LiveData returned by registerBeneficiary.
            res.observeWith(getViewLifecycleOwnerOrNull()) { result ->
                handleSubmitResult(result)
            }
        }
    }

    private fun handleSubmitResult(result: Resource<*>) {
        if (!result.isLoading()) {
            addBeneficiaryBinding.itemView.root.gone()
        }
        if (result.isSuccess()) {
            AnalyticsTracker.logAddBeneficiaryResult("Success")
            // Rebuilds the request from the current form values instead of keeping the submitted
            // one, so matching assumes the fields are unchanged since Next was pressed.
            val accountReq = buildAccount(withdrawalViewModel.selectedMethod!!.beneficiaryTypeEnum)
            // Select the returned account that matches the one just added
            when (BeneficiaryType.valueOf(withdrawalViewModel.selectedMethod?.beneficiaryType!!)) {
                BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> {
                    val res = (result.data as CashOutState?)
                    // map is used only for its side effect, and each match overwrites the
                    // selection. For example, if 12345 was submitted and the accounts are 999 and
                    // 12345, the second becomes selected. With several matches, the last one wins.
                    res?.accounts?.map {
                        if (it.bankAccount?.accountNumber.equals(accountReq?.bankAccount?.accountNumber)) {
                            beneficiaryViewModel.selectedBeneficiary.value = it
                        }
                    }
                }
                BeneficiaryType.BENEFICIARY_UPI -> {
                    val res = (result.data as CashOutState?)
                    res?.accounts?.map {
                        if (it.vpa?.vpaId.equals(accountReq?.vpa?.vpaId)) {
                            beneficiaryViewModel.selectedBeneficiary.value = it
                        }
                    }
                }
                BeneficiaryType.BENEFICIARY_PAYTM -> {
                    val res = (result.data as CashOutState?)
                    res?.accounts?.map {
                        if (it.paytmAccount?.paytmPhoneNumber.equals(accountReq?.paytmAccount?.paytmPhoneNumber)) {
                            beneficiaryViewModel.selectedBeneficiary.value = it
                        }
                    }
                }
                BeneficiaryType.BENEFICIARY_PHONE_PE -> {
                    val res = (result.data as CashOutState?)
                    res?.accounts?.map {
                        if (it.phonePeAccount?.phonePePhoneNumber.equals(accountReq?.phonePeAccount?.phonePePhoneNumber)) {
                            beneficiaryViewModel.selectedBeneficiary.value = it
                        }
                    }
                }
                else -> {}
            }
            // isFirst is a navigation argument. When it is true, the app moves forward to the
            // beneficiary list; otherwise it returns to the screen that opened this one.
            if (navArgs.isFirst) {
                navigateSafely(R.id.addBeneficiaryFragment, AddBeneficiaryFragmentDirections.actionAddBeneficiaryToBeneficiaryScreen())
            } else {
                popBackStackSafely(R.id.addBeneficiaryFragment)
            }
        }
        if (result.isError()) {
            AnalyticsTracker.logAddBeneficiaryResult("failure")
            // Shows the server message when there is one and falls back to the generic error text
            // otherwise.
            showErrorDialog(
                requireContext(),
                result.message ?: getStringRes(R.string.error_generic),
                button = getStringRes(R.string.btn_okay)
            )
        }
    }

    /**
     * The first argument is always an empty string. The type string is the enum name, which is
     * what handleSubmitResult and the label lookups compare against.
     */
    private fun buildAccount(type: BeneficiaryType): PayoutRequest? {
        when (type) {
            BeneficiaryType.BENEFICIARY_UPI -> {
                // The string template turns a null LiveData value into the literal text "null"
                // rather than failing.
                return PayoutRequest("", BeneficiaryType.BENEFICIARY_UPI.name, vpa = VpaInfo("${withdrawalViewModel.upi.value}"))
            }
            BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> {
                return PayoutRequest(
                    "",
                    BeneficiaryType.BENEFICIARY_BANK_ACCOUNT.name,
                    bankAccount = BankAccount("${withdrawalViewModel.bankAccNo.value}", "${withdrawalViewModel.bankIfsc.value}", "${withdrawalViewModel.bankHolderName.value}", "${withdrawalViewModel.bankHolderPhoneNo.value}")
                )
            }
            BeneficiaryType.BENEFICIARY_PAYTM -> {
                return PayoutRequest(
                    "",
                    BeneficiaryType.BENEFICIARY_PAYTM.name,
                    paytmAccount = PaytmAccount("${withdrawalViewModel.phoneNo.value}")
                )
            }
            BeneficiaryType.BENEFICIARY_PHONE_PE -> {
                return PayoutRequest(
                    "",
                    BeneficiaryType.BENEFICIARY_PHONE_PE.name,
                    phonePeAccount = PhonePeAccount("${withdrawalViewModel.phoneNo.value}")
                )
            }
            else -> return null
        }
    }

    private fun getAddNumberLabel(): String {
        // Compares the method's type string with enum names. No selection, or an unknown type,
        // falls back to the plain add label.
        return when (withdrawalViewModel.selectedMethod?.beneficiaryType) {
            BeneficiaryType.BENEFICIARY_UPI.name -> getStringRes(R.string.add_upi)
            BeneficiaryType.BENEFICIARY_BANK_ACCOUNT.name -> getStringRes(R.string.add_account)
            BeneficiaryType.BENEFICIARY_PAYTM.name -> getStringRes(R.string.add_paytm_number)
            BeneficiaryType.BENEFICIARY_PHONE_PE.name -> getStringRes(R.string.add_phonepe_number)
            else -> getStringRes(R.string.btn_add)
        }
    }

    private fun getNewMethodLabel(): String {
        // Like getAddNumberLabel, but picks the screen title; with no method selected it gives the
        // generic choose-a-method text.
        return when (withdrawalViewModel.selectedMethod?.beneficiaryType) {
            BeneficiaryType.BENEFICIARY_UPI.name -> getStringRes(R.string.add_new_upi_id)
            BeneficiaryType.BENEFICIARY_BANK_ACCOUNT.name -> getStringRes(R.string.add_new_bank_account)
            BeneficiaryType.BENEFICIARY_PAYTM.name -> getStringRes(R.string.add_new_paytm)
            BeneficiaryType.BENEFICIARY_PHONE_PE.name -> getStringRes(R.string.add_new_phone_pe)
            else -> getStringRes(R.string.add_new_method_label)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = findNavController()
        // Lets bound LiveData in the layout follow the view lifecycle.
        addBeneficiaryBinding.lifecycleOwner = viewLifecycleOwner
        addBeneficiaryBinding.setBackListener {
            // Back works in two steps: first it clears the selected method and returns to the
            // method list, and only a second press leaves the screen.
            if (withdrawalViewModel.selectedMethod != null) {
                withdrawalViewModel.selectedMethod = null
                addBeneficiaryBinding.setMessage(getNewMethodLabel())
                withdrawalViewModel.resetFields()
                // Redraws the list so the method options replace the form.
                controller.setData(withdrawalViewModel, beneficiaryViewModel)
            } else {
                AnalyticsTracker.logAddBeneficiaryBack()
                popBackStackSafely(R.id.addBeneficiaryFragment)
            }
        }
        addBeneficiaryBinding.setNextListener {
            // Next does nothing while no method is selected.
            withdrawalViewModel.selectedMethod?.let { method ->
                AnalyticsTracker.logAddBeneficiaryNext(method.beneficiaryTypeEnum.name)
                val accountReq = buildAccount(method.beneficiaryTypeEnum)
                submitAccount(accountReq)
            }
        }
        // Reads the current selection, which is null on a fresh fragment but may survive a
        // configuration change because the view model outlives the view.
        addBeneficiaryBinding.setMessage(getNewMethodLabel())

        return addBeneficiaryBinding.root
    }

    /**
     * The result is not read; the controller draws from the two view models directly.
     */
    private fun refreshList(result: Resource<*>) {
        controller.setData(withdrawalViewModel, beneficiaryViewModel)
    }

    /**
     * Receives form validity rather than a loading state, despite the name.
     */
    private fun onLoadingChanged(loading: Boolean) {
        addBeneficiaryBinding.setEnabled(loading)
    }
}
