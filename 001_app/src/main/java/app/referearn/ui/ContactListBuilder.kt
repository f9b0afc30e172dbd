/*
 * Fills a lazy list for the referral screen. When the search query is empty and the response has
 * suggestions, a suggestion card and one row per suggestion come first. After that comes a header
 * and one row per contact, taken from the filtered list while a query is typed and from the full
 * list otherwise. The caller's query and filtered states decide which branches run, so each
 * rebuild reflects their current values.
 */
package app.referearn.ui

import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import com.pribenia.app.datalayer.model.ugc.Contact
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope

internal class ContactListBuilder(
    private val data: ReferAndEarnStepResponse?,
    private val contacts: List<Contact>,
    private val query: MutableState<String>,
    private val selectedNumber: State<String>,
    private val onInvite: (String, String, String, () -> Unit, Int) -> Unit,
    private val filtered: MutableState<List<Contact>>
) {
    fun buildList(scope: LazyListScope) = scope.apply {
        val suggestionCard = data?.suggestionCard
        val suggestions = suggestionCard?.suggestions
        if (query.value.isEmpty() && !suggestions.isNullOrEmpty()) {
            // The !! holds here because suggestions is non-empty, and it was read from data, so
            // data cannot be null.
            item { SuggestionCardItem(data!!).content(this) }
            items(
                count = suggestions.size,
                contentType = { suggestions[it] },
                itemContent = { index ->
                    SuggestionListRow(
                        suggestions = suggestions,
                        selectedNumber = selectedNumber,
                        onInvite = onInvite,
                        pos = index
                    )
                }
            )
        }

        // Example: with query "an", filtered.value is used even when it is empty, so no header or
        // rows appear and the caller's empty-state text covers that case.
        val list = if (query.value.isNotEmpty()) filtered.value else contacts
        if (list.isNotEmpty()) {
            item { OnboardingComposables.contactsHeader() }

            items(
                count = list.size,
                contentType = { list[it] },
                itemContent = { index ->
                    ContactListItem(
                        contacts = list,
                        selectedNumber = selectedNumber,
                        onInvite = onInvite,
                        pos = index
                    )
                }
            )
        }
    }
}
