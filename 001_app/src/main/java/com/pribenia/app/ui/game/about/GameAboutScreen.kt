/*
 * Shows a fixed about screen for the game by inflating a data-bound layout and tying its binding
 * to the view lifecycle; it has no other behavior.
 */
package com.pribenia.app.ui.game.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import shared.app.core.databinding.FragmentGameAboutScreenBinding

class GameAboutScreen : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentGameAboutScreenBinding>(inflater,R.layout.fragment_game_about_screen,container,false)
        // Using viewLifecycleOwner rather than the fragment lets bound LiveData stop updating
        // these views once onDestroyView runs.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
