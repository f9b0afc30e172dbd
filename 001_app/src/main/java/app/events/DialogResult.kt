package app.events

/** The answer a table dialog gives its host: [positive] when the user took the dialog's offer. */
data class DialogResult(val positive: Boolean)
