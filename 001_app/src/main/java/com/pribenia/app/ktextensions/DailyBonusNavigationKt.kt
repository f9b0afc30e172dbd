package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pribenia.app.R

/**
 * The daily bonus is earned by playing: the player is taken back to the Play tab, where the games
 * are. Does nothing once the fragment is detached.
 */
fun navigateToGameForDailyBonus(fragment: Fragment) {
    if (!fragment.isAdded) return
    fragment.findNavController().popBackStack(R.id.play_fragment, false)
}
