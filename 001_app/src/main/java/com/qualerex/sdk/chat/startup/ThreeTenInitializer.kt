/*
 * Hooks ThreeTen time zone setup into androidx App Startup, which calls create with no other
 * initializers needed first.
 */
package com.qualerex.sdk.chat.startup

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen

class ThreeTenInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initThreeTen(context)
    }

    override fun dependencies() =  emptyList<Class<Initializer<out Any>>>()

    fun initThreeTen(context: Context) {
        AndroidThreeTen.init(context)
    }
}
