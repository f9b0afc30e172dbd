/*
 * Display text, colour strings and a deeplink for one tappable feed button.
 */
package app.home.feed

class ActionButton(
    val buttonText: String,
    val buttonColor: String,
    val buttonTextColor: String,
    val deeplink: String
)
