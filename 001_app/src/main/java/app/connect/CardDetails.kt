/*
 * Holds one card's text: title, description, optional game lines and player line.
 */
package app.connect

class CardDetails(
    val title: String,
    val description: String,
    val gameDetails: List<String>?,
    val playerDetail: String
)
