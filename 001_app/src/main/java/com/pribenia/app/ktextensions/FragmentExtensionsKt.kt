/*
 * Fragment extensions for toasts, snack bars, keyboard checks, restarting to MainActivity and
 * referral invites. The status snack bars go through showSnackBar, which falls back to a short
 * toast when the keyboard seems open, the root view is missing or CustomSnackBar.make gives null.
 * inviteContact fetches a link on viewLifecycleScope and hands it via openLinkOrShowError to the
 * WhatsApp or SMS path, each launching on the same scope.
 */
package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.allViews
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.ui.custom.snackbar.CustomSnackBar
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.invite2.InviteShareHelper
import logging.Logger
import strings.StringResourceProvider
import kotlin.math.roundToInt
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun Fragment.showSnackbar(errorMsg : String) {
    view?.also { view -> Snackbar.make(view, errorMsg, Snackbar.LENGTH_LONG).show() }
}


suspend fun Fragment.sendTextSuspend(
    text: CharSequence
) {
    context?.showLongToastAsync(text)
}

suspend fun Fragment.sendTextFallbackSuspend(
    text: CharSequence
) {
    context?.showShortToastAsync(text)
}

/**
 * Obtain the fragment's width-dp
 */
val Fragment.widthDp: Int? get() {
    // Uses the display width, not the view's, in dp by physical xdpi: 1080 px at xdpi 420 is 1080
    // / (420 / 160) ≈ 411.4, rounded to 411; null when detached.
    return context?.resources?.displayMetrics?.let { ((it.widthPixels / (it.xdpi / DisplayMetrics.DENSITY_DEFAULT))).roundToInt() }
}

/**
 * Obtain the formatted string for a given string resource res-id and parameters
 * @param strRes: [@StringRes Int] Packed Resource ID with resource type information
 * @param args: Parameters to replace parameter placeholders in the string res
 */
fun formatString(
    @StringRes strRes: Int,
    vararg args: String?
): String {
    // Without args the text is returned as is, so a literal % stays; with args, "%1$s items" and
    // "3" give "3 items".
    val string by StringResourceProvider(strRes)
    return args.takeIf { it.isNotEmpty() }?.let { parameters ->
        string.format(*parameters)
    } ?: string
}

/**
 * Hide the soft keyboard
 */
fun Fragment.hideKeyboard() {
    // The token comes from the activity's focused view; with none focused, null is passed.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View? = activity?.currentFocus
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Determine whether keyboard is visible or not
 */
fun Fragment.isKeyboardVisible(): Boolean? =
    view?.rootView?.run {
        // A root 2400 px tall with a 1500 px visible frame differs by 900, which counts as an open
        // keyboard if above 50 passed through dpToPx; null without a view.
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val heightDiff = height - rect.height()
        heightDiff > 50.dpToPx(requireContext())
    }

/**
 * Navigate to main activity as the first activity of new stack
 * This will wipe out all activities before
 */
fun Fragment.restartToMain() {
    // CLEAR_TASK only works together with NEW_TASK, so MainActivity starts as the root of a fresh
    // task after this task's activities are finished.
    requireActivity().finishAffinity()
    Intent(requireActivity(), MainActivity::class.java)
        .apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
}

fun Fragment.openLinkOrShowError(link: String?, action: () -> Unit) {
    // Only null shows the error toast; an empty link still runs the action.
    when (link) {
        null -> context?.showLongToast(formatString(R.string.label_oops_something_went_wrong))
        else -> action.invoke()
    }
}

private fun Fragment.showSnackBar(
    message: String?,
    status: CustomSnackBar.Status,
    duration: Int
) {
    if (isKeyboardVisible() == true) {
        showFallbackToast(message)
        return
    }

    view?.rootView?.let {
        CustomSnackBar.make(
            it,
            status,
            message,
            duration
        )?.show() ?: showFallbackToast(message)
    } ?: showFallbackToast(message)
}

fun Fragment.showSuccessSnackBar(message: String?) {
    showSnackBar(message, CustomSnackBar.Status.SUCCESS, Snackbar.LENGTH_LONG)
}

fun Fragment.showToast(text: CharSequence) {
    context?.showShortToast(text)
}

fun Fragment.showLongToast(text: CharSequence) {
    context?.showLongToast(text)
}

fun Fragment.navControllerRoute() = findNavController().currentDestinationLabel


fun Fragment.inviteContact(
    referAndEarnViewModel: ReferAndEarnViewModel,
    contactName: String,
    contactNumber: String,
    intent: ReferralIntent,
    onSuccess: () -> Unit,
    onFinish: () -> Unit
) {
    // Nothing runs when viewLifecycleScope is null. Checking isActive after the fetch lets a
    // cancelled scope skip onSuccess and sharing, and onFinish runs after both the handled and the
    // null-response branch.
    viewLifecycleScope?.launch {
        referAndEarnViewModel.fetchReferralLink(contactName, contactNumber, intent)?.also { input ->
            val allContacts = referAndEarnViewModel.contactsLiveData.value?.data
            val matchingContact = allContacts?.firstOrNull { it.number == contactNumber }

            if (isActive) {
                onSuccess()

                // Only whatsAppNumber == true picks WhatsApp with the plain link; an unknown
                // contact or absent list goes to SMS, preferring smsLink over link.
                if (matchingContact?.whatsAppNumber == true) {
                    openLinkOrShowError(input.link) {
                        shareInviteLink(contactNumber, input.link, input.apkShareEnabled, input.mediaShareEnabled)
                    }
                } else {
                    val smsLink = input.smsLink ?: input.link
                    openLinkOrShowError(smsLink) {
                        sendSmsInvite(contactNumber, smsLink)
                    }
                }
            }
        } ?: Logger.e(TAG, "InviteLink response is null")

        onFinish()
    }
}

fun Fragment.sendSmsInvite(
    phoneNumber: String,
    inviteLink: String
) {
    viewLifecycleScope?.launch {
        // ACTION_SENDTO with smsto: reaches messaging apps only, and sms_body pre-fills the text;
        // a missing app is logged, not thrown.
        val smsUri = Uri.parse("smsto:$phoneNumber")
        val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
        smsIntent.putExtra("sms_body", inviteLink)
        try {
            startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            Logger.e("sendSmsInvite", "No SMS app to send the invite")
        }
    }
}

fun Fragment.shareInviteLink(phoneNumber: String?, inviteLink: String, apkShare: Boolean, mediaShare: Boolean) {
    viewLifecycleScope?.launch {
        InviteShareHelper.shareToWhatsApp(requireContext(), inviteLink, phoneNumber, apkShare, mediaShare)
    }
}

internal fun Fragment.showErrorSnackBar(message: String? = null) {
    showSnackBar(message, CustomSnackBar.Status.ERROR, Snackbar.LENGTH_LONG)
}

/** The error snack bar with the app's generic message, for failures that have no message of their own. */
fun Fragment.showGenericError() {
    showErrorSnackBar(getString(R.string.error_generic))
}

internal fun Fragment.showErrorSnackBarNoDuration(message: String? = null) {
    showSnackBar(message, CustomSnackBar.Status.ERROR, Snackbar.LENGTH_SHORT)
}

/**
 * A null message becomes the generic try-later text.
 */
private fun Fragment.showFallbackToast(message: String?) {
    val msg = message ?: formatString(R.string.error_generic_try_later)
    context?.showShortToast(msg)
}

/**
 * Ends a CTA's loading state: the progress indicators in the fragment's views are hidden.
 */
fun Fragment.hideProgress() {
    // INVISIBLE keeps each ProgressBar's space, so the layout does not shift as it would with
    // GONE.
    view?.allViews?.filterIsInstance<android.widget.ProgressBar>()?.forEach { it.visibility = View.INVISIBLE }
}
