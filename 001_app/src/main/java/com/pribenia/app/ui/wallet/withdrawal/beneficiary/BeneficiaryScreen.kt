/*
 * Fragment that shows a withdrawal's saved beneficiaries and shares an activity-scoped
 * BeneficiaryViewModel with the other withdrawal screens. setupViews starts the fetch, creates the
 * controller, and sets an initial list. It then rebuilds the list whenever any of the four account
 * LiveData emits. Account, close and add clicks come back from the controller into this fragment.
 * The fragment writes the choice into the shared view model and, when leaving, sets
 * bottomSheetType before or after popping itself.
 */
package com.pribenia.app.ui.wallet.withdrawal.beneficiary

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pribenia.app.R
import com.pribenia.app.ktextensions.addSafeModelBuildListener
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ui.wallet.withdrawal.WithdrawalBottomSheetType
import app.databinding.RecyclerCardBinding
import app.util.Injector
import livedata.observe
import app.game.PayoutRequest as BeneficiaryAccount
import app.lobby.PayoutMethod as WithdrawalMethod

class BeneficiaryScreen : Fragment() {
    private val binding by dataBindingLazy<RecyclerCardBinding>(R.layout.fragment_beneficiary_screen)
    private val viewModel by activityViewModels<BeneficiaryViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    /**
     * Assigned in setupViews before any setData call, and the click callbacks that use it come
     * only from this controller.
     */
    private lateinit var lBeneficiariesController: BeneficiariesController

    private fun addNewBeneficiary() {
        AnalyticsTracker.trackAddBeneficiaryClick()
        navigateSafelyWithDirections(R.id.beneficiaryScreen,
            BeneficiaryScreenDirections.actionToAddBeneficiary()
        )
    }

    private fun confirmWithdrawal(payoutMethod: WithdrawalMethod) {
        // Records the method and shows the processing sheet before this screen is popped, so the
        // screen below reads the already-updated state.
        viewModel.selectedAccount = payoutMethod
        viewModel.bottomSheetType.value = WithdrawalBottomSheetType.PROCESSING_BOTTOM_SHEET
        popBackStackSafely(R.id.beneficiaryScreen)
    }

    private fun selectBeneficiary(beneficiary: BeneficiaryAccount, payoutMethod: WithdrawalMethod) {
        viewModel.selectedAccount = payoutMethod
        viewModel.selectedBeneficiary.value = beneficiary
        // selectedBeneficiary is not observed here, so the list is rebuilt explicitly to move the
        // progress indicator to the tapped row.
        lBeneficiariesController.setData(viewModel)
        AnalyticsTracker.trackBeneficiarySelected(beneficiary.type)
    }

    private fun setupViews() {
        // The binding flag is set to true before the first build; the model-build listener
        // registered below clears it once models are built.
        binding.setChecked(true)
        // Starts loading beneficiaries, whose results reach the screen through the account
        // LiveData observed below.
        viewModel.fetchBeneficiaries()
        lBeneficiariesController = BeneficiariesController(
            ::selectBeneficiary,
            ::confirmWithdrawal,
            ::addNewBeneficiary
        )
        binding.recyclerView.run {
            lBeneficiariesController.addSafeModelBuildListener(this@BeneficiaryScreen.getFragmentTag(), { binding.setChecked(false) })
            setController(lBeneficiariesController)
        }
        // Builds right away from whatever the view model already holds, instead of waiting for the
        // first LiveData emission.
        lBeneficiariesController.setData(viewModel)
        viewModel.paytmAccounts.observe(viewLifecycleOwnerOrNull) {
            lBeneficiariesController.setData(viewModel)
        }
        viewModel.upiAccounts.observe(viewLifecycleOwnerOrNull) {
            lBeneficiariesController.setData(viewModel)
        }
        viewModel.bankAccounts.observe(viewLifecycleOwnerOrNull) {
            lBeneficiariesController.setData(viewModel)
        }
        viewModel.phonePeAccounts.observe(viewLifecycleOwnerOrNull) {
            lBeneficiariesController.setData(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.run {
        setClickListener {
            popBackStackSafely(R.id.beneficiaryScreen)
            // The back button returns to the withdrawal sheet, while confirmWithdrawal opens the
            // processing sheet.
            viewModel.bottomSheetType.value = WithdrawalBottomSheetType.WITHDRAWAL_BOTTOM_SHEET
        }
        // A null pending amount shows "0" in the title.
        setTitle((viewModel.pendingAmount?.toString()) ?: "0")
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        private val canonicalName by lazy {
            BeneficiaryScreen::class.java.canonicalName
        }
    }

}
