/*
 * Supplies the two pages of a ViewPager2: position 0 is the connections list and position 1 the
 * refer-friends page, created with the flag true.
 */
package com.pribenia.app.ui.ugc.viewallconnections

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribenia.app.ui.ugc.refer.ReferFriendsFragment

class ConnectionsPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> {
                AllConnectionsFragment()
            }
            1 -> {
                ReferFriendsFragment.createInstance(true)
            }
            else -> {
                AllConnectionsFragment()
            }
        }

    override fun getItemCount(): Int = 2
}
