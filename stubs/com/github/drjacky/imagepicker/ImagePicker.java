// Stand-in for drjacky's ImagePicker (com.github.drjacky.imagepicker, not on the registries here):
// builds the intent that picks an image from the camera or the gallery, as the platform's own
// picker intents.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        private boolean camera = true;
        private boolean gallery = true;

        /** Cropping isn't offered here; the picked image is taken as it is. */
        public Builder crop() {
            return this;
        }

        public Builder cameraOnly() {
            gallery = false;
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            gallery = true;
            return this;
        }

        public Intent createIntent() {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (camera && !gallery) {
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            if (gallery && !camera) {
                return pick;
            }
            return Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
    }
}
