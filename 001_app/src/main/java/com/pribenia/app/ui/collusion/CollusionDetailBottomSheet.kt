/*
 * Shows a bottom sheet that explains a collusion block, with a title, subtitle and a list of
 * reasons. The details come from the first source that has them: a parcelable in the fragment
 * arguments, the navigation argument's collusionDetail, or a request made through the view model.
 * The fields response, isLoading and blockingType are set in readArguments and loadBottomSheet,
 * then read by bindViews. bindViews runs once in onViewCreated and again after each finished load
 * result. Analytics records the view in onStart and the dismissal from the close click.
 */
package com.pribenia.app.ui.collusion

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse
import com.pribenia.app.ktextensions.applyDefaultBackground
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import app.databinding.ContactsSheetBinding
import app.dialogue.GameBottomSheet
import livedata.observe
import app.report.PlayerBlock
import app.util.Injector

class CollusionDetailBottomSheet : GameBottomSheet() {

    private val binding by dataBindingLazy<ContactsSheetBinding>(R.layout.bottom_sheet_collusion_detail)
    private val navArgs: CollusionDetailBottomSheetArgs by navArgs()
    private val viewModel: CollusionDetailViewModel by viewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    /**
     * Stays true until a source supplies details or a load result other than IN_PROGRESS arrives.
     */
    private var isLoading = true
    private val reasonListController = CollusionReasonListController()
    private var response: GetBottomSheetResponse? = null
    /**
     * Set only when both argument sources lack details, so onStart logs null whenever details were
     * passed in.
     */
    private var blockingType: String? = null

    /**
     * Makes no request when there is no signed-in user, so isLoading stays true; a null blockType
     * is sent as an empty string.
     */
    private fun loadBottomSheet(blockType: String?) {
        MegaIdentity.getInstance().getCurrentUser()?.uid?.let {
            viewModel.getCollusionDetails(PlayerBlock(it, blockType.orEmpty())).observe(getViewLifecycleOwnerOrNull()) { result ->
                when (result.state) {
                    ResultState.SUCCESS -> response = result.data
                    ResultState.IN_PROGRESS -> {
                    }
                    else -> {
                    }
                }
                // Both success and error end loading and rebind; after an error, response keeps
                // its earlier value, so a null response falls back to the default strings.
                if (result.state != ResultState.IN_PROGRESS) {
                    isLoading = false
                    bindViews()
                }
            }
        }
    }

    private fun bindReasons() {
        binding.recyclerView.setController(reasonListController)
        // A null reasons list reaches the controller as null, and it builds no rows.
        reasonListController.setData(response?.reasons)
    }

    /**
     * Runs before the first bindViews, so the first bind already sees any details passed in.
     */
    private fun readArguments() {
        response = arguments?.getParcelable(KEY_COLLUSION_DETAILS)
        if (response == null) {
            // Falls back to the navigation arguments, then requests the details for the blocking type
            navArgs.collusionDetail?.let {
                response = it
                isLoading = false
            } ?: run {
                blockingType = arguments?.getString(KEY_BLOCKING_TYPE) ?: navArgs.blockType
                loadBottomSheet(blockingType)
            }
        } else {
            isLoading = false
        }
    }

    private fun bindViews() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setEnabled(isLoading)
            // The elvis fallbacks supply texts while response is null, for example during loading
            // or after a failed request.
            setSubtitle(response?.title ?: getString(R.string.you_have_been_banned))
            setTitle(response?.subTitle ?: getString(R.string.we_found_suspicious_subtitle))
            setClickListener(View.OnClickListener {
                AnalyticsTracker.logCollusionSheetDismissed()
                dismissSafely()
            })
        }
        (binding.root as ViewGroup).applyDefaultBackground(requireActivity().window.decorView)
        bindReasons()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.logCollusionSheetViewed(blockingType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        private const val KEY_COLLUSION_DETAILS = "COLLUSION_DETAILS"
        private const val KEY_BLOCKING_TYPE = "BLOCKING_TYPE"
        /**
         * Both parameters default to null; a null response parcelable makes readArguments fall
         * back to the navigation arguments.
         */
        fun newInstance(getBottomSheetResponse: GetBottomSheetResponse? = null, blockingType: String? = null) =
            CollusionDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_COLLUSION_DETAILS, getBottomSheetResponse)
                    putString(KEY_BLOCKING_TYPE, blockingType)
                }
            }
    }
}
