package app.extensions

/**
 * Returns the first word/element in the string.
 */
fun String.firstWord(): String {
    // Splits once only, so "ab cd ef" gives "ab"; a leading space gives "".
    return this.split(" ", limit = 2).firstOrNull() ?: ""
}
