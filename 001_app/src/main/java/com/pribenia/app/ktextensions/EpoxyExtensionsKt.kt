package com.pribenia.app.ktextensions

import app.databinding.RootViewBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.pribenia.app.analytics.ErrorType
import kj.BlankSpaceModel_
import logging.Logger
import app.analytics.AnalyticsTracker

/**
 * This helper function allows us to add blank space between Epoxy models to set padding
 *
 * @param id: a unique id for the model we are adding
 * @param verticalSpacing: the dimension resource used as the height of the blank space
 * */
fun EpoxyController.addBlankSpace(id: String, verticalSpacing: Int) {
    // Prefixing the id keeps it from colliding with another model added under the same id string.
    BlankSpaceModel_().id("blankSpace$id")
        .setOnBindListener { model, holder, _ ->
            bindBlankSpaceHeight(verticalSpacing, model, holder)
        }
        // The blank space always spans the full row
        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        .also {
            add(it)
        }
}

private fun bindBlankSpaceHeight(
    dimension: Int,
    model: BlankSpaceModel_?,
    holder: DataBindingEpoxyModel.DataBindingHolder,
) {
    // This cast assumes the blank space layout binds to RootViewBinding; any other binding throws
    // ClassCastException.
    val rootViewBinding = holder.dataBinding as RootViewBinding
    // The params are set back on the view below because changing the height field alone does not
    // trigger a new layout pass.
    val layoutParams = rootViewBinding.rootView.layoutParams
    // getDimension returns pixels as a float and toInt truncates, so 12.75 becomes 12.
    layoutParams.height =
        holder.dataBinding.root
            .context.resources.getDimension(dimension).toInt()

    (holder.dataBinding as RootViewBinding).rootView.layoutParams =
        layoutParams
}

/**
 * Adds a model build listener that runs [onModelFinished]. If it throws, the error is
 * logged, [doOnError] is invoked and an error event is reported to analytics instead of
 * letting the exception propagate.
 *
 * @return the listener that was added, so it can be removed later
 * */
fun EpoxyController.addSafeModelBuildListener(
    screen: String,
    onModelFinished: () -> Unit,
    doOnError: (() -> Unit)? = null,
): OnModelBuildFinishedListener {
    val onModelBuiltListener =
        OnModelBuildFinishedListener {
            runModelBuildCallback(
                onModelFinished,
                doOnError,
                screen,
                it,
            )
        }

    // The listener stays registered until the caller removes it with the returned instance.
    this.addModelBuildListener(onModelBuiltListener)
    return onModelBuiltListener
}

private fun runModelBuildCallback(
    onModelFinished: () -> Unit,
    doOnError: (() -> Unit)?,
    screenName: String,
    it: DiffResult,
) {
    // Both branches log, run doOnError first and then send the same event; only the fallback text
    // used when the message is null differs.
    try {
        onModelFinished()
    } catch (e: IllegalStateException) {
        log(e, doOnError, screenName)
        AnalyticsTracker
            .logErrorEvent(
                "$screenName onModelBuildFinished",
                e.message ?: "IllegalStateException",
                ErrorType.CLIENT_ERROR,
            )
    } catch (t: Throwable) {
        log(t, doOnError, screenName)
        AnalyticsTracker
            .logErrorEvent(
                "$screenName onModelBuildFinished",
                t.message ?: "Throwable",
                ErrorType.CLIENT_ERROR,
            )
    }
}

private fun log(
    e: Throwable,
    doOnError: (() -> Unit)?,
    screenName: String,
) {
    Logger.e("EpoxyController.addSafeModelBoundListener", e.message ?: "", e)
    doOnError?.invoke()
}
