/*
 * Returns the canonical Java class name of DemoGameHost whenever invoked.
 */
package com.pribenia.app.game.demo

import kotlin.jvm.functions.Function0

object CanonicalNameProvider :
    Function0<String> {
    override fun invoke(): String {
        return DemoGameHost::class.java.canonicalName
    }
}
