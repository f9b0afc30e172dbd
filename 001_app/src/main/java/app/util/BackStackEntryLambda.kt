/*
 * Returns the navigation back-stack entry for navId, or the fragment itself when the lookup
 * throws, such as when the id is not on the stack.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class BackStackEntryLambda(private val fragment: Fragment, private val navId: Int) : () -> Any{

    override fun invoke(): Any {
        return try { fragment.findNavController().getBackStackEntry(navId) } catch (e: Exception) { fragment }
    }

}
