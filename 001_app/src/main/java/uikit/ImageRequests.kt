package uikit

import coil.request.ImageRequest

/** Shows the image as it comes: no cross-fade and no transformation on top of it. */
fun ImageRequest.Builder.configureNoOpOptions(): ImageRequest.Builder =
    crossfade(false).transformations(emptyList())
