/*
 * Exception subclass that carries only a message string and adds no behaviour.
 */
package com.pribenia.app.utils

class IllegalDataBindingAccessException(message: String) : Exception(message)
