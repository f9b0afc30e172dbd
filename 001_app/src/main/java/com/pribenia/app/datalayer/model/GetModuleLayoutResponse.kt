/*
 * Describes a module layout screen: its title, bundle info, ordered modules, and the loading and
 * finish dialogs. Both dialogs share the Dialog interface, so code can read title, subtitle and
 * icon from either one. Module, ActionButton and both dialogs are Parcelable, but the outer
 * response is not.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class GetModuleLayoutResponse(
    val title: String,
    val bundleInfo: TelriRen,
    val engineBundleInfo: GameEngineBundle,
    val modules: List<Module>,
    val loadingInfo: LoadingDialog,
    val finishInfo: FinishDialog,
    val bottomLockPopupText: String?,

    ) {
    @Parcelize
    class ActionButton(
        val buttonText: String,
        val buttonColor: String,
        val buttonTextColor: String,
        val deeplink: String? = null
    ) : Parcelable

    @Parcelize
    class Module(
        val title: String,
        val bgImageUrl: String,
        val actionButtonInfo: ActionButton,
        val state: String,
        val gameModuleId: String,
        val moduleId: String,
        val gameClientConfigDocRef: String?
    ) : Parcelable {
        /**
         * Collapses state into two values: "DONE" stays "DONE", and any other state, say
         * "IN_PROGRESS", maps to "OPEN".
         */
        val playState: String
            get() = if (state != "DONE") "OPEN" else "DONE"
    }

    @Parcelize
    class LoadingDialog(
        override val title: String,
        override val subtitle: String,
        override val iconUrl: String,
        val loadingText: String?
    ) : Dialog, Parcelable

    @Parcelize
    class FinishDialog(
        override val title: String,
        override val subtitle: String,
        override val iconUrl: String,
        val actionButton: ActionButton
    ) : Dialog, Parcelable

    /**
     * Dialog itself extends Parcelable, so every implementation must also be Parcelable.
     */
    interface Dialog : Parcelable {
        val title: String

        val subtitle: String

        val iconUrl: String
    }
}
