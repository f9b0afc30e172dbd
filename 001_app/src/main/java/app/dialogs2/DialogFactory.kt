/*
 * Builds and shows the app's modal dialogs: each show function inflates a data-binding layout,
 * hands its root view to createDialog, then fills binding variables and wires click handlers that
 * dismiss the dialog and call a caller callback, in either order. createDialog is the shared path.
 * It builds a BlockingDialog with no title and a transparent background, applies cancel, animation
 * and optional immersive fullscreen settings, and installs a back-key handler. It then shows the
 * dialog at once and publishes true to DialogState's visibility flow. Because dialogs are already
 * visible when callers configure them, showForceUpdateDialog checks isShowing before starting its
 * download, which it tracks by observing WorkInfo LiveData.
 */
package app.dialogs2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.databinding.AppUpdateDialogBinding
import app.databinding.ButtonBindingBase
import app.databinding.DialogAlertMoneyBinding
import app.databinding.KycErrorDialogBinding
import app.databinding.LoggingOutDialogBinding
import app.databinding.MessageDialogBinding
import app.databinding.MultiplayerMenuBinding
import app.databinding.OfflineTimeoutDialogBinding
import app.databinding.PaymentClosedDialogBinding
import app.databinding.ReconnectingDialogBinding
import app.databinding.RewardClaimedDialogBinding
import app.databinding.WhatsNewDialogBinding
import app.extensions.observe as observeLiveData
import app.extensions.removeObservers as removeLiveDataObservers
import app.logging.Logger
import network.NetworkUtils
import app.update.AppUpdateManager
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.applyDefaultBackground
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import java.io.File

/**
 * Returns the binding with the dialog so the caller can keep changing its variables while the
 * dialog is up. The dialog is fullscreen and cannot be cancelled with back.
 */
fun showReconnectingDialog(
    context: Context,
    titleText: String,
    iconRes: Int,
    @ColorRes textColorRes: Int
): Pair<Dialog, ReconnectingDialogBinding> {
    val binds = ReconnectingDialogBinding.inflate(LayoutInflater.from(context), null, false)
    // Arguments reach the binding as follows: iconRes to setProgressValue, titleText to
    // setMessage, textColorRes to setIconResId.
    binds.setProgressValue(iconRes)
    binds.setMessage(titleText)
    binds.setIconResId(textColorRes)
    binds.setVisible(true)
    return Pair(createDialog(context, binds.root, canCancel = false, isFullscreen = true), binds)
}

fun showBonusRewardDialog(
    context: Context,
    viewToBlur: View,
    title: String,
    subTitle: String,
    rewardValue: Int,
    rewardMultiplier: String,
    entryPoint: String,
    taskId: String,
    rewardId: String,
    isBonusReward: Boolean?,
    onContinueClickListener: (() -> Unit)?
): Dialog {
    val binds = RewardClaimedDialogBinding.inflate(LayoutInflater.from(context), null, false)
    // The dialog is created before the click handler so the lambda can capture it for dismissal.
    val dialog = createDialog(context, binds.root, canCancel = false, isFullscreen = true)
    // Logs with entryPoint, dismisses, then runs the optional callback. This button is the only
    // way out, since canCancel is false.
    binds.setClickHandler(View.OnClickListener {
        AnalyticsTracker.logBonusContinueClicked(entryPoint = entryPoint)
        dialog.dismiss()
        onContinueClickListener?.invoke()
    })
    // Binding receives title as the amount, subTitle as button text, rewardValue as text and
    // rewardMultiplier as the title.
    binds.setAmount(title)
    binds.setButtonText(subTitle)
    binds.setSubtitle(rewardValue.toString())
    binds.setTitle(rewardMultiplier)
    // leftIcon is nullable in the binding; when it is null, no background is applied.
    binds.leftIcon?.applyDefaultBackground(viewToBlur, 20)
    // Only an explicit true swaps the image; false and null keep the layout's default.
    if (isBonusReward == true)
        binds.rightIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_bonus_large
            )
        )
    // Schedules startBlurAnimation 1050 ms later on leftAnimation's handler; if leftAnimation is
    // null, nothing is scheduled.
    binds.leftAnimation?.postDelayed({ startBlurAnimation(binds) }, 1050)
    // Logged at creation time because createDialog has already shown the dialog.
    AnalyticsTracker.logBonusRewardDialogViewed(entryPoint, taskId, rewardId)
    return dialog
}

/**
 * Uses createDialog defaults: back cancels, touching outside does not, not fullscreen.
 */
fun showPromoDialog(
    context: Context,
    iconUrl: String?,
    title: String,
    body: String,
    ctaText: String,
    callback: (() -> Unit)?
): Dialog {
    val binds = WhatsNewDialogBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(context, binds.root)
    // iconUrl is passed to setTitleText only when non-null, so a null keeps the layout's default.
    iconUrl?.let { binds.setTitleText(it) }
    binds.setButtonText(title)
    binds.setVersionText(body)
    binds.setMessageText(ctaText)
    // Dismisses before logging and invoking the callback.
    binds.setClickListener(View.OnClickListener {
        dialog.dismiss()
        AnalyticsTracker.logPromoCtaClicked()
        callback?.invoke()
    })
    AnalyticsTracker.logPromoDialogViewed()
    return dialog
}

/**
 * Every dialog in this file is built here. The dialog is returned even when show() failed, so
 * callers may hold a dialog that is not showing.
 */
fun createDialog(
    context: Context,
    view: View,
    canCancelOnTouchOutSide: Boolean = false,
    canCancel: Boolean = true,
    dialogDismissListener: (() -> Unit)? = null,
    isFullscreen: Boolean = false,
    animationStyle: Int? = null
): BlockingDialog {
    val dialog = BlockingDialog(context)
    // Must run before setContentView; Android throws if a window feature is requested after
    // content is added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    // A transparent window background leaves the inflated layout to define the visible shape.
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog.setCanceledOnTouchOutside(canCancelOnTouchOutSide)
    dialog.setCancelable(canCancel)
    // Set before show() so the animation style applies to the dialog's entry.
    if (animationStyle != null) {
        dialog.window?.attributes?.windowAnimations = animationStyle
    }
    if (isFullscreen) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Not focusable while showing so the immersive flags are kept; cleared again after show()
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Hides the status and navigation bars and lays content out beneath them; sticky immersive
        // lets a swipe reveal the bars briefly.
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    // Back calls cancel(), which runs any OnCancelListener a caller set, then
    // dialogDismissListener. When canCancel is false, back does nothing here. Returning false
    // leaves the key event unconsumed.
    dialog.setOnKeyListener { di, i, keyEvent ->
        if (i == KeyEvent.KEYCODE_BACK) {
            Logger.d("createDialog", "dialog Click Listener back-pressed()")
            if (canCancel) {
                dialog.cancel()
                dialogDismissListener?.invoke()
            }
        }
        false
    }
    // show() can throw, for example when the window token is no longer valid. The error is only
    // logged, and the visibility flow is not told.
    try {
        dialog.show()
        if (isFullscreen)
            // Focusability is restored only after show(), so the window accepts input once it is
            // on screen.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Published only after a successful show(), because it sits after show() inside the try.
        DialogState.getVisibilityFlow().publish(true)
    } catch (e: Exception) {
        Logger.e("Dialog", "show dialog error " + e.message)
    }
    return dialog
}

fun showForceUpdateDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    dialogTitle: String,
    dialogMessage: String,
    appUrl: String,
    sha256: String,
    isMandatory: Boolean,
    isLocalFile: Boolean,
    isAutoUpdate: Boolean,
    fileMeta: CheckUpdateResponse.Version?,
    onUpdateDownloadedListener: (Boolean, File?, String?) -> Unit
): Dialog {
    val binds = AppUpdateDialogBinding.inflate(LayoutInflater.from(context), null, false)
    // Mandatory updates cannot be cancelled with back, and their close control is hidden.
    val dialog =
        createDialog(context = context, view = binds.root, canCancel = !isMandatory)

    // Each call builds a new AppUpdateManager and observer. A retry therefore starts a fresh
    // download tracker instead of reusing an earlier one.
    val updateNow = {
        binds.setTitleText(context.getString(R.string.label_requesting))
        val appPkgDownloader =
            AppUpdateManager(
                context,
                CheckUpdateResponse(
                    true,
                    appUrl,
                    sha256,
                    "website",
                    isLocalFile,
                    fileMeta,
                )
            )
        try {
            // The observer is tied to lifecycleOwner. A null workInfo or any state other than the
            // four handled falls through to else and is ignored.
            appPkgDownloader.workInfo.observeLiveData(lifecycleOwner) { workInfo ->
                when (workInfo?.state) {
                    WorkInfo.State.ENQUEUED -> {
                        AnalyticsTracker.logAppUpdateDownloadQueued(apkUrl = appUrl, apkChecksum = sha256, isMandatory = isMandatory)
                        binds.setTitleText(context.getString(R.string.label_requesting))

                    }
                    WorkInfo.State.RUNNING -> {
                        // Progress is read from the "progress" key and defaults to 0 when it is
                        // absent.
                        binds.setTitleText(context.getString(R.string.label_download_progress, workInfo.progress.getInt("progress", 0)))
                    }
                    WorkInfo.State.FAILED -> {
                        AnalyticsTracker.logAppUpdateDownloadFailed(
                            apkUrl = appUrl,
                            apkChecksum = sha256,
                            isMandatory = isMandatory,
                            failReason = workInfo.outputData.getString("failure_reason")
                        )
                        // Observers are removed on both terminal states, so each manager reports
                        // its outcome through the listener once.
                        appPkgDownloader.workInfo.removeLiveDataObservers(lifecycleOwner)
                        Logger.e("ForceUpdateDialog", "App Update download failed")
                        // Failure reports (false, null, null) and then clears the title text.
                        onUpdateDownloadedListener.invoke(false, null, null)
                        binds.setTitleText(null)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        AnalyticsTracker.logAppUpdateDownloadSucceeded(apkUrl = appUrl, apkChecksum = sha256, isMandatory = isMandatory)
                        binds.setTitleText(context.getString(R.string.label_download_progress, 100))
                        appPkgDownloader.workInfo.removeLiveDataObservers(lifecycleOwner)
                        // Success builds a File from the "output_uri" output string and passes it
                        // with a fixed authority string.
                        onUpdateDownloadedListener.invoke(
                            true,
                            File(workInfo.outputData.getString("output_uri")),
                            "com.pribenia.app.fileprovider"
                        )
                        binds.setTitleText(null)
                    }
                    else -> null
                }
            }
        } catch (e: Exception) {
            // If observing throws, the dialog is dismissed rather than left waiting.
            dialog.dismiss()
        }
    }

    // dialogTitle goes to setButtonText and dialogMessage to setMessageText.
    binds.setButtonText(dialogTitle)
    binds.setMessageText(dialogMessage)
    binds.setCloseVisible(!isMandatory)
    // Opens the remote-config URL "default_apk_download_url" with ACTION_VIEW. The dialog stays
    // open, and appUrl is only logged here, not opened.
    binds.setDismissClickListener(View.OnClickListener {
        val url = RemoteConfigProvider.getInstance().getString("default_apk_download_url")
        AnalyticsTracker.logAppUpdateManualDownloadClicked(
            apkUrl = appUrl,
            apkChecksum = sha256,
            isMandatory = isMandatory,
            url = url
        )
        val uri = Uri.parse(url)
        val downLoadIntent = Intent(Intent.ACTION_VIEW)
        downLoadIntent.data = uri
        context.startActivity(downLoadIntent)
    })

    // Retry reruns the whole updateNow flow with a new manager.
    binds.setRetryClickListener(View.OnClickListener {
        updateNow()
    })

    // Confirm and cancel both log a close. dismiss() does not fire the cancel listener, so one
    // action logs one event.
    binds.setConfirmClickListener(View.OnClickListener {
        AnalyticsTracker.logAppUpdateDialogClosed(apkUrl = appUrl, apkChecksum = sha256, isMandatory = isMandatory)
        dialog.dismiss()
    })
    dialog.setOnCancelListener {
        AnalyticsTracker.logAppUpdateDialogClosed(apkUrl = appUrl, apkChecksum = sha256, isMandatory = isMandatory)
    }

    AnalyticsTracker.logAppUpdateDialogShown(apkUrl = appUrl, apkChecksum = sha256, isMandatory = isMandatory)
    // createDialog normally has the dialog showing already, so updateNow runs immediately. The
    // OnShowListener starts it on any later show, such as when the first show failed.
    if (isAutoUpdate) {
        if (dialog.isShowing) updateNow()
        dialog.setOnShowListener {
            updateNow()
        }
    }

    return dialog
}

/**
 * An empty error falls back to the generic error string. showChatOption controls both fullscreen
 * mode and setEnabled.
 */
fun showErrorDialog(
    context: Context,
    error: String,
    @DrawableRes res: Int? = R.drawable.mascot_error,
    button: String,
    showChatOption: Boolean = false
): Dialog {
    val binds = ButtonBindingBase.inflate(LayoutInflater.from(context), null, false)
    // Left cancellable, unlike the variant with a click callback.
    val dialog = createDialog(context, binds.root, isFullscreen = showChatOption)
    binds.setSubtitle(if (error.isEmpty()) context.getString(R.string.error_generic) else error)
    binds.setTitle(button)
    binds.setIconRes(res)
    binds.setEnabled(showChatOption)
    binds.setPrimaryListener(View.OnClickListener { dialog.dismiss() })
    binds.setSecondaryListener(View.OnClickListener { dialog.dismiss() })
    return dialog
}

/**
 * Not cancellable with back. With dismissible false, neither button closes the dialog, but the
 * primary button still runs clickListener.
 */
fun showErrorDialogWithClick(
    context: Context,
    error: String,
    button: String,
    @DrawableRes res: Int? = R.drawable.mascot_error,
    clickListener: () -> (Unit),
    dismissible: Boolean = true,
    showChatOption: Boolean = false
): Dialog {
    val binds = ButtonBindingBase.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(
        context,
        binds.root,
        canCancel = false,
        isFullscreen = showChatOption
    )
    binds.setSubtitle(if (error.isEmpty()) context.getString(R.string.error_generic) else error)
    binds.setTitle(button)
    binds.setIconRes(res)
    binds.setEnabled(showChatOption)
    binds.setPrimaryListener(View.OnClickListener {
        if (dismissible)
            dialog.dismiss()
        clickListener()
    })
    binds.setSecondaryListener(View.OnClickListener {
        if (dismissible)
            dialog.dismiss()
    })
    return dialog
}

/**
 * Not cancellable with back, so a decision must be made through the two buttons.
 */
fun showRejoinDialog(
    context: Context,
    error: String?,
    reJoinAllowed: Boolean,
    reJoinClickListener: (() -> Unit)?,
    exitClickListener: (() -> Unit)?
): Dialog {
    val message = OfflineTimeoutDialogBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(context, message.root, canCancel = false)
    AnalyticsTracker.logFrozenDialogViewed(error)
    // The message is the frozen_server string only when error is non-null; the error text itself
    // becomes the title.
    message.setMessage(error?.let { context.getString(R.string.frozen_server) })
    message.setTitle(error)
    // reJoinAllowed sets a binding variable, not the dialog's own cancel behaviour.
    message.setCancelable(reJoinAllowed)
    message.setNegativeClickListener(View.OnClickListener {
        // Rejoin requires connectivity; offline, a toast appears and the dialog stays open without
        // calling reJoinClickListener.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            context.showErrorToast(formatString(R.string.internet_error_msg))
            return@OnClickListener
        }
        dialog.dismiss()
        reJoinClickListener?.invoke()
    })
    message.setPositiveClickListener(View.OnClickListener {
        dialog.dismiss()
        exitClickListener?.invoke()
    })
    return dialog
}

/**
 * The default action text is resolved from context each time the function is called.
 */
fun showMessageDialog(
    context: Context,
    title: String? = null,
    msg: String,
    action: String? = context.getString(R.string.btn_okay),
    @DrawableRes res: Int? = R.drawable.mascot_explore,
    handleClick: (() -> Unit)? = null,
    canCancelOnTouchOutSide: Boolean = true,
    cancelClickListener: (() -> Unit)? = null,
    allowClose: Boolean = true,
    showChatOption: Boolean = false
): Dialog {
    val binds = MessageDialogBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(
        context,
        binds.root,
        canCancelOnTouchOutSide = canCancelOnTouchOutSide,
        isFullscreen = showChatOption
    )
    // title goes to setMessageText and msg to setTitleText.
    binds.setMessageText(title)
    binds.setTitleText(msg)
    binds.setIconRes(res)
    binds.setButtonText(action)
    binds.setIsDismissable(allowClose)
    // The callback runs before dismissal, the reverse of most handlers here.
    binds.setNegativeClick(View.OnClickListener {
        handleClick?.invoke()
        dialog.dismiss()
    })
    binds.setIsCancelable(showChatOption)
    binds.setCloseClick(View.OnClickListener {
        dialog.dismiss()
    })
    binds.setPositiveClick(View.OnClickListener {
        dialog.dismiss()
    })
    // Back or an outside touch cancels and runs cancelClickListener. The close and positive
    // buttons dismiss without calling it.
    dialog.setOnCancelListener {
        dialog.dismiss()
        cancelClickListener?.invoke()
    }
    return dialog
}

/**
 * A raw resource id goes to setAmount. Touching outside or pressing back closes the dialog.
 */
fun showTitledDialog(context: Context, title: String, message: String, @RawRes res: Int?): Dialog {
    val binds = DialogAlertMoneyBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(
        context,
        binds.root,
        canCancelOnTouchOutSide = true
    )
    binds.setSecondaryText(title)
    binds.setPrimaryText(message)
    binds.setAmount(res)
    binds.setClickListener(View.OnClickListener {
        dialog.dismiss()
    })
    return dialog
}

fun showMultiplayerMenuDialog(
    context: Context,
    inviteCode: String?,
    actionButtons: ActionButtons?,
    topUpClickListener: () -> Unit,
    alteTixClickListener: () -> Unit,
    switchTableClickListener: () -> Unit,
    exitClickListener: () -> Unit,
    copyInviteCodeClickListener: () -> Unit,
    shareInviteCodeClickListener: () -> Unit,
    onAddTableClicked: () -> Unit,
    onLeaveTableClicked: () -> Unit,
): Dialog {
    // Logged before inflation, using the active match id from the session manager.
    AnalyticsTracker.logMultiplayerMenuViewed(MultiPlayerSessionManager.getActiveMatchId())
    val binds = MultiplayerMenuBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(
        context,
        binds.root,
        isFullscreen = true,
        animationStyle = R.style.TopMenuAnimation
    )
    // Flags stay nullable; the binding receives null when actionButtons or a given button is
    // absent.
    binds.setIsLogoutVisible(actionButtons?.topUp?.disabled)
    binds.setIsShopVisible(actionButtons?.alteTix?.disabled)
    binds.setIsTutorialVisible(actionButtons?.switchTable?.disabled)
    binds.setIsProfileVisible(actionButtons?.switchTable?.isHidden)
    binds.setIsVibrationOn(actionButtons?.exit?.disabled)
    // True when addTable is disabled or the match count equals the remote limit. For example,
    // limit 3 with matchCount 3 gives true; matchCount 2 with addTable enabled gives false.
    binds.setIsMusicOn(
        actionButtons?.addTable?.disabled == true || RemoteConfigProvider.getInstance()
            .getLong("max_mtg_table_limit").toInt() == MultiPlayerSessionManager.matchCount)
    binds.setIsSoundOn(actionButtons?.addTable?.isHidden)
    binds.setIsChatOn(actionButtons?.leaveTable?.disabled)
    binds.setIsHelpVisible(actionButtons?.leaveTable?.isHidden)
    binds.setIsNotificationsOn(actionButtons?.hamburgerUgcInfo?.showUgcInviteLink)
    binds.setVersionText(actionButtons?.hamburgerUgcInfo?.aboveText)
    binds.setTitleText(inviteCode)
    // Most menu handlers call their callback and then dismiss. The copy and share invite handlers
    // leave the menu open.
    binds.setProfileClick(View.OnClickListener {
        topUpClickListener()
        dialog.dismiss()
    })
    binds.setShopClick(View.OnClickListener {
        alteTixClickListener()
        dialog.dismiss()
    })
    binds.setTutorialClick(View.OnClickListener {
        switchTableClickListener()
        dialog.dismiss()
    })
    binds.setNotificationsClick(View.OnClickListener {
        exitClickListener()
        dialog.dismiss()
    })
    binds.setChatClick(View.OnClickListener {
        onLeaveTableClicked()
        dialog.dismiss()
    })
    // Only logs a support click and dismisses; no caller callback runs.
    binds.setSoundClick(View.OnClickListener {
        AnalyticsTracker.logMenuSupportClicked()
        dialog.dismiss()
    })
    binds.setVibrationClick(View.OnClickListener {
        copyInviteCodeClickListener()
    })
    binds.setHelpClick(View.OnClickListener {
        shareInviteCodeClickListener()
    })
    binds.setMusicClick(View.OnClickListener {
        onAddTableClicked()
        dialog.dismiss()
    })
    return dialog
}

/**
 * Default cancel rules apply, so back runs cancelClickListener through the cancel listener.
 */
fun showMessageWithChatDialog(
    context: Context,
    message: String,
    clickListener: () -> Unit,
    cancelClickListener: (() -> Unit)?,
    chatWithUsClickListener: () -> Unit
): Dialog {
    val binds = KycErrorDialogBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = createDialog(context, binds.root)
    binds.setErrorText(message)
    binds.setPrimaryClickListener(View.OnClickListener {
        dialog.dismiss()
        clickListener()
    })
    binds.setSecondaryClickListener(View.OnClickListener {
        dialog.dismiss()
        chatWithUsClickListener()
    })
    dialog.setOnCancelListener {
        dialog.dismiss()
        cancelClickListener?.invoke()
    }
    return dialog
}

/**
 * Neither back nor outside touch closes it; the caller must dismiss the returned dialog.
 */
fun showLoadingDialog(context: Context): Dialog {
    val binds = LoggingOutDialogBinding.inflate(LayoutInflater.from(context), null, false)
    return createDialog(context, binds.root, canCancel = false, isFullscreen = true)
}

/**
 * Returns the binding, not the dialog. The dialog is closed only through its close button, which
 * also runs onCloseClick.
 */
fun showPaymentGatewayClosedDialog(context: Context, message: String, onCloseClick: () -> Unit) =
    PaymentClosedDialogBinding.inflate(LayoutInflater.from(context), null, false)
        .also { binds: PaymentClosedDialogBinding ->
            val dialog = createDialog(context, binds.root)
            binds.setCloseClick(View.OnClickListener {
                dialog.dismiss()
                onCloseClick()
            })
            // A blank message, including whitespace only, falls back to the default closed-gateway
            // string.
            binds.setMessageText(
                if (message.isBlank()) context.getString(R.string.txt_payment_gateway_closed) else message)
        }

/**
 * Called from the delayed post in showBonusRewardDialog; does nothing when leftAnimation is null.
 */
private fun startBlurAnimation(binds: RewardClaimedDialogBinding) {
    binds.leftAnimation?.playAnimation()
}
