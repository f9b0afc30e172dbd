/*
 * Callback that receives an alert type string and an optional context map, which defaults to null.
 */
package com.pribenia.games.support.multiplay.device

interface GameNotifyListener {
    fun onAlert(type: String,ctx : Map<String, Any>? = null);
}
