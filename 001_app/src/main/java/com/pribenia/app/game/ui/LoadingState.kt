/*
 * Loading screen data; GameUIController passes each field to a setter of the loading model.
 */
package com.pribenia.app.game.ui

class LoadingState(
    val progress: Int,
    val determinate: Boolean,
    val bgImageUrl: String?,
    val loadingImageUrl: String?,
    val loadingText: String?,
) : GameUiModel()
