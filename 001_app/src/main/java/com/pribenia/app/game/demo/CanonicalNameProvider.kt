package com.pribenia.app.game.demo

import m.s.c.Function0

object CanonicalNameProvider :
    Function0<String> {
    /**
     * Returns DemoGameHost's canonical class name, the same value on every call.
     */
    override fun invoke(): String {
        return DemoGameHost::class.java.canonicalName
    }
}
