/*
 * Builds the deposit screen's offer list as Epoxy models from a DepositViewModel, reading its
 * LiveData values once per build. buildModels lays out the parts in a fixed order: top spacing,
 * the applied-offer section, the coupon entry section, then the offers that are not applied. Every
 * offer row, applied or not, is built by renderOffer, which binds its text and colors and sends
 * taps to the callbacks passed to the constructor. The coupon TextWatcher and the tag
 * ShapeAppearanceModel also come from the constructor and are reused on every rebuild.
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

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import app.databinding.CouponInputBinding as EpoxyCouponCodeBinding
import app.databinding.RewardDetailsBinding as EpoxyItemOfferDetailBinding
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.RewardType
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.getStringRes

import app.epoxy.models.AppliedOfferHeaderModel
import app.epoxy.models.CouponCodeBindingModel
import app.epoxy.models.Empty16Model
import app.epoxy.models.ItemOfferDetailBindingModel
import app.epoxy.models.OffersHeaderModel
import app.epoxy.models.RowTextSmallModel

import com.google.android.material.shape.ShapeAppearanceModel
import model.ButtonState

/**
 * The callbacks are the only path from a row tap back to the caller: applyRemoveClickListener gets
 * the list index (null for the applied-offer row), the offer and false.
 */
class DepositOffersController(
    private val couponTextWatcher: TextWatcher,
    private val applyRemoveClickListener: (index: Int?, offer: Offer, disable: Boolean) -> Unit,
    private val expandCollapseClickListener: (offer: Offer) -> Unit,
    private val onShowCouponClicked: () -> Unit,
    private val onApplyCouponClicked: () -> Unit,
    private val onClearCouponClicked: () -> Unit,
    private val staggeredOfferMoreDetailsClicked: (staggeredTask: StaggeredTaskDetails, tnc: String) -> Unit,
    private val offerTagShape: ShapeAppearanceModel,
) : TypedEpoxyController<DepositViewModel>() {

    companion object {
        private val TAG = javaClass.canonicalName

        /**
         * Fallback tag background, used when an offer's couponCodeUiTag or its bgColor is null.
         */
        private const val COUPON_BG_COLOR_DEFAULT = "#FFFFFF"
    }

    /**
     * Adds nothing when appliedOffer holds null, so the whole section, including its status
     * message, appears only while an offer is applied.
     */
    private fun renderAppliedOffer(viewModel: DepositViewModel) {
        viewModel.appliedOffer.value?.let { offer ->
            add(
                AppliedOfferHeaderModel().apply {
                    id("appliedOfferHeader")
                    text("Applied Offer")
                }
            )

            addBlankSpace("vSpacingBelowAppliedOfferHeader", R.dimen.margin_small_header)

            // Passes index null, so a tap on the applied row reaches applyRemoveClickListener
            // without a list position. It also passes isAppliedOffer true, which keeps this row's
            // model id apart from the id of a list row for the same offer.
            renderOffer(
                offer = offer,
                index = null,
                isOfferAmountValid = viewModel.isOfferEligible(),
                true,
                R.dimen.margin_small_header
            )

            add(RowTextSmallModel().apply {
                id("rowTextSmall-appliedOfferStatusMsg")
                text(viewModel.offerDetailMessage)
            })

            addBlankSpace("vSpacingBelowAppliedOffer", R.dimen.margin_medium)
        }
    }

    private fun renderCouponUi(viewModel: DepositViewModel) {
        val couponUiData = viewModel.paymentScreenState.value

        // The "got coupon" label is shown only when no offer is applied and the coupon input is
        // enabled. The spacer and the coupon model below it are added in every build.
        if (!isOfferApplied(viewModel) && couponUiData?.showCouponInput == true) {
            addBlankSpace("vBlankSpace-above-got-coupon", R.dimen.margin_xsmall)
            add(
                RowTextSmallModel().apply {
                    id("aboveCouponCode")
                    text(getStringRes(R.string.label_got_coupon))
                }
            )
        }
        addBlankSpace("vBlankSpace-below-got-coupon", R.dimen.margin_xsmall)
        add(
            CouponCodeBindingModel().apply {
                id("couponCode")
                // The drawable resource switches on couponErrorMsg: a null message gives the
                // divider-colored outline, and any message gives the red outline.
                setMaxLength(
                    if (couponUiData?.couponErrorMsg == null) {
                        R.drawable.bg_edit_text_rounded_outline_color_divider
                    } else {
                        R.drawable.bg_edit_text_rounded_outline_error_red
                    }
                )
                // Every value from couponUiData is read with ?., so when paymentScreenState holds
                // null, each setter gets null.
                setHint(couponUiData?.couponErrorMsg)
                setRequired(couponUiData?.couponValidationInProgress)
                setErrorVisible(couponUiData?.showCouponInput)
                // Action, end and start taps map to show, apply and clear coupon, in that order.
                setActionClickListener {
                    onShowCouponClicked()
                }
                setEndClickListener {
                    onApplyCouponClicked()
                }
                setTextWatcher(couponTextWatcher)
                setEnabled(couponUiData?.showEtApplyBtn)

                setStartClickListener {
                    onClearCouponClicked()
                }
                setText(couponUiData?.couponCode)
                // The watcher is shared, so detach it when the view is recycled
                setOnBoundListener { _, holder ->
                    (holder.dataBinding as EpoxyCouponCodeBinding)
                        .couponInput
                        .removeTextChangedListener(couponTextWatcher)
                }
            }
        )
        addBlankSpace("vBlankSpace-below-coupon-input", R.dimen.margin_small_header)
        if (!isOfferApplied(viewModel)) {
            // The prompt needs at least one offer with isOfferApplied false. If the list is null,
            // empty, or has only applied offers, the prompt and its spacer are left out.
            if (couponUiData?.showCouponInput == true &&
                (viewModel.offers.value?.any { !it.isOfferApplied } == true)
            ) {
                add(
                    RowTextSmallModel().apply {
                        id("belowCouponCode")
                        text("Choose from the exciting offers below.")
                    }
                )
                addBlankSpace("vBlankSpace-below-select-another-offer", R.dimen.margin_small_header)
            }
        }
    }

    /**
     * "Applied" here depends only on appliedOffer being non-null, not on any offer's
     * isOfferApplied flag.
     */
    private fun isOfferApplied(viewModel: DepositViewModel): Boolean {
        return viewModel.appliedOffer.value != null
    }

    private fun renderOffer(
        offer: Offer,
        index: Int?,
        isOfferAmountValid: Boolean?,
        isAppliedOffer: Boolean = false,
        paddingBelow: Int = R.dimen.margin_normal,
    ) {
        add(
            ItemOfferDetailBindingModel().apply {
                // The id joins the offer id, the controller's string form and isAppliedOffer. For
                // example, offer 7 gives one id ending "true" in the applied section and another
                // ending "false" in the list.
                id("${offer.id}${this@DepositOffersController}$isAppliedOffer")
                setLabel(offer.couponCode)
                setStyle(ButtonState(offerTagShape).apply {
                    // The tint is set only when uiTags has a non-null first element. The color
                    // then comes from couponCodeUiTag, not from that tag.
                    if (offer.uiInfo.uiTags?.firstOrNull() != null) {
                        backgroundTint = ColorStateList.valueOf(
                            Color.parseColor(
                                offer.uiInfo.couponCodeUiTag?.bgColor ?: COUPON_BG_COLOR_DEFAULT
                            )
                        )
                    }
                })
                setMarginStart(R.drawable.bg_rounded_border_black_10)
                setHint(offer.uiInfo.title)
                setSubtitle(offer.uiInfo.subTitle)
                // The button label follows the offer's own isOfferApplied flag: "remove" when
                // true, "apply" otherwise.
                setTextColor(if (offer.isOfferApplied) R.string.label_remove else R.string.label_apply)
                setSelected(offer.applyingOffer)
                setContentDescription(
                    offer.uiInfo.validityTextInfo?.let {
                        // Puts offer.timeFormatted() in place of the "#timestamp" placeholder,
                        // wrapped in bold colored HTML. If validityTextInfo or its text is null,
                        // the value passed is null.
                        it.text?.replace("#timestamp", "<b><font color=#DF3F57>" + "${offer.timeFormatted()}" + "</font></b>")
                    }
                )
                setEnabled(offer.showDescription)
                // Joins the details as HTML bullet lines, so ["A","B"] becomes "- A<br/>- B". Null
                // details pass null.
                setText(
                    offer.uiInfo.details
                        ?.joinToString(separator = "<br/>- ", prefix = "- ")
                )
                // The chevron and the setEnabled value above both follow showDescription, which
                // the expand/collapse callback is expected to toggle before the next build.
                setIconRes(
                    if (offer.showDescription) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                )
                setClickListener { _ ->
                    applyRemoveClickListener.invoke(index, offer, false)
                }
                setSecondaryClickListener {
                    expandCollapseClickListener.invoke(offer)
                }
                onBound { _, holder, _ ->
                    val epoxyItemOfferDetailBinding = (holder.dataBinding as EpoxyItemOfferDetailBinding)

                    // A new child controller is made and filled with rewardsInfo on every bind, so
                    // the reward icons always match the offer bound last.
                    val recyclerController = RewardIconListController(RewardIconListController.IconSize.OFFER)
                    epoxyItemOfferDetailBinding.recyclerView.setController(recyclerController)
                    recyclerController.setData(offer.uiInfo.rewardsInfo)

                    // Only the first reward's type is checked. An offer is treated as staggered
                    // only when that reward is RewardType_Staggered, and every other case leaves
                    // hintView as bound.
                    when (offer.rewards?.getOrNull(0)?.type) {
                        RewardType.RewardType_Staggered -> {
                            // The appended " ... More Details" makes the link text the last part
                            // of the string.
                            val staggeredTasks = "${offer.uiInfo.subTitle} ... More Details"
                            val spannableString = SpannableString(staggeredTasks)
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    staggeredOfferMoreDetailsClicked.invoke(
                                        offer.uiInfo.staggeredTaskDetails!!,
                                        offer.uiInfo.termsAndConditions,
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                    ds.color = epoxyItemOfferDetailBinding.hintView.context.resources.getColor(R.color.blue_button)
                                }
                            }
                            // The last 12 characters are the clickable "More Details" link
                            val indexOfLink = spannableString.length - 12
                            // For subtitle "Win", the text is "Win ... More Details" with 20
                            // characters, so the span covers positions 8 to 20.
                            val indexOfLinkEnd = spannableString.length
                            spannableString.setSpan(
                                clickableSpan,
                                indexOfLink, indexOfLinkEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            epoxyItemOfferDetailBinding.hintView.text = spannableString
                            // A finger on the link reaches its span only through a link movement method.
                            epoxyItemOfferDetailBinding.hintView.movementMethod = LinkMovementMethod.getInstance()
                        }
                        else -> Unit
                    }
                }
            }
        )
        // Adds spacing under each offer. The applied row uses margin_small_header and list rows
        // use the margin_normal default.
        addBlankSpace(
            "${offer.id}-${offer.id}${this@DepositOffersController}-vSpaceBelow",
            paddingBelow
        )
    }

    private fun renderOffers(viewModel: DepositViewModel) {
        // The index is the position in the full offers list, counting the skipped applied offers,
        // so callbacks get the offer's real position in viewModel.offers.
        viewModel.offers.value?.forEachIndexed { index, offer ->
            if (!offer.isOfferApplied) {
                renderOffer(offer, index, viewModel.isOfferEligible())
            }
        }
    }

    override fun buildModels(viewModel: DepositViewModel) {
        addBlankSpace("vPaddingAboveOffers", R.dimen.margin_normal)
        renderAppliedOffer(viewModel)
        // The "more offers" header is added only when an offer is applied, to split the applied
        // row from the rest.
        if (isOfferApplied(viewModel)) {
            add(
                OffersHeaderModel().apply {
                    id("more_offers_header")
                    size(R.string.label_more_offers)
                }
            )
        }
        addBlankSpace("vPaddingBelowOffersHeader", R.dimen.margin_small)
        renderCouponUi(viewModel)

        // The bottom spacer is added whenever the list is non-empty, even if every offer in it is
        // applied and no rows are drawn.
        if (!viewModel.offers.value.isNullOrEmpty()) {
            renderOffers(viewModel)
            add(
                Empty16Model().apply {
                    id("offers_section_bottom")
                }
            )
        }
    }
}
