package com.pribenia.games.engine.utils.config

/**
 * Thrown to indicate that the application has attempted to convert a string to a boolean, but the string
 * does not have the appropriate format.
 */
class BooleanFormatException(foundValue: String) : NumberFormatException("Invalid Boolean Value $foundValue")
