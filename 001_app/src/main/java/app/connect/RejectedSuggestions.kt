/*
 * Pairs an optional list of rejected entries with a required entry section.
 */
package app.connect

import com.pribenia.app.datalayer.model.playerprofile.RejectSuggestionsEntrySection

class RejectedSuggestions(val rejectedEntries: List<RejectedEntry>?,
                          val entrySection: RejectSuggestionsEntrySection
)
