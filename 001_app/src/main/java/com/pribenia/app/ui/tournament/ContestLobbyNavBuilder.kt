/*
 * A navigation option that pops the back stack up to and including the contestLobby destination.
 */
package com.pribenia.app.ui.tournament

import androidx.navigation.NavOptionsBuilder
import com.pribenia.app.R

object ContestLobbyNavBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.contestLobby) {
            inclusive = true
        }
    }
}
