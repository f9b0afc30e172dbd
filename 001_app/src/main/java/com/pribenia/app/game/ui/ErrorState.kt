/*
 * Error screen data: a message and an optional retry action, drawn by GameUIController.
 */
package com.pribenia.app.game.ui

class ErrorState(
    val msg: String,
    val retry: (() -> Unit)?,
) : GameUiModel()
