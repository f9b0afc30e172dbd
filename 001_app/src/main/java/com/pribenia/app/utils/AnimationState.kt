/*
 * Lists the four states an animation can be in, from unstarted to cancelled.
 */
package com.pribenia.app.utils

enum class AnimationState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED,
}
