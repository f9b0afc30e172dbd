/*
 * Declares an exception type with no message or cause of its own.
 */
package com.pribenia.app

class MegaProcessLifecycleOwnerInitializerException : Exception()
