/*
 * Five entry-section values naming where a suggestion rejection comes from.
 */
package com.pribenia.app.datalayer.model.playerprofile

enum class RejectSuggestionsEntrySection { PEOPLE_YOU_MAY_KNOW, DISCOVER_NEW_FRIENDS, CHAT_FRIEND_SUGGESTIONS,SIMILAR_PROFILES, GROUPED_SUGGESTIONS }
