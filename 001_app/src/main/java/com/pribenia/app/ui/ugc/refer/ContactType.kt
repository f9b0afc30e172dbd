/*
 * Tags each referral contact row as either a suggested or a phone contact.
 */
package com.pribenia.app.ui.ugc.refer

enum class ContactType{
    SUGGESTED_CONTACT,PHONE_CONTACT
}
