/*
 * Holds a game's LMS summaries, which may be null as a list or per element, and whether to show a
 * bottom sheet along with its content. Only ButtonUi and BottomSheetUI are Parcelable, so only
 * they can be put into a Bundle or Intent.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class GetLmsModuleSummaryForGameResponse(
    val lmsSummaryList: List<LmsSummary?>? = null,
    val shouldTriggerBottomSheet: Boolean,
    val bottomSheetUi: BottomSheetUI? = null,
) {
    class LmsSummary(
        val lmsId: String,
        val iconUrl: String,
        val title: String,
        val subTitle: String,
        val progressInfo: ProgressInfo,
        val buttonUi: ButtonUi,
    )

    @Parcelize
    class ButtonUi(
        val buttonText: String,
        val buttonBgColor: String,
        val buttonTextColor: String,
    ) : Parcelable

    @Parcelize
    class BottomSheetUI(
        val title: String,
        val content: String,
        val buttonUi: ButtonUi,
        val skipUiText: String,
    ) : Parcelable

    /**
     * Gives raw counts of completed and total modules; nothing here relates completedModules to
     * totalModules.
     */
    class ProgressInfo(
        val label: String,
        val completedModules: Int,
        val totalModules: Int,
    )
}
