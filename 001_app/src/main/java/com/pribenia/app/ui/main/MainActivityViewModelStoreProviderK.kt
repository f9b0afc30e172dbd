/*
 * Returns the activity's view-model store, fetched from the activity each time it is invoked.
 */
package com.pribenia.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProviderK(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
