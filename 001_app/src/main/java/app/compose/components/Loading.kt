/*
 * Shows a looping Lottie animation from a raw resource inside Compose by hosting a
 * LottieAnimationView through AndroidView.
 */
package app.compose.components

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getThemeColorOrDefault

@Composable
fun ShowLottieAnimation(
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = {
            LottieAnimationView(it).apply {
                // The background takes the theme's primary background attribute, falling back to a
                // default color.
                background =
                    ColorDrawable(context.getThemeColorOrDefault(R.attr.appColorPrimaryBG))
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setAnimation(R.raw.skipping_mascot_lottie)
                // Playback is set to repeat forever and is started in the factory, which runs when
                // the view is created, not on each recomposition.
                repeatCount = LottieDrawable.INFINITE
                speed = 1f
                playAnimation()
            }
        },
        modifier = modifier,
    )
}
