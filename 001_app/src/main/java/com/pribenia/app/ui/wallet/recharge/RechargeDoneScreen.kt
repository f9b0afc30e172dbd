/*
 * A Fragment whose onCreateView returns null, so it inflates and shows no layout of its own.
 */
package com.pribenia.app.ui.wallet.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class RechargeDoneScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? = null
}
