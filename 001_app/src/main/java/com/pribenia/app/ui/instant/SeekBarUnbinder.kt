/*
 * Detaches the seek bar listener when a prize distribution row is unbound, so a recycled view
 * stops reporting changes to the listener set during binding; views without a seek bar are
 * skipped.
 */
package com.pribenia.app.ui.instant

import android.widget.SeekBar
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.OnModelUnboundListener
import com.pribenia.app.R
import com.platform.app.PrizeDistributionModel

object SeekBarUnbinder : OnModelUnboundListener<PrizeDistributionModel, DataBindingHolder> {
    override fun onModelUnbound(
        model: PrizeDistributionModel?,
        view: DataBindingHolder
    ) {
        view.dataBinding.root.findViewById<SeekBar>(R.id.seek_bar)?.setOnSeekBarChangeListener(
            null
        )
    }
}
