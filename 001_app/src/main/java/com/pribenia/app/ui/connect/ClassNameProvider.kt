package com.pribenia.app.ui.connect

// Supplies the canonical class name of the view model's companion
object ClassNameProvider : Function0<String?> {
    /**
     * canonicalName is null for local or anonymous classes, hence the nullable result.
     */
    override operator fun invoke(): String? = ConnectViewModel.Companion.javaClass.canonicalName
}
