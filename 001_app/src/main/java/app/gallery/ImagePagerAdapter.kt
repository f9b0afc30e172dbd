package app.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.adapter.RecyclingPagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import loader.ImageLoader
import util.ViewUtils

/**
 * Pager adapter that loads and displays the given list of images in zoomable photo views.
 *
 * @param context a context.
 * @param _images the list of images to display.
 * @param imageLoader a ImageLoader implementation for image fetching.
 * @param isZoomingAllowed flag whether to enable zooming of the images.
 */
class ImagePagerAdapter<T>(
    private val context: Context,
    _images: List<T>,
    private val imageLoader: ImageLoader<T>,
    private val isZoomingAllowed: Boolean
) : RecyclingPagerAdapter<ImagePagerAdapter<T>.PhotoViewHolder>() {
    private var images = _images
    /**
     * Every holder ever created stays here, and lookups by position scan all of them.
     */
    private val viewHolders = ArrayList<PhotoViewHolder>()
    fun isZoomedAt(position: Int): Boolean {
        // This is false when no holder is bound to the position.
        return viewHolders.firstOrNull { it.position == position }?.isZoomed() ?: false
    }

    inner class PhotoViewHolder(itemView: View) : RecyclingPagerAdapter.ViewHolder(itemView) {

        private val photoView: PhotoView = itemView as PhotoView

        internal fun bind(position: Int) {
            // The position is stored so isZoomedAt and resetZoomAt can find the holder showing a
            // page.
            this.position = position
            imageLoader.loadImage(photoView, images[position])
        }

        /**
         * Only a scale strictly above 1 counts as zoomed.
         */
        internal fun isZoomed() = photoView.scale > 1.0F

        internal fun resetScale() {
            ViewUtils.resetScale(photoView, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val photoView = PhotoView(context)
        // A disabled view ignores zoom gestures, so zoom is off when isZoomingAllowed is false.
        photoView.isEnabled = isZoomingAllowed
        photoView.setOnViewDragListener(DragListener(photoView))

        val photoViewHolder = PhotoViewHolder(photoView)
        viewHolders.add(photoViewHolder)
        return photoViewHolder
    }

    /**
     * This returns null when no holder is bound to the position, and Unit otherwise.
     */
    fun resetZoomAt(position: Int): Unit? =
        viewHolders.firstOrNull { it.position == position }?.resetScale()

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = images.size
}
