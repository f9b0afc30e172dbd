/*
 * Reject reasons whose toString returns each constant's stored lowercase code instead of its name.
 */
package com.pribenia.games.DotDash.core.bench.freeze

enum class RejectReason(private val reason: String) {
    NO_REJECT("no_reject"),
    ;

    override fun toString(): String {
        return reason
    }

}
