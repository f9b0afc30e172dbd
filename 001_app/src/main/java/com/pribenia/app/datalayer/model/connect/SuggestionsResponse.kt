/*
 * Groups suggestion entries under one suggestionId, with a nullable entry list. Each entry has
 * nullable player and contact ids, short and detailed label pairs, and a mutable image URL and
 * display name.
 */
package com.pribenia.app.datalayer.model.connect

class SuggestionsResponse(
  val suggestionId: String,
  val entries: List<SuggestionEntry>?
) {

  enum class EntryType {
    UNKNOWN,
    MEGA,
    NON_MEGA
  }

  class SuggestionEntry(
    val entryId: String,
    val playerId: String?,
    val contactId: String?,
    val shortView: ShortView,
    val detailedView: DetailedView,
    var imageUrl: String?,
    var displayName: String?,
    val entryType: EntryType,
    val phoneNumber: String
  ) {

    class ShortView(val label_1: String, var label_2: String)

    class DetailedView(
      val label_1: String,
      var label_2: String
    )

    /**
     * Both flags derive from entryType, so an UNKNOWN entry is neither mega nor non-mega.
     */
    val isMegaContact
      get() = this.entryType == EntryType.MEGA

    val isNonMegaContact
      get() = this.entryType == EntryType.NON_MEGA
  }
}
