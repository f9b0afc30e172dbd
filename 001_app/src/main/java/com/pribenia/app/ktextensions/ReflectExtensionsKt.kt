/*
 * Looks up a member declared on a class by name through Java reflection, makes it accessible, and
 * returns null after printing the stack trace when lookup fails.
 */
package com.pribenia.app.ktextensions

import java.lang.reflect.Field
import java.lang.reflect.Method

fun <T> Class<T>.findField(fieldName: String): Field? {
    return try {
        // getDeclaredField searches only this class, not superclasses; private fields become
        // readable.
        getDeclaredField(fieldName)?.also {
            it.isAccessible = true
        }
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
        null
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        null
    }
}


/**
 * Only one parameter type is passed, so only single-parameter overloads can match.
 */
fun <T> Class<T>.findMethod(methodName: String, parameterTypes: Class<*>): Method? {
    return try {
        getDeclaredMethod(methodName, parameterTypes)?.apply {
            isAccessible = true
        }
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        null
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        null
    }
}
