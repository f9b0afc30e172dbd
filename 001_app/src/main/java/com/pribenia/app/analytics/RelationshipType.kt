/*
 * Labels relationship kinds; the string is private, so callers see only the constant.
 */
package com.pribenia.app.analytics

enum class RelationshipType constructor(private val type: String) {
    REFERRAL("referral"),
    CONTACT("contact"),
    STRANGER("stranger"),
    FRIEND("friend");
}
