/*
 * Lists the three states a sub-task's call-to-action button can be in.
 */
package com.pribenia.app.ui.prompts

enum class CtaState {
    NORMAL,
    LOADING,
    REWARD_CLAIMED
}
