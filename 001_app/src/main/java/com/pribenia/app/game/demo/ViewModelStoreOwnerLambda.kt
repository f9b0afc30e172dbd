/*
 * Hands back the wrapped activity's view model store each time it is invoked, as a producer
 * function.
 */
package com.pribenia.app.game.demo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerLambda(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
