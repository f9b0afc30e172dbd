/*
 * Plain holder for screen text: an optional action-bar title, a required title and a list of
 * description lines.
 */
package app.login.model

class ScreenInfo (
    val actionBarTitle: String?,
    val title: String,
    val descriptions: List<String>
)
