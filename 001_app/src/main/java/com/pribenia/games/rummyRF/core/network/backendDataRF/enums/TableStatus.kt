/*
 * Table phases, each keyed by an uppercase string code, with Invalid standing for any string that
 * is not recognised.
 */
package com.pribenia.games.rummyRF.core.network.backendDataRF.enums

enum class TableStatus(private val value: String) {
    NotStarted("NOT_STARTED"),
    Tossing("TOSSING"),
    Ongoing("ONGOING"),
    Declared("DECLARED"),
    Showdown("SHOWDOWN"),
    Ended("ENDED"),
    Invalid("");

    companion object {

        /**
         * A null input becomes empty text, which matches Invalid's own empty value. Text with no
         * match, such as lowercase "ongoing", also yields Invalid.
         */
        fun fromString(str: String?): TableStatus {
            var mStr = ""
            if (str != null) {
                mStr = str
            }

            var tableStatus = Invalid
            for ((k, v) in values().withIndex()) {
                if (v.value == mStr) {
                    tableStatus = values()[k]
                    break
                }
            }
            return tableStatus
        }

    }
}
