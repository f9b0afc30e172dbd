/*
 * Hosts a Lottie view in Compose that plays the splash animation over the primary background color
 * and reports its progress to the caller.
 */
package app.interop.lottie

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.pribenia.app.R
import com.pribenia.app.ktextensions.resolveColorWithAlpha

@Composable
fun SplashScreenAnimation(
    modifier: Modifier = Modifier,
    progressCallback: (progress: Float) -> Unit,
) {
    // The factory runs only when the view is first created, so this setup and playAnimation happen
    // once per view, not on recomposition.
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                background = ColorDrawable(context.resolveColorWithAlpha(R.attr.appColorPrimaryBG))
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setAnimation(R.raw.splash_lottie)
                // Zero repeats plays the animation a single time.
                repeatCount = 0
                speed = 1f
                playAnimation()
                // Reports the current progress on every animation update.
                addAnimatorUpdateListener {
                    progressCallback(progress)
                }
            }
        },
        modifier = modifier
    )
}
