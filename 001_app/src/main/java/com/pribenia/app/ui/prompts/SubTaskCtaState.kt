/*
 * Pairs a fixed sub-task detail with a call-to-action state that callers can replace through
 * setCtaState.
 */
package com.pribenia.app.ui.prompts

import com.pribenia.app.datalayer.model.PromptUiInfo

class SubTaskCtaState(
    private val subTaskDetail: PromptUiInfo.SubTaskDetail,
    private var ctaState: CtaState
) {
    fun getCtaState(): CtaState {
        return ctaState
    }

    fun getSubTaskDetail(): PromptUiInfo.SubTaskDetail {
        return subTaskDetail
    }

    fun setCtaState(ctaState: CtaState) {
        this.ctaState = ctaState
    }
}
