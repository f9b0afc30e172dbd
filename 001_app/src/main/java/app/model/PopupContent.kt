/*
 * Holds popup text: a header, description lines, a checkbox label and a button label.
 */
package app.model

class PopupContent(
    val header: String,
    val descriptions: List<String>,
    val checkboxText: String,
    val btnText: String
)
