/*
 * Pairs an identifier with the suggestion item that displays that friend.
 */
package app.connect

class FriendEntry(
    val id: String,
    val entry: SuggestionItem
)
