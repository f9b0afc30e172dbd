/*
 * Shows a full-screen reward dialog built from the RegistrationRewardExtras passed in the fragment
 * arguments. onCreateView reads the extras, adds the sign-up and referral amounts and binds the
 * resulting texts. onActivityCreated then attaches the animation listener and tap handlers, and
 * hides the referral views when there is no referral reward. Taps and the timer started when the
 * animation ends all lead to popFragmentBackStack, whose completed flag lets its body run only
 * once.
 */
package com.pribenia.app.ui.main

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.pribenia.app.R
import com.pribenia.app.analytics.trackEvent
import com.pribenia.app.databinding.FragmentRewardDialogFragmentsBinding
import com.pribenia.app.datalayer.model.extras.RegistrationRewardExtras

import kotlinx.android.synthetic.main.fragment_reward_dialog_fragments.*

class RewardDialogFragments : DialogFragment() {

    companion object {
        private val TAG by lazy { RewardDialogFragments::class.java.canonicalName }
    }

    // Assigned in onCreateView and read again in onActivityCreated, so it must not be read before
    // onCreateView has run.
    lateinit var registrationRewardExtras: RegistrationRewardExtras

    var onCompleteCallback: (() -> Unit)? = null

    // Set on the first call of popFragmentBackStack, so later taps or the post-animation timer do
    // nothing.
    private var completed = false

    /**
     * Invokes the completion callback and dismisses the dialog after a short delay.
     */
    fun popFragmentBackStack() {
        if (completed) return
        completed = true
        // The callback runs at once, before the 500 ms delay, and only on the first call of this
        // method.
        onCompleteCallback?.invoke()
        val handler = Handler()
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    animation_view?.j()
                    // The fragment may no longer be attached 500 ms later, for example after the
                    // dialog was dismissed in another way.
                    if(isAdded) e()
                }
            },
            500
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        animation_view?.i()
        animation_view?.a(animatorListener)

        // Both the container and the card route to the same once-only completion path.
        clYay.setOnClickListener {
            popFragmentBackStack()
        }

        materialCard.setOnClickListener {
            popFragmentBackStack()
        }

        // Only the visibility is changed here; the referral text still receives its bound value,
        // which is "0.0 Gems" in this case.
        if (registrationRewardExtras.referralReward == null) {
            referralBonusAmountTv.visibility = View.GONE
            referralBonusText.visibility = View.GONE
        }
    }

    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Dismiss automatically two seconds after the animation finishes
        override fun onAnimationEnd(animation: Animator) {
            // Because of the completed flag, this delayed call does nothing if a tap has already
            // completed the dialog.
            Handler().postDelayed(this@RewardDialogFragments::popFragmentBackStack, 2000)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL; the theme makes the dialog fill the screen with no title bar.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackEvent()

        a(false)
        // The non-null cast throws if the argument bundle or this key is missing.
        registrationRewardExtras =
            arguments?.getParcelable<RegistrationRewardExtras>("RegistrationRewardExtras") as RegistrationRewardExtras

        val signUpReward = registrationRewardExtras.signUpReward
        // Missing sign-up data falls back to "GEM" and 0.0, so the texts still bind.
        val currency = signUpReward?.currency ?: "GEM"
        val amount = signUpReward?.amount ?: 0.0

        // Stays 0.0 when there is no referral reward, so the total then equals the sign-up amount.
        var referralBonus: Double = 0.0
        if (registrationRewardExtras.referralReward != null) {
            referralBonus = registrationRewardExtras.referralReward?.amount ?: 0.0
        }

        val binding = DataBindingUtil.inflate<FragmentRewardDialogFragmentsBinding>(
            inflater,
            R.layout.fragment_reward_dialog_fragments,
            container,
            false
        )

        // Only the welcome message uses the currency, and its sum is truncated. For example, 50.0
        // plus 25.5 shows "75" here, while the total text shows "75.5 Gems".
        binding.setWelcomeMessage(getString(R.string.welcome_rewards_message, currency, (amount + referralBonus).toInt().toString()))
        binding.setSignUpReward("$amount Gems")
        binding.setReferralReward("$referralBonus Gems")
        binding.setTotalReward("${amount + referralBonus} Gems")

        return binding.root
    }
}
