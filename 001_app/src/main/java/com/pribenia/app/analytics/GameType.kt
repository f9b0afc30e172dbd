/*
 * Names the competitive and social game kinds with public string labels.
 */
package com.pribenia.app.analytics

enum class GameType constructor(val type: String) { COMPETITIVE("competitive"), SOCIAL("social") }
