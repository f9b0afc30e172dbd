/*
 * Holds shared Throwable markers for parsing failures and missing documents.
 */
package app.firestore

object FirestoreErrors {
    val instance: FirestoreErrors get() = this

    val parsingError = Throwable("PARSING_ERROR")
    val doesNotExistError = Throwable("DOES_NOT_EXIST")
}
