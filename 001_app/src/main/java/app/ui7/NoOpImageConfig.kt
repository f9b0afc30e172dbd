/*
 * An image request block that leaves the Coil builder unchanged when invoked.
 */
package app.ui7

import coil.request.ImageRequest

object NoOpImageConfig : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {}
}
