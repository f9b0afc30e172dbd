/*
 * Shows the user's payout beneficiaries, keeps the one they tap as the selection in the view
 * model, and moves on to the withdraw step with that account's refId. Navigation arguments feed
 * the view-model factory, the active flags given to BeneficiariesController, and the arguments
 * forwarded to later screens. onActivityCreated sets up the views and creates the controller
 * before observeData runs, because the beneficiaries observer calls setData on that lateinit
 * controller. Each tap goes through onAccountClick, which updates the selection and rebuilds the
 * list with the new refId.
 */
package com.pribenia.app.ui.wallet.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics2
import app.config.RemoteConfigProvider
import com.pribenia.app.core.extensions.hide
import com.pribenia.app.core.extensions.show
import com.pribenia.app.databinding.FragmentWithdrawalBeneficiaryScreenBinding
import com.pribenia.app.datalayer.model.BeneficiaryAccount
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.utils.LiveDataExtensions
import com.pribenia.app.extensions.LifecycleScopes
import com.pribenia.app.extensions.safeNavigate
import com.pribenia.app.logging.Logger
import com.pribenia.app.text.htmlToSpannableText
import com.pribenia.app.ui.DialogUtils
import app.util.Injector
import com.pribenia.app.utils.InjectorUtils

class BeneficiaryScreen : Fragment() {

    /**
     * The injector is resolved lazily, so requireContext is only called once the fragment is
     * attached.
     */
    private val injectorLazy: Lazy<Injector> = lazy {InjectorUtils.getInjector(requireContext()) }

    /**
     * Reading args without a Bundle throws instead of building default arguments.
     */
    private val argsLazy = NavArgsLazy(BeneficiaryScreenArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val viewModelLazy = createViewModelLazy(
        BeneficiaryScreenViewModel::class,
        { viewModelStore }, {
            injector.provideBeneficiaryScreenViewModelFactory(
                requireContext(),
                args.amount.toDouble(),
                args.withdrawalMode
            )
        })

    private lateinit var beneficiariesController: BeneficiariesController

    companion object {
        /**
         * canonicalName is asserted non-null with !!.
         */
        private val tagLazy: Lazy<String> = lazy { BeneficiaryScreen::class.java.canonicalName!! }
        private val TAG: String by tagLazy
    }

    private val injector
        get() = injectorLazy.value

    private val args
        get() = argsLazy.value

    private val viewModel
        get() = viewModelLazy.value

    private fun observeData() {
        // The progress overlay is shown before observing and hidden on the first payoutProfile
        // state that is not loading.
        requireView().findViewById<FrameLayout>(R.id.modal_progress).show()
        LiveDataExtensions.observe(viewModel.payoutProfile, LifecycleScopes.ownerOf(this), Observer { data ->
            Logger.debug(TAG, "Beneficiaries Fetched: $data")
            if(!data.isLoading()) requireView().findViewById<FrameLayout>(R.id.modal_progress).hide()
            if (data.isError()) {
                // Only client errors from ApiError show the server message; every other failure
                // shows the generic error string.
                val errMsg = when(val err = data.error) {
                    is ApiError -> if(err.isClientError()) err.msg else getString(R.string.error_generic)
                    else -> getString(R.string.error_generic)
                }

                DialogUtils.showAlert(
                    context!!, errMsg,
                    positiveTxt = getString(R.string.btn_okay)
                )
            }
        })
        LiveDataExtensions.observe(
            viewModel.beneficiaries,
            LifecycleScopes.ownerOf(this),
            Observer<List<BeneficiaryAccount>?> { data ->
                Logger.debug(TAG, "upiBeneficiaries : $data")
                // The current selection's refId is passed along so that a new beneficiary list
                // keeps the chosen row highlighted.
                beneficiariesController.setData(data, viewModel.selectedBeneficiary.value?.refId)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The remote-config text is followed by a money-tagged amount that is converted through
        // toInt before being rendered as HTML into the TextView.
        val maxWithdrawAmtMsg = "${RemoteConfigProvider.getInstance().getString("max_withdrawal_msg")} <money> INR ${
            args.maxWithdrawalAmount.toInt()
        }</money>"
        requireView().findViewById<TextView>(R.id.withdrawLimitText).text =
            maxWithdrawAmtMsg.htmlToSpannableText(requireView().findViewById<TextView>(R.id.withdrawLimitText))
        val title = requireView().findViewById<TextView>(R.id.nav_title)
        title.text = "Withdraw Cash"
        requireView().findViewById<ImageButton>(R.id.nav_up).setOnClickListener { view ->
            view.findNavController().navigateUp()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_add_new_beneficiary).setOnClickListener {
            // All incoming arguments are passed on unchanged, so the add-beneficiary flow sees the
            // same amount, mode, flags and limit.
            NavHostFragment.findNavController(this)
                .navigate(
                    BeneficiaryScreenDirections.actionAddNewBeneficiary(
                        args.amount,
                        args.withdrawalMode,
                        args.showAddNewOption,
                        args.isBankActive,
                        args.isUpiActive,
                        args.isPaytmActive,
                        args.maxWithdrawalAmount
                    )
                )
        }

        // The button starts disabled unless the view model already holds a selection, for example
        // when it outlived the view.
        requireView().findViewById<Button>(R.id.withdrawBtn).isEnabled = viewModel.selectedBeneficiary.value != null

        requireView().findViewById<Button>(R.id.withdrawBtn).setOnClickListener {
            // Without a selection the click does nothing.
            viewModel.selectedBeneficiary.value?.let {
                // The amount is sent as its string form, together with the selected refId.
                safeNavigate(R.id.beneficiaryScreen,
                    BeneficiaryScreenDirections.actionWithdraw(
                        "${viewModel.withdrawalAmount}",
                        it.refId,
                        args.showAddNewOption
                    )
                )
            }
        }

        // onAccountClick is only forwarded for types whose flag from args is active, and for
        // UNRECOGNIZED.
        beneficiariesController = BeneficiariesController(args.isBankActive, args.isUpiActive, args.isPaytmActive, this::onAccountClick)
        requireView().findViewById<EpoxyRecyclerView>(R.id.beneficiaryList).apply {
            setController(beneficiariesController)
        }

        // An empty first build lets the list render before any data arrives.
        beneficiariesController.setData(emptyList(), null)
        // This must stay after the controller assignment, because the observers call setData on
        // it.
        observeData()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Analytics2.getInstance(context!!)
        return DataBindingUtil.inflate<FragmentWithdrawalBeneficiaryScreenBinding>(inflater, R.layout.fragment_withdrawal_beneficiary_screen, container, false).apply {
            // Using the view lifecycle owner lets LiveData bindings in the layout update only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BeneficiaryScreen.viewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Enables withdraw, stores the tapped account through b, then rebuilds the list from the
     * current beneficiaries so the highlight moves to that account's refId.
     */
    private fun onAccountClick(selectedBeneficiary: BeneficiaryAccount) {
        requireView().findViewById<Button>(R.id.withdrawBtn).isEnabled = true
        viewModel.selectedBeneficiary.b(selectedBeneficiary)
        beneficiariesController.setData(viewModel.beneficiaries.value, viewModel.selectedBeneficiary.value?.refId)
    }

}
