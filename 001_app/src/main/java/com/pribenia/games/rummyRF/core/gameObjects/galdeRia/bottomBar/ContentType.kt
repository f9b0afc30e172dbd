/*
 * Rules content sections, each holding the fixed label that getLabel returns.
 */
package com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar

enum class ContentType(private val label:String) {
    HowToWin("How to win"),
    Scoring("Scoring"),
    DropRules("Drop rules"),
    HowToPlay("How to play")
    ;
    fun getLabel():String{
        return label
    }
}
