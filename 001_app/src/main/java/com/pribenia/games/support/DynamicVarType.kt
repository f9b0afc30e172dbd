/*
 * Enumerates four value kinds: boolean, string, double and int.
 */
package com.pribenia.games.support

enum class DynamicVarType {
    BOOLEAN, STRING, DOUBLE, INT
}
