/*
 * Turns a DepositViewModel into the Epoxy rows of the deposit offers screen: spacers, a coupon
 * entry row, an offers header and one detail card for each offer that is not yet applied.
 * buildModels adds these sections in a fixed top-to-bottom order and reads the view model's
 * current values only while building, so newer data shows only after the controller builds again.
 * Every tap, long click and link click is passed to the lambdas given to the constructor. The
 * controller holds no screen state itself; only the offerTagShape is shared, and each card wraps
 * it in its own ButtonState.
 */
package com.pribenia.app.ui.wallet.deposit

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import bindings.EpoxyCouponInputBinding
import bindings.EpoxyItemOfferDetailBinding
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.RewardType
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.addBlankSpace
import epoxymodels.couponInput
import epoxymodels.empty16
import epoxymodels.itemOfferDetail
import epoxymodels.offersHeader
import shapes.ButtonState
import shapes.OfferTagShape

class ApplyOfferController(
    private val couponTextWatcher: TextWatcher,
    private val applyRemoveClickListener: (offer: Offer, offerIndex: Int?, isNextScreenOffer: Boolean?) -> Unit,
    private val expandCollapseClickListener: (offer: Offer) -> Unit,
    private val onApplyCouponClicked: () -> Unit,
    private val onClearCouponClicked: () -> Unit,
    private val staggeredOfferMoreDetailsClicked: (staggeredTaskDetails: StaggeredTaskDetails, offerId: String, offerTC: String?) -> Unit,
    private val offerTagShape: OfferTagShape
) : TypedEpoxyController<DepositViewModel>() {

    companion object {
        /**
         * Tag background used when an offer's coupon tag gives no colour of its own.
         */
        private const val COUPON_BG_COLOR_DEFAULT = "#FFFFFF"
        private val TAG = javaClass.canonicalName
    }

    /**
     * Reads the current payment screen state once; if that value is null, each attribute below
     * gets null and the outline falls back to the divider style.
     */
    private fun renderCouponInput(viewModel: DepositViewModel) {
        val data = viewModel.paymentScreenState

        couponInput {
            id("couponCode")

            // The error outline goes together with the error text set below, so both appear only
            // while couponErrorMsg is non-null.
            iconRes(
                if (data.value?.couponErrorMsg == null)
                    R.drawable.bg_edit_text_rounded_outline_color_divider
                else
                    R.drawable.bg_edit_text_rounded_outline_error_red
            )

            text(data.value?.couponErrorMsg)

            selected(data.value?.validationInProgress)

            // A tap on the row's main target asks to apply the typed coupon.
            onItemClickListener(View.OnClickListener {
                onApplyCouponClicked()
            })

            addTextWatcher(couponTextWatcher)

            enabled(data.value?.showEtApplyBtn)

            // The listener set in the long-click slot clears the coupon.
            onItemLongClickListener(View.OnClickListener {
                onClearCouponClicked()
            })

            title(data.value?.couponCode)

            // Focus is requested on every bind, so each rebuild moves focus back into the coupon
            // field.
            onBind { model, view, position ->
                view.dataBinding.apply {
                    this as EpoxyCouponInputBinding
                    inputField.requestFocus()
                }
            }


        }
        addBlankSpace("vPaddingBelowCouponInput", R.dimen.margin_small_header)
    }

    /**
     * Adds one offer card and then a spacer of paddingBelow; the index is handed back unchanged to
     * the apply/remove callback.
     */
    private fun renderOffer(
        offer: Offer,
        index: Int?,
        isOfferAmountValid: Boolean?,
        paddingBelow: Int = R.dimen.margin_normal
    ) {
        itemOfferDetail {
            // The id joins the offer id with the controller's string form, so cards stay distinct
            // as long as offer ids differ.
            id(offer.id + this@ApplyOfferController)

            couponCode(offer.couponCode)

            // The tint is set only when the offer has at least one UI tag; the colour then comes
            // from the coupon code tag, and Color.parseColor throws on a string it cannot parse.
            val offerState = ButtonState(offerTagShape)
            if (offer.uiInfo.uiTags?.firstOrNull() != null) offerState.backgroundTint =
                ColorStateList.valueOf(
                    Color.parseColor(
                        offer.uiInfo.couponCodeUiTag?.bgColor ?: COUPON_BG_COLOR_DEFAULT
                    )
                )
            bgWithTag(offerState)

            title(offer.uiInfo.title)

            subTitle(offer.uiInfo.subTitle)

            applyRemoveLabel(
                if (offer.isOfferApplied) R.string.label_remove
                else R.string.label_apply
            )

            isApplying(offer.applyingOffer)

            // Puts the formatted time, wrapped in bold coloured HTML, in place of the "#timestamp"
            // marker; a null validity text gives null.
            validityText(offer.uiInfo.validityTextInfo?.text?.replace(
                "#timestamp",
                """<b><font color=#DF3F57>${offer.timeFormatted()}</font></b>"""
            ))

            showDescription(offer.showDescription)

            // For details ["A", "B"] this gives "- A<br/>- B", one dash per line once the text is
            // rendered as HTML.
            detailsText(
                offer.uiInfo.details?.joinToString(
                    separator = "<br/>- ",
                    prefix = "- "
                )
            )

            valueIconRes1(
                if (offer.showDescription) R.drawable.ic_chevron_up
                else R.drawable.ic_chevron_down
            )

            clickListener(View.OnClickListener {
                // The final false tells the callback that this card belongs to the current screen.
                applyRemoveClickListener(
                    offer,
                    index,
                    false
                )
            })

            secondaryClickListener(View.OnClickListener {
                expandCollapseClickListener(offer)
            })

            onBind { _, view, _ ->
                view.dataBinding.apply {
                    this as EpoxyItemOfferDetailBinding

                    // Each bind creates a fresh child controller for the nested reward icon list
                    // and feeds it this offer's rewardsInfo.
                    val controller = RewardIconListController(RewardIconListController.IconSize.OFFER)
                    this.recyclerView.setController(controller)
                    controller.setData(offer.uiInfo.rewardsInfo)

                    val rewards = offer.rewards
                    val type = rewards?.getOrNull(0)?.type
                    // The link is added only when the first reward is staggered; an empty or null
                    // reward list adds nothing.
                    if (type == RewardType.RewardType_Staggered) {
                        //showMoreDetailsLink

                        val ss =
                            SpannableString(offer.uiInfo.subTitle + " ... More Details")

                        val clickableSpanCommon: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                staggeredOfferMoreDetailsClicked(
                                    offer.uiInfo.staggeredTaskDetails!!,
                                    offer.id,
                                    offer.uiInfo.termsAndConditions
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = hintView.context.resources.getColor(R.color.blue_button)
                            }
                        }

                        // The string ends in " ... More Details", so the range from length - 12 to
                        // length covers exactly "More Details", and the dots stay plain text.
                        ss.setSpan(
                            clickableSpanCommon,
                            ss.length - 12,
                            ss.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        hintView.text = ss
                        // A finger on the link reaches its span only through a link movement method.
                        hintView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }

        // The spacer id is built from the same offer id and controller, so each card gets its own
        // spacer.
        addBlankSpace("${offer.id}-${this}-vSpaceBelow", paddingBelow)
    }

    private fun renderOffers(viewModel: DepositViewModel) {
        // Applied offers are skipped, but the index still counts their place in the full list, so
        // the callback gets positions in viewModel.offers rather than on screen.
        viewModel.offers.value?.forEachIndexed { index, offer ->
            if (!offer.isOfferApplied) {
                renderOffer(offer, index, viewModel.isOfferEligible())
            }
        }
    }

    override fun buildModels(viewModel: DepositViewModel) {
        addBlankSpace("vPaddingAboveCouponInput", R.dimen.margin_normal)

        renderCouponInput(viewModel)

        addBlankSpace("vPaddingAboveOffersHeader", R.dimen.margin_normal)

        offersHeader {
            id("offers_header")
            // The title becomes the "more offers" label as soon as any offer is applied.
            size(if (viewModel.offers.value?.find { it.isOfferApplied } == null) R.string.label_offers else R.string.label_more_offers)
        }

        addBlankSpace("vPaddingAboveOffers", R.dimen.margin_normal)

        // The offer cards and the bottom spacer are added only for a non-null, non-empty list; the
        // header above appears in every case.
        if (viewModel.offers.value?.let { !it.isNullOrEmpty() } == true) {
            renderOffers(viewModel)
            empty16 {
                id("offers_section_bottom")
            }
        }
    }
}
