/*
 * Renders a referral card built from a View binding as one lazy-list item, fed by the referral
 * view model's LiveData streams. ReferCardBig observes five of these streams; each emission
 * recomposes it and re-runs the binding's update block. That block copies reward and summary
 * fields into the binding, sets the counts, derives the loading and carousel flags, and reports
 * whether the card counts as shown. The top-referrers carousel is wired and its auto-scroll
 * launched only once, when the entry list first arrives.
 */
package app.compose.components

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.databinding.ReferralCardBinding
import com.pribenia.app.ktextensions.autoScroll
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import com.pribenia.app.ui.ugc.refer.setupTopReferrersCarousel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lobby.ReferralLeaderboard.ReferrerEntry

/**
 * Adds exactly one item to the list and passes every argument straight through to ReferCardBig.
 */
internal fun LazyListScope.addReferAndEarnCard(
    referAndEarnViewModel: ReferAndEarnViewModel,
    modifier: Modifier,
    referralCount: Int,
    rewardCount: Int,
    badgeCount: Int?,
    logReferNowCardImpression: (Boolean) -> Unit,
    ctaClickListener: () -> Unit,
    onCardClick: () -> Unit,
    onTopReferrerClick: (item: ReferrerEntry, position: Int, source: String) -> Unit,
    onReferralsCountClick: (item: ReferrerEntry, position: Int, referrals: Int) -> Unit,
) {
    item {
        ReferCardBig(
            referAndEarnViewModel = referAndEarnViewModel,
            modifier = modifier,
            referralCount = referralCount,
            rewardCount = rewardCount,
            badgeCount = badgeCount,
            logReferNowCardImpression = logReferNowCardImpression,
            ctaClickListener = ctaClickListener,
            onCardClick = onCardClick,
            onTopReferrerClick = onTopReferrerClick,
            onReferralsCountClick = onReferralsCountClick
        )
    }
}

@Composable
fun ReferCardBig(
    referAndEarnViewModel: ReferAndEarnViewModel,
    modifier: Modifier,
    referralCount: Int,
    rewardCount: Int,
    badgeCount: Int? = null,
    logReferNowCardImpression: (Boolean) -> Unit,
    ctaClickListener: () -> Unit,
    onCardClick: () -> Unit,
    onTopReferrerClick: (item: ReferrerEntry, position: Int, source: String) -> Unit,
    onReferralsCountClick: (item: ReferrerEntry, position: Int, referrals: Int) -> Unit,
) {
    // Each observed value is null until its LiveData has a value, so every field read below uses
    // safe calls and tolerates missing data.
    val res = referAndEarnViewModel.referralRewardLiveData.observeAsState()
    val summaryRes = referAndEarnViewModel.referralSummaryLiveData.observeAsState()
    val entryRes = referAndEarnViewModel.referralEntryLiveData.observeAsState()
    val summaryLoadingLiveData = referAndEarnViewModel.summaryLoadingLiveData.observeAsState()
    val entryLoadingLiveData = referAndEarnViewModel.entryLoadingLiveData.observeAsState()
    val carouselScope = rememberCoroutineScope()
    // Kept in remember so it survives recompositions. Its non-null value is the only guard that
    // stops the carousel from being set up again on later updates.
    var job: Job? by remember { mutableStateOf(null) }

    // The factory inflates the binding once. The trailing block re-runs on each recomposition, so
    // everything in it must be safe to repeat.
    AndroidViewBinding(factory = ReferralCardBinding::inflate, modifier = modifier) {
        setHintText(res.value?.data?.referralRewardCard?.title)
        setSubtitleText(res.value?.data?.referralRewardCard?.subtitle)
        setCodeText(res.value?.data?.referralRewardCard?.iconImageUrl)
        setShareText(summaryRes.value?.data?.summary1?.shortLabel)
        setFooterText(summaryRes.value?.data?.summary2?.shortLabel)
        setEmptyText(summaryRes.value?.data?.summary1?.value)
        setErrorText(summaryRes.value?.data?.summary2?.value)
        setShowBadge(summaryRes.value?.data?.summary1?.showValueInRed)
        setShowProgress(summaryRes.value?.data?.summary2?.showValueInRed)
        setTitleText(res.value?.data?.referralRewardCard?.buttonText)
        setShareClickListener(View.OnClickListener { ctaClickListener() })
        setInviteClickListener(View.OnClickListener { onCardClick() })

        setReferralCount(referralCount)
        setRewardCount(rewardCount)
        setBadgeCount(badgeCount)

        // A loading flag that has no value yet counts as not loading. The spinner shows while
        // either request is still loading.
        setLoading(summaryLoadingLiveData.value == true || entryLoadingLiveData.value == true)
        // top referrers are shown only once loaded and non-empty
        setShowCarousel(entryLoadingLiveData.value != true
                && !entryRes.value?.data?.topReferrers.isNullOrEmpty())

        // setup carousel once
        if (job == null) {
            // While entries are still null, job stays null and setup is retried on the next
            // update. An empty but non-null list still counts as set up, so later entry lists are
            // not rebound.
            val entryList = entryRes.value?.data?.topReferrers
            if (entryList != null) {
                setupTopReferrersCarousel(
                    carousel = carousel,
                    referrers = entryList,
                    blockTouchEvents = true,
                    onTopReferrerClick = onTopReferrerClick,
                    onReferralsCountClick = onReferralsCountClick,
                )
                // The job runs in a scope that is cancelled when ReferCardBig leaves composition,
                // which stops the scrolling with it.
                job = carouselScope.launch {
                    carousel.autoScroll(1, entryList.size, 4000L)
                }
            }
        }

        // report whether all three responses have loaded
        val isShown = (res.value?.data != null
                && summaryRes.value?.data != null
                && entryRes.value?.data != null)

        // Runs on every update, so the callback can receive false several times before receiving
        // true once all three responses have data.
        logReferNowCardImpression(isShown)
    }
}
