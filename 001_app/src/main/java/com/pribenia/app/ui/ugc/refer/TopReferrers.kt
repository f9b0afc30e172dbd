/*
 * Builds Epoxy models for a carousel of top referrers. Each model has a bound listener that fills
 * in a sentence about that referrer, with clickable spans for the name and the referral count.
 * setupTopReferrersCarousel gives the carousel its own controller, which turns the list into
 * models with addTopReferrer. Each model's bind step then calls bindTopReferrer. The avatar, the
 * name and the count each report back through the caller's callbacks, along with the adapter
 * position.
 */
package com.pribenia.app.ui.ugc.refer

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import app.databinding.TopReferrerBinding as EpoxyTopReferrerBinding
import app.epoxy.models.TopReferrerBindingModel
import app.lobby.ReferralLeaderboard
import app.ui.binding.MoneyTagHandler
import app.util.NoUnderlineClickableSpan

/**
 * Adds one model for this referrer to the controller that is building. The id is taken from
 * playerId, so entries need distinct playerIds to get distinct, stable ids.
 */
fun EpoxyController.addTopReferrer(
        referrer: ReferralLeaderboard.ReferrerEntry,
        onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
        onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
) {
    // The work is done in the bound listener, not in the model's fields, so each time the view is
    // bound the captured referrer and callbacks are applied again.
    TopReferrerBindingModel()
            .id("topReferrer_${referrer.playerId}")
            .setTitle(referrer.photoUrl)
            .setBoundListener { model: TopReferrerBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                bindTopReferrer(
                        referrer = referrer,
                        onTopReferrerClick = onTopReferrerClick,
                        onReferralsCountClick = onReferralsCountClick,
                        model = model,
                        holder = holder,
                        position = position
                )
            }
            .also { add(it) }
}

private fun bindTopReferrer(referrer: ReferralLeaderboard.ReferrerEntry, onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit, onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit, model: TopReferrerBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
    // The cast assumes the model's layout inflates to TopReferrerBinding.
    val binding = holder.dataBinding as EpoxyTopReferrerBinding
    val invokeAvatarClick = View.OnClickListener {
        // The string tag lets the callback tell an avatar click apart from a name click.
        onTopReferrerClick(referrer, position, "AVATAR")
    }
    binding.setClickListener(invokeAvatarClick)
    // The name is HTML-encoded, so markup in a name shows as literal text; fromHtml then decodes
    // it back. For referredCount 3 the tail reads "3 friends", and for 1 it reads "1 friend".
    val events = "<b>${TextUtils.htmlEncode(referrer.displayName)}</b> earned ₹${referrer.amountWon} by referring GetMega to <b>${referrer.referredCount} friend${if (referrer.referredCount > 1) "s" else "</b>"}"
    // MoneyTagHandler gets the text view's context, size and typeface to render tags. The result
    // is wrapped as a SpannableString so the click spans below can be attached.
    val stringBuilder = SpannableString.valueOf(HtmlCompat.fromHtml(events, HtmlCompat.FROM_HTML_MODE_COMPACT, null, MoneyTagHandler(binding.mTextView.context,
            binding.mTextView.textSize,
            binding.mTextView.typeface))
    )
    // The display name opens the text, so its length marks the end of its span
    stringBuilder.setSpan(
            object : NoUnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    onTopReferrerClick(referrer, position, "PLAYER_NAME")
                }
            },
            stringBuilder.indexOf(referrer.displayName),
            referrer.displayName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // This span starts at the last occurrence of the count followed by " friend" and runs to the end of the
    // text, covering "N friend(s)".
    stringBuilder.setSpan(
            object : NoUnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    onReferralsCountClick(referrer, position, referrer.referredCount)
                }
            },
            stringBuilder.lastIndexOf("${referrer.referredCount} friend"),
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The spans must be set before the text is assigned so they are part of what the view shows.
    binding.mTextView.text = stringBuilder
    // Without LinkMovementMethod the text view would not send taps to the ClickableSpans.
    binding.mTextView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Builds a new controller on each call and attaches it to the carousel.
 */
fun setupTopReferrersCarousel(
        carousel: Carousel,
        referrers: List<ReferralLeaderboard.ReferrerEntry>,
        blockTouchEvents: Boolean,
        onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
        onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
) {
    // buildModels adds one model per entry in order, and a null list adds nothing.
    object : TypedEpoxyController<List<ReferralLeaderboard.ReferrerEntry>>() {
        override fun buildModels(data: List<ReferralLeaderboard.ReferrerEntry>?) {
            data?.forEach { referrer: ReferralLeaderboard.ReferrerEntry ->
                addTopReferrer(
                        referrer = referrer,
                        onTopReferrerClick = onTopReferrerClick,
                        onReferralsCountClick = onReferralsCountClick
                )
            }
        }
    }.also { referralsController ->
        carousel.setController(referralsController)
        // Shows a single referrer at a time, edge to edge, with no spacing or padding.
        carousel.setNumViewsToShowOnScreen(1f)
        carousel.setItemSpacingDp(0)
        carousel.setPaddingDp(0)
        // When blockTouchEvents is true the listener consumes every touch, so the user cannot
        // scroll or tap inside the carousel.
        carousel.setOnTouchListener { _, _ -> blockTouchEvents }
        // setData starts the first model build.
        referralsController.setData(referrers)
    }
}
