package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalInspectionMode
import coil.request.ImageRequest
import com.pribenia.app.R

/**
 * Request builder block for an [ImageRequest.Builder].
 *
 * When invoked it:
 *  1. Sets the placeholder drawable (`R.drawable.img_placeholder`) when running in inspection mode.
 *  2. Invokes the wrapped [content] block on the same builder.
 *
 * @property composer Composer used to read [LocalInspectionMode] when the block runs.
 * @property content A nested [ImageRequest.Builder] block applied after the placeholder.
 */
@OptIn(InternalComposeApi::class)
class PlaceholderRequestConfig(
    private val composer: Composer,
    private val content: (ImageRequest.Builder) -> Unit
) : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.apply {
            // The inspection-mode flag is read through the captured composer each time the block
            // runs, not when the block is built.
            if (composer.consume(LocalInspectionMode)) {
                placeholder(R.drawable.img_placeholder)
            }
            // content runs last, so it can replace the placeholder set above.
            content(builder)
        }
    }
}
