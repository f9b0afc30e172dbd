/*
 * A bare Fragment that only forwards onDestroyView to its superclass.
 */
package com.pribenia.app.ui.root

import androidx.fragment.app.Fragment

class LoadingFragment : Fragment(){

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
