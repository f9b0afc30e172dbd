/*
 * Serializable holder for a single top-up amount stored as a Double.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

class TopupData(
    val amount: Double
) : Serializable
