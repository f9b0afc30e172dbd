/*
 * Rebuilds the live contest screen's arguments from a navigation Bundle, where every argument is
 * optional. Absent keys fall back to the constructor defaults: a single space for contestId and
 * gameCategory, null for blockType and contestBlockText, and false for isContestBlocked.
 */
package com.pribenia.app.ui.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveContestScreenArgs(
        val contestId: String = " ",
        val gameCategory: String = " ",
        val blockType: String? = null,
        val contestBlockText: String? = null,
        val isContestBlocked: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveContestScreenArgs {
            bundle.classLoader = LiveContestScreenArgs::class.java.classLoader
            // contestId and gameCategory may be absent but not explicitly null: a present key
            // holding null throws IllegalArgumentException instead of falling back to the default.
            val __contestId : String?
            if (bundle.containsKey("contestId")) {
                __contestId = bundle.getString("contestId")
                if (__contestId == null) {
                    throw IllegalArgumentException("Argument \"contestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __contestId = " "
            }
            val __gameCategory : String?
            if (bundle.containsKey("gameCategory")) {
                __gameCategory = bundle.getString("gameCategory")
                if (__gameCategory == null) {
                    throw IllegalArgumentException("Argument \"gameCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __gameCategory = " "
            }
            // blockType and contestBlockText are nullable, so a present key holding null is passed
            // through as null with no error.
            val __blockType : String?
            if (bundle.containsKey("blockType")) {
                __blockType = bundle.getString("blockType")
            } else {
                __blockType = null
            }
            val __contestBlockText : String?
            if (bundle.containsKey("contestBlockText")) {
                __contestBlockText = bundle.getString("contestBlockText")
            } else {
                __contestBlockText = null
            }
            val __isContestBlocked : Boolean
            // When the key is absent the value is false, so the contest counts as not blocked
            // unless the Bundle says otherwise.
            if (bundle.containsKey("isContestBlocked")) {
                __isContestBlocked = bundle.getBoolean("isContestBlocked")
            } else {
                __isContestBlocked = false
            }
            return LiveContestScreenArgs(__contestId, __gameCategory, __blockType, __contestBlockText, __isContestBlocked)
        }
    }
}
