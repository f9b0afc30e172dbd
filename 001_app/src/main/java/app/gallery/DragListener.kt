package app.gallery

import com.github.chrisbanes.photoview.PhotoView
import listener.OnViewDragListener

internal class DragListener(private val photoView: PhotoView) : OnViewDragListener {
    /**
     * This is recomputed on each drag, so the current scale decides every time.
     */
    override fun onDrag(dx: Float, dy: Float) {
        // The parent may take over edge drags only while the image is not zoomed.
        photoView.setAllowParentInterceptOnEdge(photoView.scale == 1.0F)
    }
}
