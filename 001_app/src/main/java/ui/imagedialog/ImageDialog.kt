/*
 * Wraps an ImageViewer in an AlertDialog set up from an ImageDialogData. Init copies the builder's
 * settings into the viewer, then builds the dialog. Its show listener opens the viewer at
 * startPosition, and its dismiss listener forwards to the builder's listener. The viewer's own
 * dismiss callback closes the dialog, and show(animate) stores the flag that the show listener
 * later reads.
 */
package ui.imagedialog

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import dialogbuilder.ImageDialogData
import viewerwidget.ImageViewer
import viewer.ViewerStyleIds

internal class ImageDialog<T>(
    context: Context,
    private val builder: ImageDialogData<T>
) {

    private val viewer = ImageViewer<T>(context)
    private val dialog: AlertDialog
    private var animate = true

    private val theme get() = if (builder.useSecondStyle) ViewerStyleIds.secondResId else ViewerStyleIds.firstResId

    init {
        // Runs before dialog is assigned, which works because the onDismiss lambda it installs
        // only reads dialog when invoked later.
        configureViewer()

        dialog = AlertDialog
            .Builder(context, theme)
            .setView(viewer)
            .setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    if (viewer.isScaled) {
                        viewer.resetScale()
                    } else {
                        viewer.close()
                    }
                    // Consuming the key keeps the dialog's default back handling from running.
                    return@OnKeyListener true
                }
                false
            })
            .create().apply {
                setOnShowListener {
                    viewer.open(builder.startPosition, animate)
                }
                setOnDismissListener {
                    builder.dismissListener?.onDismiss()
                }
            }
    }

    private fun configureViewer() = with(viewer) {
        zoomingAllowed = builder.zoomingAllowed
        swipeToDismissAllowed = builder.swipeToDismissAllowed
        containerPadding = builder.containerPadding
        imagesMargin = builder.imagesMargin
        overlayView = builder.overlayView
        setBackgroundColor(builder.backgroundColor)
        setImages(builder.images, builder.transition, builder.preloadCount)
        onPageChange = { pos -> builder.indexListener?.onIndexSelected(pos) }
        onDismiss = { dialog.dismiss() }
    }

    fun show(animate: Boolean) {
        // Set before dialog.show() because the show listener reads it.
        this.animate = animate
        dialog.show()
    }
}
