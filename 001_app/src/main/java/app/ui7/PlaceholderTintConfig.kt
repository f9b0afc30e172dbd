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
 *  2. Sets [tint] as the error drawable when it is not null.
 *  3. Invokes the wrapped [content] block on the same builder.
 *
 * @property composer Composer used to read [LocalInspectionMode] when the block runs.
 * @property tint Drawable resource ID used as the error image. If null, none is set.
 * @property content An inner [ImageRequest.Builder] configuration to allow further chaining or modification.
 */
@OptIn(InternalComposeApi::class)
class PlaceholderTintConfig(
    private val composer: Composer,
    private val tint: Int?,
    private val content: Function1<ImageRequest.Builder, Unit>
) : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.apply {
            // The placeholder is set only in inspection mode, read when the block runs.
            if (composer.consume(LocalInspectionMode)) placeholder(R.drawable.img_placeholder)
            // A null tint sets no error drawable; a non-null value goes to error as a resource ID.
            tint?.let { resId ->
                error(resId)
            }
            // content runs after both settings, so it may replace the placeholder or the error
            // drawable.
            content(builder)
        }
    }
}
