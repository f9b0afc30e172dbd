/*
 * Shows a full-screen prompt asking for location access, with text and artwork chosen by a
 * LocationPermsType of first time, denied or permanently denied. newInstance stores the type in
 * the fragment arguments and hands the callback straight to the instance. onCreateView reads the
 * type back, wires the two buttons and binds the content, and onActivityCreated binds it again.
 * The allow button and closeRequested forward to the LocationPermsCallback, while the secondary
 * button opens a NotNowConfirmationSheet that is given this dialog as its Dismissible.
 * setLocationPermsType lets a caller switch the state later, and it rebinds at once when the
 * fragment is added.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.databinding.StatusPanelBinding
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.player.profile.LocationPermsType

class AskLocationPermsDialog : BaseFullScreenDialog(), Dismissible {

    companion object {

        private val TAG = AskLocationPermsDialog::class.java.simpleName

        fun newInstance(
            locationSettingsType: LocationPermsType,
            clickListener: LocationPermsCallback?) : AskLocationPermsDialog {

            val dialog = AskLocationPermsDialog()
            val args = Bundle()
            args.putSerializable("key_perms_settings_type", locationSettingsType)
            dialog.arguments = args
            // The listener is kept only in a field, not in the arguments, so an instance the
            // system recreates from its arguments has no callback.
            clickListener?.let(dialog::assignListener)

            return dialog
        }
    }

    private val binding: StatusPanelBinding by dataBindingLazy(R.layout.dialog_ask_location_perms)

    private var needsRefresh = false

    private lateinit var locationPermsType: LocationPermsType

    private var listener: LocationPermsCallback? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindContentForType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // The cast throws when the arguments or the key are missing, so the dialog must be built
        // through newInstance. This line also replaces any type set earlier through
        // setLocationPermsType.
        locationPermsType = arguments?.getSerializable("key_perms_settings_type") as LocationPermsType

        binding.setClickListener(::onAllowClicked)
        binding.setSecondaryClickListener(::onLearnMoreClicked)

        AnalyticsTracker.trackLocationPermsShown()

        // The fragment is already added during onCreateView, so this call binds the content
        // immediately.
        setLocationPermsType(locationPermsType)

        return binding.root
    }

    private fun onLearnMoreClicked(view: View) {

        AnalyticsTracker.trackClick("locationPermsType: ${locationPermsType.name}")

        NotNowConfirmationSheet.newInstance(this)
            .show(childFragmentManager, NotNowConfirmationSheet::class.java.simpleName)
    }

    private fun bindContentForType() {

        needsRefresh = false

        when (locationPermsType) {
            LocationPermsType.FIRST_TIME -> {

                binding.run {
                    setHeading(formatString(R.string.text_allow_access_to_unlock))
                    setDetail(formatString(R.string.text_we_need_your_location))
                    setStatus("")
                    setProgressValue(R.drawable.ic_location_illustration)
                    // Replaces the literal words all states in the localized message with the
                    // remote config value, so the text changes only where the translation contains
                    // that exact phrase.
                    setSubtitle(formatString(R.string.where_do_you_stay_message).replace(
                        "all states",
                        RemoteConfigProvider.getInstance().getString("disallowed_states")
                    ))
                }
                AnalyticsTracker.trackLocationPermsShown(
                    locationPermsType = LocationPermsType.FIRST_TIME.name)
            }
            LocationPermsType.DENIED -> {

                binding.run {
                    setHeading(formatString(R.string.text_allow_access_to_unlock))
                    setDetail("")
                    setStatus(formatString(R.string.text_location_perms_denied))
                    setProgressValue(R.drawable.ic_location_denied)
                    setSubtitle(formatString(R.string.where_do_you_stay_message).replace(
                        "all states",
                        RemoteConfigProvider.getInstance().getString("disallowed_states")
                    ))
                }

                AnalyticsTracker.trackLocationPermsShown(locationPermsType = LocationPermsType.DENIED.name)
            }
            // Permanent denial swaps the heading for an app settings prompt and uses a subtitle
            // without the state substitution.
            LocationPermsType.DENIED_PERMANENTLY -> {

                binding.run {
                    setHeading(formatString(R.string.text_go_to_app_settings))
                    setDetail("")
                    setStatus(formatString(R.string.text_location_perms_denied))
                    setProgressValue(R.drawable.ic_location_denied)
                    setSubtitle(formatString(R.string.text_manual_location_perms))
                }

                AnalyticsTracker.trackLocationPermsShown(locationPermsType = LocationPermsType.DENIED_PERMANENTLY.name)
            }
        }
    }

    private fun onAllowClicked(view: View) {

        listener?.onAllow()
    }

    /**
     * Dismisses before notifying, so the callback runs while this dialog is already closing.
     */
    override fun closeRequested() {
        dismissSafely()
        listener?.onClose()
    }

    fun setLocationPermsType(type: LocationPermsType) {
        locationPermsType = type
        needsRefresh = true
        // Before the fragment is added only the field changes, and onCreateView later overwrites
        // it from the arguments.
        if (isAdded) bindContentForType()
    }

    private fun assignListener(clickListener: LocationPermsCallback) {
        listener = clickListener
    }
}
