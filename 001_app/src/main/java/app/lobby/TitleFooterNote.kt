/*
 * Pairs a title with a footer note, and both are required.
 */
package app.lobby

class TitleFooterNote(
    val title: String,
    val footerNote: String
)
