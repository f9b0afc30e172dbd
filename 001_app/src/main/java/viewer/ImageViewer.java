package viewer;

import android.content.Context;
import android.util.Log;

import loader.ImageLoader;
import data.ImageDialogData;
import ui.imagedialog.ImageDialog;

import java.util.List;

/**
 * Entry point for displaying a list of images in a dialog.
 */
public class ImageViewer<T> {

    private Context context;
    private ImageDialogData<T> imageList;
    private ImageDialog<T> imageDisplay;

    protected ImageViewer(Context context, ImageDialogData<T> imageList) {
        this.context = context;
        this.imageList = imageList;
        this.imageDisplay = new ImageDialog(this.context, this.imageList);
    }

    /**
     * Shows the image dialog unless the images list is empty.
     */
    public void display(boolean showDefault) {
        if (!imageList.getImages().isEmpty()) {
            imageDisplay.show(showDefault);
        } else {
            Log.w(context.getString(ViewerStringIds.stringResId), "Images list cannot be empty! Viewer ignored.");
        }
    }


    /**
     * Builder to provide a fluent interface when creating and image viewer.
     */
    public static class Builder<T> {
        private Context context;
        private ImageDialogData<T> imageList;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.imageList = new ImageDialogData(images, imageLoader);
        }

        public ImageViewer<T> showViewer(boolean showInitially) {
            final ImageViewer<T> imageViewer = build();
            imageViewer.display(showInitially);
            return imageViewer;
        }

        public ImageViewer<T> build() {
            return new ImageViewer(context, imageList);
        }

        public ImageViewer<T> show() {
            return showViewer(true);
        }

        /**
         * Sets the index of the image shown first.
         *
         * @param imageIndex Index of selected image.
         */
        public Builder<T> setStartPosition(int imageIndex) {
            imageList.setStartPosition(imageIndex);
            return this;
        }
    }
}
