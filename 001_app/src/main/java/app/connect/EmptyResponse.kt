/*
 * Stands for a reply with no data; its only field defaults to null.
 */
package app.connect

class EmptyResponse(
    val nil: Void? = null
)
