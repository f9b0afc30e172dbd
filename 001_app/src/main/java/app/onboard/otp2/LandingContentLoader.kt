/*
 * Loads onboarding landing content for a UTM term, preferring the API response and falling back to
 * a JSON copy held in remote config when the request fails or exceeds a remote-config timeout.
 * Whichever config wins is written to UserPrefs, turned into WalkthroughContent for the callback,
 * and logged to analytics. When the config asks for it and carries a complete bot bundle, the
 * bundle is handed to the game view model to load. All work runs in the supplied lifecycle scope,
 * so a null scope makes every call a no-op.
 */
package app.onboard.otp2

import androidx.lifecycle.LifecycleCoroutineScope
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.data.Resource
import app.telriren.GameViewModel
import app.json.GsonProvider
import app.landing.CategoryUtmRequest
import app.landing.OnboardingConfig
import app.logging.Logger
import app.prefs.UserPrefs
import com.pribenia.app.datalayer.model.FtueWalkthrough
import com.pribenia.app.datalayer.model.TelriRen
import com.pribenia.app.ktextensions.getObjectTag
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The social flag picks which walkthrough fields build the content, and utmInfo supplies fallback
 * poster URLs and is sent with the request and analytics.
 */
internal class LandingContentLoader(
    private val social: Boolean,
    private val viewLifeCycleScope: LifecycleCoroutineScope?,
    private val utmInfo: Map<String, String>,
    private val getLandingContent: suspend (CategoryUtmRequest) -> Resource<OnboardingConfig>,
    private val telriRenResolverViewModel: GameViewModel,
    private val callback: (WalkthroughContent) -> Unit
) {

    fun loadLandingContent(utmTerm: String) {
        // With a null scope nothing is requested and the callback never fires.
        viewLifeCycleScope?.launch {
            val landingContentTimeoutInMillis = RemoteConfigProvider.getInstance().getLong(
                "landing_content_timeout_in_millis"
            )
            // Falls back to the remote config copy when the request fails or times out
            try {
                // Per kotlinx withTimeout, a zero or negative timeout throws at once, so the
                // cached copy is used without waiting for the API.
                val response = withTimeout(landingContentTimeoutInMillis) {
                    getLandingContent(CategoryUtmRequest(utmTerm, utmInfo))
                }
                // A successful resource with null data is treated like a failure.
                if (response.isSuccess && response.data != null) {
                    applyLandingContent(utmTerm, response.data!!, landingContentTimeoutInMillis, true)
                } else {
                    loadCachedLandingContent(utmTerm, landingContentTimeoutInMillis)
                }
            } catch (ex: TimeoutCancellationException) {
                loadCachedLandingContent(utmTerm, landingContentTimeoutInMillis)
                return@launch
            }
        }
    }

    /**
     * Reads the fallback config from remote config and applies it with servedFromApi false.
     */
    private fun loadCachedLandingContent(utmTerm: String, landingContentTimeoutInMillis: Long) {
        val config = RemoteConfigProvider.getInstance().getString("landing_content_response")
        // Gson returns null for an empty string, so when no fallback JSON is set the load stops
        // here and the callback is not called.
        val landingContentResponse = GsonProvider.gson.fromJson(
            config, OnboardingConfig::class.java
        ) ?: return
        applyLandingContent(utmTerm, landingContentResponse, landingContentTimeoutInMillis, false)
    }

    private fun applyLandingContent(
        utmTerm: String,
        landingContentResponse: OnboardingConfig,
        landingContentTimeoutInMillis: Long,
        servedFromApi: Boolean
    ) {
        // Runs in its own coroutine in the same scope, so the calling coroutine does not wait for
        // prefs, callback and analytics to finish.
        viewLifeCycleScope?.launch {
            with(UserPrefs) {
                // These prefs must be written before emitWalkthrough, which reads
                // ftueWalkThroughData back from UserPrefs rather than taking it as a parameter.
                ftueWalkThroughData = landingContentResponse.onboardingContentMap
                referralRewardText = landingContentResponse.referralRewardText
            }
            emitWalkthrough(landingContentResponse.showUgcContent, landingContentResponse.forceDisableReferralUi)
            with(AnalyticsTracker) {
                logLandingContentLoaded(
                    isOld = UserPrefs.isAppAlreadyExisted,
                    installedSource = utmTerm,
                    variantName = landingContentResponse.onboardingContentMap,
                    referralRewardText = landingContentResponse.referralRewardText,
                    botBundleUrl = landingContentResponse.botBundle?.url,
                    botBundleFileName = landingContentResponse.botBundle?.fileName,
                    shouldDownloadBotBundle = landingContentResponse.shouldDownload,
                    timeTaken = landingContentTimeoutInMillis,
                    servedFromApi = servedFromApi,
                    forceDisableReferralUi = landingContentResponse.forceDisableReferralUi,
                    utmInfo = utmInfo
                )
                // Set only after logging, so the first load logs isOld with the earlier stored
                // value and any later load logs true.
                UserPrefs.isAppAlreadyExisted = true
                if (landingContentResponse.shouldDownload) {
                    val gameId = landingContentResponse.botBundle?.gameId
                    val className = landingContentResponse.botBundle?.className
                    val version = landingContentResponse.botBundle?.version
                    val checksum = landingContentResponse.botBundle?.checksum
                    val fileName = landingContentResponse.botBundle?.fileName
                    val url = landingContentResponse.botBundle?.url
                    // The bundle is loaded and logged only when all six fields are present; a
                    // bundle missing any one, say checksum, is skipped silently even with
                    // shouldDownload true.
                    if (gameId != null && className != null && version != null && checksum != null && fileName != null && url != null) {
                        val botBundle = TelriRen(
                            className,
                            version,
                            checksum,
                            fileName,
                            url,
                            0
                        )
                        telriRenResolverViewModel.load(
                            gameId, botBundle
                        )
                        logBotBundleDownloaded(gameId, botBundle.propsMap)
                    }
                }
            }
        }
    }

    private fun emitWalkthrough(showUgcContent: Boolean, forceDisableReferralUi: Boolean) {
        // hasRefInfo and the referrer fields only feed this debug log; they do not change the
        // emitted content.
        val hasRefInfo =
            !UserPrefs.refererID.isNullOrBlank() && !forceDisableReferralUi
        val refererImageUrl = UserPrefs.refererImageUrl ?: ""
        val refererDisplayName = UserPrefs.refererDisplayName ?: ""
        Logger.d(
            getObjectTag(),
            "AttributionDataReceived: hasReferralData: $hasRefInfo" +
                " referrerImage: $refererImageUrl referrerName: $refererDisplayName"
        )

        // An empty or missing ftueWalkThroughData parses to null, and then no content is emitted.
        val walkThroughResponse =
            GsonProvider.gson.fromJson(
                UserPrefs.ftueWalkThroughData ?: "",
                FtueWalkthrough::class.java
            ) ?: return

        if (social) {
            // First non-null wins: with no ugcPosterImageUrl but a ugc_game_icon_url UTM entry,
            // that entry is the poster; ftuePosterImageUrl is the last resort.
            val posterImageUrl = walkThroughResponse.ugcPosterImageUrl
                ?: utmInfo["ugc_game_icon_url"]
                ?: utmInfo["game_image"]
                ?: walkThroughResponse.ftuePosterImageUrl
            // Social content falls back to a fixed title and an empty subtitle.
            val titleText = walkThroughResponse.ugcTitleText
                ?: "Play games with your friends & video chat"
            val subtitleText = walkThroughResponse.ugcSubTitleText
                ?: ""
            callback(
                WalkthroughContent(
                    posterImageUrl = posterImageUrl,
                    titleText = titleText,
                    subtitleText = subtitleText
                )
            )
        } else {
            val posterImageUrl = walkThroughResponse.ftuePosterImageUrl
            // With showUgcContent true and ugcTitleText null, ftueTitleText is shown; with it
            // false the UGC title is ignored.
            val titleText = if (showUgcContent) {
                walkThroughResponse.ugcTitleText ?: walkThroughResponse.ftueTitleText
            } else {
                walkThroughResponse.ftueTitleText
            }
            callback(
                WalkthroughContent(
                    posterImageUrl = posterImageUrl,
                    titleText = titleText,
                    subtitleText = ""
                )
            )
        }
    }
}
