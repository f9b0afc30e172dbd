/*
 * Shows the rematch offer, with the entry fee and countdown taken from the rematch result of the
 * view model it shares with its parent, and shrinks the icon over that countdown. It closes
 * through the opt-out button or a back-press cancel, and each of these passes its own tag to
 * sendRematchChoice.
 */
package com.pribenia.app.ui.results

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenia.app.di.InjectorUtils
import com.pribenia.games.support.multiplay.models.ClientEntities
import androidx.lifecycle.Observer
import core.shared.app.databinding.FragmentRematchDialogBinding
import core.shared.app.data.livedata.observeWith
import core.shared.app.extensions.viewOwner
import logging.Logger
import core.shared.app.ui.results.RematchListener
import core.shared.app.ui.results.ResultsViewModel

/**
 * Bottom sheet offering a rematch. Each exit path reports a choice with slot to rematchListener
 * and then closes the sheet. The listener and the view model are the results screen's that shows
 * it (its parent), and room id and score are kept in the arguments, so that the framework can make
 * the sheet again after a rotation or a restore.
 */
class RematchDialog() :
    BottomSheetDialogFragment() {
    /**
     * The framework recreates the sheet with the no-argument constructor and keeps only this
     * Bundle.
     */
    constructor(roomId: String, score: Long) : this() {
        arguments = bundleOf(ROOM_ID to roomId, SCORE to score)
    }
    /**
     * Looked up on each use: it throws if there is no parent fragment, and throws
     * ClassCastException if the parent is not a RematchListener.
     */
    private val rematchListener get() = requireParentFragment() as RematchListener
    /**
     * Because the owner is the parent, an existing instance is reused; the factory, and so the
     * room id, matters only when the parent's store has none yet.
     */
    private val resultsViewModel by viewModels<ResultsViewModel>({ requireParentFragment() }) {
        InjectorUtils.getInstance(requireContext()).provideResultsViewModelFactory(requireArguments().getString(ROOM_ID)!!)
    }
    private val score get() = requireArguments().getLong(SCORE)
    private lateinit var binding: FragmentRematchDialogBinding
    /**
     * Held per instance only, so a recreated sheet starts the shrink again.
     */
    private var scaleAnimationStarted = false
    private var slot: Int = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Outside taps are ignored, so a cancel can come only from the back button.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.log(TAG, "onCancel")
        // Reports the back tag, then closes.
        sendRematchChoice(backButtonTag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRematchDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // For example, 1500 shows "1500", while a score of 0 or below shows blank text.
            score = if (this@RematchDialog.score > 0) {
                this@RematchDialog.score.toString()
            } else {
                ""
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle; every emission refreshes the fee and the timer.
        resultsViewModel.rematchResult().observeWith(viewOwner(), Observer {
            updateRematchInfo(it.entities)
        })

        binding.optOutClickListener = View.OnClickListener {
            Logger.log(TAG, "mydebug optout clicked")
            sendRematchChoice(cancelButtonTag)
        }
    }


    private fun updateRematchInfo(
        clientEntities: ClientEntities,
    ) {
        // If rematchData or entryFee is null, the template writes the word null after the markup
        // prefix.
        binding.entryFee = "<money>GEM</money> ${clientEntities.rematchData?.entryFee?.toInt()}"
        binding.timer = clientEntities.platformDataForGame.timeToStartRematch
        // Later emissions skip this block; the duration converts seconds to milliseconds, so 10
        // becomes 10000.
        if (!scaleAnimationStarted) {
            // Shrinks the icon over the rematch countdown, only once
            binding.rematchIcon
                .animate()
                .scaleX(0F)
                .setDuration((clientEntities.platformDataForGame.timeToStartRematch * 1000).toLong())
                .setInterpolator(LinearInterpolator())
                .start()
            scaleAnimationStarted = true
        }
        Logger.log(TAG, "mydebug 137 $slot ${clientEntities.rematchData?.matchId}")
    }

    private fun sendRematchChoice(choice: String) {

        // Called before dismiss, while the sheet is still attached, because the listener lookup
        // needs the parent.
        rematchListener.onRematchOptOut(choice, slot)
        dismiss()
    }

    companion object {
        val TAG: String = RematchDialog::class.java.simpleName
        var backButtonTag = "back_button"
        private var cancelButtonTag = "cancel_button"
        private const val ROOM_ID = "room_id"
        private const val SCORE = "score"
    }
}
