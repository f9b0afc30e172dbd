/*
 * Shows a bottom sheet listing offers passed in through its arguments bundle, and logs analytics
 * when it opens and closes. newInstance stores the list under KEY_OFFERS, onCreateView reads it
 * back into lOffers, logs the offer ids and wires the dismiss click, and onViewCreated hands the
 * same list to an AboutOffersBottomSheetController that builds the rows. onDismiss logs null when
 * lOffers was never set.
 */
package com.pribenia.app.ui.wallet.offers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.databinding.ImageListBinding
import app.dialogue.PlainBottomSheet
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.ktextensions.createOfferTagShape
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener

class AboutOffersBottomSheet : PlainBottomSheet() {
  private val aboutOffersBottomSheetBinding by dataBindingLazy<ImageListBinding>(R.layout.bottom_sheet_about_offers)
  private lateinit var lOffers: ArrayList<Offer>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The cast throws when the arguments lack the offers key, so the sheet must be created through
    // newInstance.
    lOffers = requireArguments().getParcelableArrayList<Offer>(KEY_OFFERS) as ArrayList<Offer>
    AnalyticsTracker.logOffersBottomSheetViewed(lOffers.map { it.id })
    aboutOffersBottomSheetBinding.apply {
      clickHandler = safeClickListener { dismiss() }
      title = "Offers"
    }

    return aboutOffersBottomSheetBinding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    AnalyticsTracker.logOffersBottomSheetDismissed(
      if (::lOffers.isInitialized) lOffers.map { it.id } else null
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    aboutOffersBottomSheetBinding.list.setController(
      AboutOffersBottomSheetController(
        createOfferTagShape(requireContext())
      ).apply {
        // lOffers is already set here because onCreateView runs before onViewCreated.
        setData(lOffers)
      })
  }

  companion object {
    private const val KEY_OFFERS = "offers"
    fun newInstance(
      offers: List<Offer>
    ) = AboutOffersBottomSheet().apply {
      arguments = Bundle().apply {
        // The cast throws unless offers is an ArrayList at runtime.
        putParcelableArrayList(KEY_OFFERS, offers as ArrayList<Offer>)
      }
    }
  }
}
