/*
 * Describes a drawer entry: a fixed id, icon and title, plus mutable visibility, subtitle and
 * secondary text. The Factory holds four preset entries with ids 1 to 4. Wallet and refer are
 * shown, while leaderboard and rewards start hidden. Titles are resolved through getStringRes
 * once, when the companion object is first initialised.
 */
package com.pribenia.app.ui.home.navigationdrawer

import com.pribenia.app.R
import com.pribenia.app.ktextensions.getStringRes

/**
 * Each Factory entry is one shared instance, so changing isShown or the texts on it affects every
 * place that uses it.
 */
class NavigationDrawerItem(
    val itemId: Int,
    var isShown: Boolean = true,
    val iconRes: Int,
    val title: String,
    var subtitle: String? = null,
    var secondaryText: String? = null,
    var secondaryTextColor: Int? = null
) {
    companion object Factory {
        val walletItem: NavigationDrawerItem =
            NavigationDrawerItem(
                itemId = 1,
                iconRes = R.drawable.ic_wallet_white,
                title = getStringRes(R.string.wallet)
            )

        /**
         * The arguments here are positional, and the second one, false, is isShown.
         */
        val leaderboardItem: NavigationDrawerItem =
            NavigationDrawerItem(
                2,
                false,
                R.drawable.ic_leaderboard_white,
                getStringRes(R.string.label_my_leaderboard)
            )

        val rewardsItem: NavigationDrawerItem =
            NavigationDrawerItem(
                3,
                false,
                R.drawable.ic_rewards_outline_white,
                getStringRes(R.string.rewards)
            )

        val referItem: NavigationDrawerItem =
            NavigationDrawerItem(
                itemId = 4,
                iconRes = R.drawable.ic_add_user,
                title = getStringRes(R.string.refer_and_earn)
            )
    }
}
