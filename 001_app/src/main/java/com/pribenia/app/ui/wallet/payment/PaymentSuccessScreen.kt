/*
 * Fragment shown after a gems conversion succeeds. It inflates a data-binding layout and fills the
 * title and subtitle, along with gems and amount from the navigation arguments. It also wires the
 * share and done actions. onViewCreated observes the referral link. On success or error, the
 * observer stores the link and sets the binding's loading flag. Sharing sends the stored link
 * through ShareHelper and logs an analytics event, so it relies on the observer having set link
 * first.
 */
package com.pribenia.app.ui.wallet.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.common.extensions.hide
import com.pribenia.app.common.extensions.show
import com.pribenia.app.data.LiveDataUtils
import com.pribenia.app.data.ReferralRepository
import com.pribenia.app.databinding.PaymentSuccessBinding
import com.pribenia.app.logging.Logger
import com.pribenia.app.sharing.ShareHelper
import com.pribenia.app.util.attach
import com.pribenia.app.util.forFragment
import com.pribenia.app.util.navigate

/** Payment Success Screen body fragment */
class PaymentSuccessScreen : Fragment() {
    private val args: PaymentSuccessScreenArgs by navArgs()
    private lateinit var paymentSuccessBinding: PaymentSuccessBinding
    /**
     * Assigned only by the referral observer in onViewCreated.
     */
    private lateinit var link: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        attach()
        paymentSuccessBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success,
                container, false)
        // Ties binding updates to the view lifecycle, not the fragment's.
        paymentSuccessBinding.lifecycleOwner = viewLifecycleOwner

        // Setup binding
        paymentSuccessBinding.title = getString(R.string.label_gems_conversion_successful);
        paymentSuccessBinding.subtitle = getString(R.string.label_gems_converted);
        // Gems and amount from the navigation arguments reach the binding as text.
        paymentSuccessBinding.gems = args.gems.toString();
        paymentSuccessBinding.amount = args.amount.toString();
        paymentSuccessBinding.loading = false
        paymentSuccessBinding.shareClickListener = View.OnClickListener { shareLinkOnWhatsApp() }
        paymentSuccessBinding.btPlay.show()
        // The done button starts hidden, but its click handler is still set below.
        paymentSuccessBinding.btDone.hide()
        paymentSuccessBinding.btDone.setOnClickListener {
            Analytics.logClick("PaymentSuccessScreen")
            // Logs the click before navigating.
            navigate(R.id.paymentSuccessScreen, PaymentSuccessDirections.toPaymentSuccess())
        }
        return paymentSuccessBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the referral link to share
        LiveDataUtils.observe(ReferralRepository.referralLinkLiveData(), forFragment(this), Observer {
            when {
                it.isSuccess -> {
                    // A success with null data leaves link unset and loading unchanged.
                    it.data?.let { referralLink ->
                        link = referralLink.link
                        paymentSuccessBinding.loading = true
                    }
                }
                // On error, falls back to ReferralRepository.defaultLink. States that are neither
                // success nor error are ignored.
                it.isError -> {
                    Logger.log(TAG, "getReferralLink API call returned error" + it.message)
                    link = ReferralRepository.defaultLink()
                    paymentSuccessBinding.loading = true
                }
            }
        })
    }

    private fun shareLinkOnWhatsApp() {
        // context!! throws if the fragment is no longer attached.
        ShareHelper.shareLink(context!!, link)
        Analytics.logEvent("WhatsApp", "PaymentSuccessScreen")
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the tag is the companion
         * class's canonical name.
         */
        private val TAG = this::class.java.canonicalName
    }
}
