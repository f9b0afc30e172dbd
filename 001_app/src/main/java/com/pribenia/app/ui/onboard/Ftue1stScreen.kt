/*
 * Shows the first onboarding screen, which starts with placeholder title, poster and pass images
 * and fills them in once the application's splash status LiveData emits. On that emission a
 * coroutine asks the view model for landing content keyed by the stored utm_term and saves four
 * category entries to default shared preferences. It then reads referral attribution from the same
 * preferences and chooses between a referral pass layout and a game category layout. The Facebook
 * button logs analytics and then runs the inherited registration check, and the Terms link opens a
 * URL taken from remote config.
 */
package com.pribenia.app.ui.onboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.analytics.AnalyticsBundles
import com.pribenia.app.common.ViewExtensions
import app.config.RemoteConfigProvider
import app.json.GsonProvider
import com.pribenia.app.data.livedata.safeObserve
import com.pribenia.app.data.livedata.safeRemoveObservers
import com.pribenia.app.data.model.landing.LandingContent
import com.pribenia.app.data.model.landing.LandingContentRequest
import com.pribenia.app.databinding.FragmentFtue1stScreenBinding
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.extensions.safeLifecycleOwner
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.custom.base.CanRegisterCheckFragment
import com.pribenia.app.utils.GameCategory
import com.pribenia.app.utils.InjectorUtils
import com.userexperior.UserExperior
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Downloads the generic images landing content in the ftue_1st_screen and persists it in local storage
 */
class Ftue1stScreen: CanRegisterCheckFragment() {
    /**
     * Resolved lazily on first log call; canonicalName can be null for anonymous or local classes,
     * but this is a named top-level class.
     */
    companion object { private val TAG by lazy { Ftue1stScreen::class.java.canonicalName } }

    /**
     * Assigned in onCreateView, so every show method and the splash observer must run after the
     * view is created.
     */
    private lateinit var binding: FragmentFtue1stScreenBinding

    /**
     * Set in onCreateView before the click listener exists, so onFacebookLogin can rely on it
     * being initialised.
     */
    private lateinit var mAnalytics: Analytics2

    /**
     * The factory lambda runs on first access to the view model, which happens inside the splash
     * coroutine, while the fragment is attached and context is non-null.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels {
        InjectorUtils.getInstance(context!!).getViewModelFactory()
    }

    /**
     * Filled only by loadAttributionData, which also assigns referrerImageUrl and referrerName;
     * showReferralPass reads all three and is only called after they are set.
     */
    private var hasReferralData: Boolean = false
    private lateinit var referrerImageUrl: String
    private lateinit var referrerName: String

    override fun navigateToRegistration() {
        val navigationTarget = NavigationTarget.newInstance()
        navigateSafely(R.id.ftue1stScreen, navigationTarget)
    }

    /**
     * The flag is set before the state check so the inherited registration logic sees registration
     * as allowed when it runs.
     */
    private fun onFacebookLogin() {
        // Stored JSON is parsed into a map used as analytics metadata; any parse exception falls
        // back to an empty map, so the events are still logged without extra fields.
        val meta = try {
            Gson().fromJson<Map<String, Any>>(
                PreferenceManager.getDefaultSharedPreferences(MegaApplication.applicationContext())
                    .getString("whole_data", "{}"),
                Map::class.java
            )
        } catch (e: java.lang.Exception) {
            emptyMap<String, Any>()
        }


        Logger.e(TAG, "Facebook login initiated from FTUE happy flow")
        mAnalytics.logEvent(
            "FbLoginInitiated",
            AnalyticsBundles.newInstance(meta).apply { putString("source", "Claimed Score") }

        )

        Analytics.screenChange("Locked Game", meta, false)

        setRegistrationAllowed(true)
        checkRegistrationState()
    }

    private fun loadAttributionData() {
        val mContext = MegaApplication.applicationContext()

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext)

        val referrerId = sharedPrefs.getString("referrer_id", null)
        // A null, empty or whitespace-only referrer_id all count as no referral.
        hasReferralData = !referrerId.isNullOrBlank()

        // Missing values become empty strings so the lateinit fields are always initialised before
        // showReferralPass reads them.
        referrerImageUrl = sharedPrefs.getString("image_url", null) ?: ""
        referrerName = sharedPrefs.getString("display_name", null) ?: ""

        Logger.e(TAG, "AttributionDataReceived: hasReferralData: $hasReferralData " +
                "referrerImage: $referrerImageUrl referrerName: $referrerName")

        if (hasReferralData) {
            showReferralPass()
        } else {
            val isCardsNotification: Boolean = "website".contains("cards", true)
            if (isCardsNotification) {
                showGameCategory(GameCategory.GAME_CATEGORY_CARDS)
            } else {
                // Without a referral, the category comes from the same utm_term that was sent in
                // the landing request, passed as an empty string when absent.
                val utm = sharedPrefs.getString("utm_term", "")
                val gameCategory = GameCategory.fromString(utm.orEmpty())
                showGameCategory(gameCategory)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Waits for the splash status, loads the landing content once and then stops observing
        MegaApplication.getSplashStatusLiveData().safeObserve(
            safeLifecycleOwner(),
            Observer<Map<String, String>> {
                // Runs in the fragment's lifecycleScope, so the request is cancelled if the
                // fragment is destroyed while it is pending.
                lifecycleScope.launch {
                    //requesting the landing content
                    val rawData = LandingContentRequest(
                        PreferenceManager.getDefaultSharedPreferences(
                            MegaApplication.applicationContext()
                        ).getString("utm_term", "") ?: ""
                    )

                    val result = onboardingViewModel.startCampaignJob(rawData)

                    //get the landing content
                    if (result.isSuccess() && lifecycleScope.isActive) {
                        // The four category entries are stored under their localized label
                        // strings. A label missing from the returned map is written as null, which
                        // SharedPreferences treats as removing that key.
                        val landingContent = result.body as LandingContent?

                        if (landingContent != null) {
                            val sPref = PreferenceManager.getDefaultSharedPreferences(
                                MegaApplication.applicationContext()
                            )
                            val editor = sPref.edit()
                            val mContext = MegaApplication.applicationContext()

                            val labelCasual = mContext.getString(R.string.label_casual)
                            val labelTrivia = mContext.getString(R.string.label_trivia)
                            val labelCards = mContext.getString(R.string.label_cards)
                            val labelGeneric = mContext.getString(R.string.label_generic)

                            editor.putString(labelCasual, landingContent.landingContent[labelCasual])
                            editor.putString(labelTrivia, landingContent.landingContent[labelTrivia])
                            editor.putString(labelCards, landingContent.landingContent[labelCards])
                            editor.putString(labelGeneric, landingContent.landingContent[labelGeneric])

                            editor.apply()
                        }
                    }

                    // Runs whether or not the request succeeded, so the screen always leaves its
                    // placeholder state and the loading animation is hidden.
                    loadAttributionData()
                    this@Ftue1stScreen.view?.findViewById<LottieAnimationView>(R.id.animation_view)
                        ?.let { ViewExtensions.setGone(it) }

                    // Removing the observers after the first handled emission keeps later splash
                    // updates from repeating the request.
                    MegaApplication.getSplashStatusLiveData()
                        .safeRemoveObservers(this@Ftue1stScreen.safeLifecycleOwner())
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Analytics is initialised here and not at construction, because it needs a context.
        mAnalytics = Analytics2.getInstance(context!!)
        checkCanRegister()

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ftue_1st_screen, container, false
        )

        // The binding variable named vm holds the Facebook login click listener, not a view model.
        binding.vm = View.OnClickListener {
            onFacebookLogin()
        }
        // Remaining bindings are placeholders until loadAttributionData replaces them after the
        // splash emission.
        binding.tncSpan = createTermsSpan()
        binding.posterImage = MegaApplication.applicationContext().getString(R.string.label_place_holder)
        binding.categoryImage = R.drawable.ic_place_holder
        binding.title = MegaApplication.applicationContext().getString(R.string.label_ftue_generic_title)
        binding.passes = R.drawable.ic_generic_passes
        binding.rewardPassText = MegaApplication.applicationContext().getString(R.string.label_place_holder)
        binding.hasReferralData = false
        binding.lifecycleOwner = viewLifecycleOwner
        // LinkMovementMethod is required for the ClickableSpan in the terms text to receive taps.
        binding.tvNoPostFb.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("Login Screen")
    }

    /**
     * Both spans run from the first "Terms" to the end of the text. For example, if "Terms" starts
     * at index 25 of a 40-character string, both cover 25 to 40. The string resource must contain
     * "Terms", since indexOf returns -1 otherwise.
     */
    private fun createTermsSpan(): SpannableString {
        val spannableString = SpannableString(getString(R.string.txt_no_post_fb))

        val termsConditionClick = object : ClickableSpan() {
            override fun onClick(v: View) {
                // The URL is read from remote config at click time, not when the span is built.
                val tnCurl = RemoteConfigProvider.getInstance().getString("tncUrl")
                openUrl(tnCurl)
            }
        }

        spannableString.setSpan(
            termsConditionClick,
            spannableString.indexOf("Terms"),
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.AppTheme_LinkText),
            spannableString.indexOf("Terms"),
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun showReferralPass() {
        binding.title = MegaApplication.applicationContext().getString(GameCategory.GAME_CATEGORY_GENERIC.titleTextRes)
        binding.hasReferralData = hasReferralData
        binding.referrerImage = referrerImageUrl
        val textReferralPass = MegaApplication.applicationContext().getString(R.string.text_referral_pass)
        // A local string resource gives the default reward text, formatted with the referrer's
        // name.
        binding.rewardPassText = String.format(
           textReferralPass, referrerName
        )
        binding.passes = R.drawable.ic_referral_pass
        try{
            // If the remote config JSON parses and has a RewardPassText string, it replaces the
            // local text. Any exception here leaves the local text in place.
            val screen = RemoteConfigProvider.getInstance().getString("signup_referral_screen")
            val jsonObject = GsonProvider.gson.fromJson(screen, LinkedHashMap<String, Any>().javaClass)
            val postText = jsonObject["RewardPassText"]!! as  String
            binding.rewardPassText = String.format(postText,referrerName)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Poster and reward text come from the category's optional walkthrough and are bound as null
     * when it is absent.
     */
    private fun showGameCategory(gameCategory: GameCategory) {
        binding.posterImage = gameCategory.ftueWalkthrough?.ftuePosterImageUrl
        binding.categoryImage = gameCategory.gameCategoryRes
        binding.title = MegaApplication.applicationContext().getString(gameCategory.titleTextRes)
        binding.passes = gameCategory.passesRes
        binding.rewardPassText = gameCategory.ftueWalkthrough?.rewardPassText
        binding.hasReferralData = false
    }

    private fun openUrl(url: String) {
        // Does nothing when the fragment is detached and context is null.
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            it.startActivity(intent)
        }
    }
}
