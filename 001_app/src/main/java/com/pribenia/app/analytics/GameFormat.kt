/*
 * Names game formats, each with a lowercase label in type.
 */
package com.pribenia.app.analytics

enum class GameFormat constructor(val type: String) { CASH_FORMAT("cash_format") }
