/*
 * Builds the add-cash deposit screen as an Epoxy model list from one DepositViewModel snapshot.
 * buildModels runs the render steps in a fixed order: deposit packs, amount entry, coupon input,
 * the applied coupon offer, the remaining offers, and then testimonial and banner carousels. Each
 * step reads LiveData values and nullable lists from the view model while models are being built.
 * Every user action is handed to a constructor lambda, and the controller keeps no screen state of
 * its own. The amount text watcher passed in is attached on bind and detached on unbind, so a
 * recycled view is not left with a stale or doubled listener.
 */
package com.pribenia.app.ui.wallet.deposit

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.carousel
import com.pribenia.app.R
import app.databinding.CouponItemBinding as EpoxyCouponCodeV1Binding
import app.databinding.AmountEntryBinding as EpoxyEnterAmountContainerBinding
import app.databinding.RewardsBinding3 as EpoxyItemDepositPackBinding
import app.databinding.RewardDetailsBinding as EpoxyItemOfferDetailBinding
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.RewardType
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.safeClickListener
import kotlin.math.min
import app.epoxy.models.AddCashBannerBindingModel
import app.epoxy.models.CarouselHolder as CouponCodeV1BindingModel_
import app.epoxy.models.DepositHeaderBindingModel
import app.epoxy.models.DepositPackEpoxyModel
import app.epoxy.models.Empty16Model
import app.epoxy.models.EnterAmountContainerBindingModel
import app.epoxy.models.ItemOfferDetailBindingModel
import app.epoxy.models.MoreOfferHeaderModel
import app.epoxy.models.OrDividerModel
import app.epoxy.models.TestimonialModel
import viewutils.showKeyboard

/**
 * Each constructor lambda is called from a click handler below with the tapped offer, amount or
 * typed coupon code. The two text watchers are owned by the caller and only attached to or
 * detached from the input fields here.
 */
class AddCashController(
    private val addTextWatcher: TextWatcher,
    private val couponTextWatcher: TextWatcher,
    private val onPillAmountClicked: (DepositAmount) -> Unit,
    private val depositPackApplyClickListener: (Offer) -> Unit,
    private val offerDetailsClickListener: (Offer) -> Unit,
    private val onTypedOfferApplyClick: (String?) -> Unit,
    private val onRemoveCouponClicked: () -> Unit,
    private val applyRemoveOfferClickListener: (Offer, Int?) -> Unit,
    private val expandCollapseOfferClickListener: (Offer) -> Unit,
    private val onShowCouponClicked: () -> Unit,
    private val staggeredOfferMoreDetailsClicked: (
        details: StaggeredTaskDetails,
        offerId: String,
        offerDescription: String,
    ) -> Unit
) : TypedEpoxyController<DepositViewModel>() {

    companion object {
        private val TAG = javaClass.canonicalName
        private const val COUPON_BG_COLOR_DEFAULT = "#FFFFFF"
        /**
         * At most this many reward icons are drawn on a deposit pack, and the rest are summarised
         * as a count: 5 rewards show 3 icons and "+2", while 3 or fewer hide the count.
         */
        private const val ICON_COUNT_THRESHOLD = 3
    }

    /**
     * Epoxy lays models out in the order they are added, so the order of these calls is the
     * top-to-bottom order of the screen.
     */
    override fun buildModels(viewModel: DepositViewModel) {
        renderDepositPacks(viewModel)
        addBlankSpace("vPaddingAboveOffers", R.dimen.margin_normal)
        renderEnterAmountSection(viewModel)
        renderCouponUi(viewModel)
        renderAppliedOffer(viewModel)
        renderAllOffers(viewModel)
        val depositData = viewModel.depositData
        // Testimonials and banners are added only when their lists are non-null and hold at least
        // one URL, so an empty list adds no carousel.
        depositData?.testimonialUrls?.takeIf { it.isNotEmpty() }?.let {
            renderTestimonials(it)
        }
        depositData?.bannerUrls?.takeIf { it.isNotEmpty() }?.let {
            renderBanners(it)
        }
    }

    /**
     * Shows one testimonial per screen width. Each id combines the index and the URL, so two equal
     * URLs still get distinct ids.
     */
    private fun renderTestimonials(testimonialUrls: List<String>) {
        carousel {
            id("testimonials")
            numViewsToShowOnScreen(1.0f)
            models(testimonialUrls.mapIndexed { index, url ->
                TestimonialModel()
                    .id("testimonial$index $url")
                    .testimonialUrl(url)
            })
        }
    }

    private fun renderDepositPacks(viewModel: DepositViewModel) {
        // Builds one pack model per bundle offer. The rest of the section is added only if this
        // list is non-empty.
        val depositPacks = viewModel.bundleOffers?.map { offer ->
            DepositPackEpoxyModel()
                .id(offer.id + this)
                .setTitle(offer.uiInfo.bundleUiInfo?.heading1)
                .setSubTitle(offer.uiInfo.bundleUiInfo?.heading2)
                .setRewardTitle(offer.uiInfo.bundleUiInfo?.description1)
                .setRewardSubTitle(offer.uiInfo.bundleUiInfo?.description2)
                .setExtraIconCountString("+${(offer.uiInfo.rewardsInfo?.size ?: 0) - ICON_COUNT_THRESHOLD}")
                .setShowExtraIconCount((offer.uiInfo.rewardsInfo?.size ?: 0) > ICON_COUNT_THRESHOLD)
                .onBind { _, holder, _ ->
                    offer.uiInfo.rewardsInfo?.let {
                        // A new icon controller is created on every bind and attached to the
                        // pack's inner RecyclerView, so icons follow the bound offer.
                        RewardIconListController(RewardIconListController.IconSize.DEPOSIT_PACK).run {
                            with(holder.dataBinding as EpoxyItemDepositPackBinding) {
                                mRecyclerView.setController(this@run)
                                // Takes the first min(size, 3) rewards. For 5 rewards this is
                                // subList(0, 3).
                                this@run.setData(it.subList(0, min(it.size, ICON_COUNT_THRESHOLD)))
                            }
                        }
                    }
                }
                .setDetailsClickListener { offerDetailsClickListener(offer) }
                .setApplyClickListener { depositPackApplyClickListener(offer) }
        }

        // A null or empty pack list skips the header, the carousel and the "or" divider
        // altogether.
        depositPacks?.takeIf { it.isNotEmpty() }?.let {
            addBlankSpace("vPaddingAboveDepositHeader", R.dimen.margin_normal)
            DepositHeaderBindingModel().run {
                id("deposit_packs_header")
                align(R.string.label_choose_deposit_pack)
                addTo(this@AddCashController)
            }
            addBlankSpace("vPaddingBelowDepositHeader", R.dimen.margin_normal)
            carousel {
                id("deposit_packs")
                models(it)
                // Stops any fling still running when the carousel is bound again.
                onBind { _, view, _ ->
                    view.stopScroll()
                }
            }
            addBlankSpace("vPaddingBelowDepositPacks", R.dimen.margin_normal)
            OrDividerModel().id("orDividerBelowDepositPacks")
                .addTo(this@AddCashController)
        }
    }

    /**
     * Renders the coupon offer only when the screen state holds one. It passes a null index, marks
     * the offer as applied-as-coupon, and marks it applied only when the view model has an applied
     * offer, which later picks the green border.
     */
    private fun renderAppliedOffer(viewModel: DepositViewModel) {
        viewModel.paymentScreenState.value?.let { ui ->
            val offer = viewModel.appliedOffer.value
            ui.couponOffer?.let {
                renderOffer(
                    it,
                    null,
                    viewModel,
                    true,
                    offer != null,
                    R.dimen.margin_small_header
                )
                addBlankSpace("vSpacingBelowAppliedOffer", R.dimen.margin_medium)
            }
        }
    }

    /**
     * The amount header and input are always added, whatever the view model holds.
     */
    private fun renderEnterAmountSection(viewModel: DepositViewModel) {
        DepositHeaderBindingModel().run {
            id("enter_amount_header")
            align(R.string.label_top_up)
            addTo(this@AddCashController)
        }
        EnterAmountContainerBindingModel().apply {
            id("enter_amount_section")
            setSubtitle(viewModel.amountText.value)
            setCount(viewModel.amountIconRes.value)
            setLeadingText(viewModel.depositAmountLive.value.let {
                // A zero amount leaves the field empty rather than showing "0". For example, 0L
                // gives "" and 500L gives "500".
                if (it == 0L) {
                    ""
                } else {
                    it.toString()
                }
            })
            // Pill amounts at indexes 0, 1 and 2 supply the trailing, footer and header texts. The
            // click listeners below use the same indexes.
            setTrailingText(viewModel.getDepositAmount(0)?.pillAmountText)
            setFooter(viewModel.getDepositAmount(1)?.pillAmountText)
            setHeader(viewModel.getDepositAmount(2)?.pillAmountText)
            setOnMoreClickListener(safeClickListener {
                // The non-null assertion means this listener expects an amount at index 0 by the
                // time it is tapped. The same holds for indexes 1 and 2 below.
                onPillAmountClicked(viewModel.getDepositAmount(0)!!)
            })
            setOnLeftClickListener(safeClickListener {
                onPillAmountClicked(viewModel.getDepositAmount(1)!!)
            })
            setOnRightClickListener(safeClickListener {
                onPillAmountClicked(viewModel.getDepositAmount(2)!!)
            })
            setOnBindListener { _, holder, _ ->
                with(holder.dataBinding as EpoxyEnterAmountContainerBinding) {
                    prefixEditText.apply {
                        // Removing the watcher before adding it leaves exactly one copy attached,
                        // even when the same view is bound more than once.
                        removeTextChangedListener(addTextWatcher)
                    }.apply {
                        addTextChangedListener(addTextWatcher)
                    }.apply {
                        // A caret at position 0 is moved to the end. With "500" in the field,
                        // setSelection(3) puts the cursor after the last digit.
                        if (selectionStart == 0) {
                            setSelection(text?.length ?: 0)
                        }
                    }
                }
            }
            // Detaches the watcher so a recycled edit text stops feeding text changes into the
            // amount watcher.
            setOnUnbindListener { _, holder ->
                with(holder.dataBinding as EpoxyEnterAmountContainerBinding) {
                    prefixEditText.run {
                        removeTextChangedListener(addTextWatcher)
                    }
                }
            }
        }.addTo(this@AddCashController)
    }

    /**
     * The coupon model starts from default settings, then the applied and invalid branches below
     * overwrite some of them.
     */
    private fun renderCouponUi(viewModel: DepositViewModel) {
        val uiLive = viewModel.paymentScreenState
        val ui = uiLive.value
        val appliedOffer = ui?.couponOffer
        val offer = viewModel.appliedOffer.value

        CouponCodeV1BindingModel_().apply {
            id("couponCode")
            setInputType(
                if (ui?.couponSubtitle != null && ui.couponCode.isNullOrBlank().not()) {
                    R.drawable.bg_edit_text_rounded_outline_error_red
                } else {
                    R.drawable.bg_edit_text_rounded_outline_color_divider
                }
            )
            setIconRes(R.drawable.ic_offers)
            setLabel(uiLive.value?.couponSubtitle)
            setVisible(uiLive.value?.couponValidationInProgress)
            setFocusable(uiLive.value?.showCouponInput)
            if(uiLive.value?.showCouponInput == true){
                this.setText("Apply coupon code below")
            }
            setClickListener {
                onTypedOfferApplyClick(uiLive.value?.couponCode)
            }
            addTextWatcher(couponTextWatcher)
            setEnabled(uiLive.value?.showEtApplyBtn)
            appliedOffer?.let {
                setMultiLine(true)
            }
            setEndIconClickListener {
                onRemoveCouponClicked()
            }
            setError(ui?.couponCode ?: "")
            setHint("#000000")
            setRequired(false)
            // An applied offer takes priority and shows the success icon with no label. The
            // invalid branch runs only when the coupon is marked invalid and has a non-blank
            // subtitle. In every other case the defaults set above stay, such as hint "#000000"
            // and required false.
            if (offer != null) {
                setRequired(true)
                setIconRes(R.drawable.ic_offer_success)
                setText("Applied Offer")
                setLabel(null)
            } else if (ui?.isValidCoupon == false && ui?.couponSubtitle.isNullOrBlank().not()) {
                setRequired(true)
                setText("Offer Invalid")
                setHint("#DF3F57")
                setIconRes(R.drawable.ic_offer_failure)
                setLabel(ui?.couponSubtitle)
            }
            onBind{_,holder,_->
                with(holder.dataBinding as EpoxyCouponCodeV1Binding){
                    // Tapping the label reports the request and moves focus to the input field.
                    labelView.setOnClickListener{
                        onShowCouponClicked()
                        inputField.requestFocus()
                    }
                    // show keyboard only when we wish to

                    if(viewModel.isAmountLocked == true){
                        inputField.showKeyboard()
                        viewModel.isAmountLocked = false
                    }
                }

            }

            onUnbind{_,holder->
                with(holder.dataBinding as EpoxyCouponCodeV1Binding){
                    inputField.removeTextChangedListener(addTextWatcher)
                }
            }

        }.addTo(this@AddCashController)
        // Adds spacing below the coupon input.
        addBlankSpace("vPaddingBelowCouponInput", R.dimen.margin_medium)
    }

    /**
     * The whole offers section, with its header and bottom spacer, is skipped when there are no
     * non-bundle offers.
     */
    private fun renderAllOffers(viewModel: DepositViewModel) {
        viewModel.nonBundleOffers?.takeIf {
            it.isEmpty().not()
        }?.let { offers ->
            MoreOfferHeaderModel().run {
                id("mediumSmallText")
                // The header's enabled state follows whether a coupon offer is currently held in
                // the screen state.
                setEnabled(viewModel.paymentScreenState.value?.couponOffer != null)
                text("Or Choose an offer from below")
                addTo(this@AddCashController)
            }
            addBlankSpace("vPaddingBelowOrChooseFromBelow", R.dimen.margin_normal)
            renderOffers(viewModel)
            Empty16Model()
                .id("offers_section_bottom")
                .addTo(this)
        }
    }


    /**
     * Pair offer model with current index on screen
     */
    private fun renderOffers(viewModel: DepositViewModel) {
        // Offers already applied as a coupon are skipped here because renderAppliedOffer draws
        // them. The index i counts positions in the full nonBundleOffers list, skipped offers
        // included, and that index is passed back through the apply/remove listener.
        viewModel.nonBundleOffers?.forEachIndexed { i, offer ->
            if (viewModel.isCouponApplied(offer).not()) {
                renderOffer(offer, i, viewModel, false)
            }
        }
    }

    /**
     * Shared by the applied-coupon row and the plain offer rows. The two Boolean flags choose the
     * border and the apply or remove label, and paddingBelow sets the size of the spacer added
     * after the row.
     */
    private fun renderOffer(
        offer: Offer,
        index: Int?,
        viewModel: DepositViewModel,
        isOfferAppliedAsCoupon: Boolean? = false,
        isOfferApplied: Boolean? = false,
        paddingBelow: Int = R.dimen.margin_normal,
    ) {
        ItemOfferDetailBindingModel()
            .id(offer.id + this)
            .setLabel(offer.couponCode)
            .setMarginStart(R.drawable.bg_rounded_border_black_10)
            .setHint(offer.uiInfo.title)
            .setSubtitle(offer.uiInfo.subTitle)
            .setTextColor(if (isOfferAppliedAsCoupon != true) R.string.label_apply else R.string.label_remove)
            .apply {
                // The applied coupon gets a green border. An unapplied coupon gets a red border
                // once validation is no longer in progress. All other rows keep the black border
                // set above.
                when {
                    isOfferAppliedAsCoupon == true -> {
                        if (isOfferApplied == true) {
                            setMarginStart(R.drawable.bg_rounded_border_green)
                        } else {
                            val ui = viewModel.paymentScreenState.value
                            if (ui?.couponValidationInProgress != true) {
                                setMarginStart(R.drawable.bg_rounded_border_red)
                            }
                        }
                    }
                }
            }
            .setSelected(offer.applyingOffer)
            .setContentDescription(
                offer.uiInfo.validityTextInfo?.text?.replace(
                    "#timestamp",
                    "<b><font color=#DF3F57>${offer.timeFormatted()}</font></b>"
                )
            )
            .setEnabled(offer.showDescription)
            .setText(offer.uiInfo.details?.joinToString("<br/>- ", "- "))
            .setIconRes(if (offer.showDescription) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
            .setClickListener {
                // Sends back the offer and its position in the full list, or null for the
                // applied-coupon row.
                applyRemoveOfferClickListener(offer, index)
            }
            .setSecondaryClickListener {
                // The expand or collapse toggle is handled by the caller. This row only reflects
                // showDescription on the next build.
                expandCollapseOfferClickListener(offer)
            }
            .onBound { _, holder, _ ->
                with(holder.dataBinding as EpoxyItemOfferDetailBinding) {
                    // A new icon controller is attached on each bind, so the reward icons match
                    // the offer that is bound now.
                    RewardIconListController(RewardIconListController.IconSize.OFFER).run {
                        recyclerView.setController(this)
                        setData(offer.uiInfo.rewardsInfo)
                    }

                    // Only offers whose first reward is of the staggered type get the clickable
                    // "More Details" suffix.
                    if (offer.rewards?.getOrNull(0)?.type == RewardType.RewardType_Staggered) {
                        // The span covers the last 12 characters. For subtitle "Earn 50" the text
                        // is "Earn 50 ... More Details", 24 characters long, so the span runs from
                        // 12 to 24.
                        val span = SpannableString("${offer.uiInfo.subTitle} ... More Details")
                        span.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Passes on the staggered details, the offer id and the terms text
                                // as the description. The assertion expects staggered details to
                                // be present on staggered offers.
                                staggeredOfferMoreDetailsClicked(
                                    offer.uiInfo.staggeredTaskDetails!!,
                                    offer.id,
                                    offer.uiInfo.termsAndConditions
                                )
                            }

                            // Draws the link in the blue button colour with no underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = hintView.context.resources.getColor(R.color.blue_button)
                            }

                        }, span.length - "More Details".length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        hintView.text = span
                        // A finger on the link reaches its span only through a link movement method.
                        hintView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            .addTo(this)
        // The spacer id includes the offer id and the controller, so each offer row gets its own
        // spacer model.
        addBlankSpace(offer.id + "-" + this + "-" + "vSpaceBelow", paddingBelow)
    }

    /**
     * Showing 1.2 banners at a time leaves part of the next banner visible at the edge. As with
     * testimonials, each id pairs the index with the URL.
     */
    private fun renderBanners(bannerUrls: List<String>) {
        carousel {
            id("add_cash_banners")
            numViewsToShowOnScreen(1.2f)
            models(bannerUrls.mapIndexed { index, banner ->
                AddCashBannerBindingModel()
                    .id("add_cash_banner$index $banner")
                    .setImageUrl(banner)
                    .setOnClickListener(View.OnClickListener { })
            })
        }
    }
}
