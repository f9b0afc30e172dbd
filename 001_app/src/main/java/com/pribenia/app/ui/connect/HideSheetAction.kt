package com.pribenia.app.ui.connect

// Clears the sheet flag on the screen's binding
class HideSheetAction(private val screen: ConnectScreen) : Function0<Unit> {
    override operator fun invoke() {
        // Always writes false, so calling it again leaves the same state.
        screen.binding.setShowSheet(false)
    }
}
