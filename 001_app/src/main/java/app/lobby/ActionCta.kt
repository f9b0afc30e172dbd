/*
 * Holds a call-to-action's text, deep link target and text colour.
 */
package app.lobby

class ActionCta(
    val text: String,
    val deepLink: String,
    val textColor: String,
)
