/*
 * Display data for one suggestion entry, plus its loading and sent flags.
 */
package app.notifications2

data class SuggestionEntry(
    val id: String,
    val entryId: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val avatarUrl: String,
    val playerId: String,
    val isLoading: Boolean,
    val isSent: Boolean
)
