/*
 * Holds one reject reason, NO_REJECT, which toString prints as "no_reject".
 */
package com.pribenia.games.poker.core.bench.freeze

enum class RejectReason(private val reason: String) {
    NO_REJECT("no_reject");

    override fun toString(): String {
        return this.reason
    }

}
