/*
 * Text-change handler for a contact search field. Each value is written to query; an empty value
 * clears results at once, while a non-empty one launches search on scope and stores what it
 * returns.
 */
package app.referearn.ui

import com.pribenia.app.datalayer.model.ugc.Contact
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchQueryHandler(private val onClear: Function0<Job>, private val scope: CoroutineScope, private val query: MutableState<String>, private val results: MutableState<List<Contact>>, private val search: Function1<String, List<Contact>>) : Function1<String, Unit>
{
    override fun invoke(value: String): Unit {
        return onQueryChange(value)
    }

    private fun onQueryChange(value: String): Unit {
        // Fires whenever the query switches between empty and non-empty.
        if (this.query.value.isEmpty() && value.isNotEmpty() || !this.query.value.isEmpty() && value.isEmpty()) {
            // For example, "" to "a" or "a" to "" calls onClear, but "a" to "ab" does not, and the
            // Job it returns is discarded.
            this.onClear.invoke()
        }
        this.query.value = value
        if (this.query.value.isEmpty()) {
            this.results.value = emptyList()
        } else {
            // The coroutine reads query.value when it runs, so it searches whatever value is
            // current at that moment.
            this.scope.launch {
                results.value = search.invoke(query.value)
            }
        }
    }
}
