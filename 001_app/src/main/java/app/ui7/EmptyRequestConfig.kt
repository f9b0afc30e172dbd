package app.ui7

import coil.request.ImageRequest

/**
 * Request builder block that leaves the builder unchanged.
 */
object EmptyRequestConfig : Function1<ImageRequest.Builder, Unit> {
    /**
     * Left empty so the request keeps Coil's default settings.
     */
    override fun invoke(builder: ImageRequest.Builder) {}
}
