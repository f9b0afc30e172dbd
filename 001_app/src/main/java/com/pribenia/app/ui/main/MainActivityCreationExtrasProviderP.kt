/*
 * Supplies view-model creation extras: the factory's result when present, otherwise the default
 * extras of the activity.
 */
package com.pribenia.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasProviderP(private val function: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
