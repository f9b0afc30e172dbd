/*
 * Groups a heading and suggestion id with a nullable list of ContactRequest entries.
 */
package app.landing

class SuggestionList(
    val heading: String,
    val suggestionId: String,
    val entries: List<ContactRequest>?
)
