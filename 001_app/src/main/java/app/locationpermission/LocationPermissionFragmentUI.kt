/*
 * Builds the location-permission screen in Compose and chooses among a mock-location warning, the
 * resolved location, a loading animation and an error view. The location and mock flags come from
 * the shared LocationTracker singleton's LiveData, and the profile result comes from the view
 * model's profileState. The first time a location value arrives, the profile is reloaded, and its
 * outcome picks the branch. A detected mock location takes priority over every profile state. Each
 * sub-view reports itself once through a callback from a LaunchedEffect, and its buttons hand a
 * fixed reason string to onTryAgainClicked.
 */
package app.locationpermission

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pribenia.app.R
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.components.ShowLottieAnimation
import compose.material.shape.CornerShapes
import app.game.LocationStatus
import app.location.LocationTracker

/**
 * Wraps a classic LottieAnimationView in AndroidView. The factory sets up and starts the animation
 * once, when the view is created. There is no update block, so a later recomposition only passes
 * the modifier on for layout and does not restart playback.
 */
@Composable
private fun LocationPermissionLottie(modifier: Modifier = Modifier) {
    AndroidView(
        factory = {
            LottieAnimationView(it).apply {
                // Full width but wrap-content height, so the view's height follows the animation's
                // own size. CENTER_INSIDE shrinks it to fit without cropping.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setAnimation(R.raw.location_permission)
                // Loops for as long as the view is shown. A speed of 1f plays at normal rate.
                repeatCount = LottieDrawable.INFINITE
                speed = 1f
                playAnimation()
            }
        },
        modifier = modifier
    )
}

/**
 * onScreenViewed receives (success flag, location name or null, details or error message).
 * onTryAgainClicked receives a reason string naming which retry was pressed.
 */
@Composable
fun LocationPermissionFragmentUI(
    title: String,
    details: String,
    viewModel: ProfileViewModel,
    onContinueClicked: () -> Unit,
    onTryAgainClicked: (String) -> Unit,
    onScreenViewed: (Boolean, String?, String?) -> Unit,
    onMockScreenViewed: () -> Unit
) {
    // observeAsState is called without an initial value, so this is null until the tracker emits.
    // A null value means no location is known yet.
    val uiState by LocationTracker.instance.getLocationLiveData().observeAsState()
    // Compared with true below because it stays null before the first emission.
    val mockDetected by LocationTracker.instance.getMockLiveData().observeAsState()
    // Read through a delegate, so any change to the view model's profile state recomposes this
    // screen.
    val profileState by viewModel.profileState
    // Reload the profile once a location is available
    uiState?.let {
        // Because the key is constant, the reload runs only when this branch enters composition.
        // Later non-null location updates do not reload. If the location returns to null and then
        // becomes non-null again, the effect re-enters composition and the profile loads once
        // more.
        LaunchedEffect(true) {
            viewModel.loadProfile()
        }
    }
    Scaffold(topBar = {}, backgroundColor = BrandColors.background) {
        // Checked first, so a mock flag hides even a successful profile.
        if (mockDetected == true) {
            MockLocationDiscoveredUI(onTryAgainClicked, onMockScreenViewed)
        } else if (profileState.isSuccess()) {
            // A success state with null data falls through and draws nothing.
            profileState.data?.let {
                LocationPermissionUI(
                    title,
                    details,
                    it,
                    onContinueClicked,
                    onScreenViewed
                )
            }
        } else if (profileState.isLoading()) {
           ShowLottieAnimation()
        } else if (profileState.isError()) {
            LocationPermissionErrorUI(
                profileState.message,
                onTryAgainClicked,
                onScreenViewed
            )
        }
    }
}

/**
 * Stacks the title, details, location name and animation from the top down, with the continue
 * button pinned to the bottom, all linked by constraints.
 */
@Composable
private fun LocationPermissionUI(
    title: String,
    details: String,
    location: LocationStatus,
    onContinueClicked: () -> Unit,
    onScreenViewed: (Boolean, String?, String?) -> Unit
){
    // Runs once each time this view enters composition. Later changes to location or details are
    // not reported again.
    LaunchedEffect(true) {
        onScreenViewed(true, location.locationName, details)
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (txtTitle, txtInstructions, txtLocationName, lottieLocationAnimation, txtContinue) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(txtTitle) {
                top.linkTo(parent.top, margin = 72.dp)
                start.linkTo(parent.start, margin = 24.dp)
                end.linkTo(parent.end, margin = 24.dp)
                // fillToConstraints stretches the width to the 24dp insets on both sides, so
                // centred text wraps inside them instead of overflowing.
                width = Dimension.fillToConstraints
            },
            color = BrandColors.swatch32,
            style = Typography.headlineLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = details.replace("\\n", "\n"),
            modifier = Modifier.constrainAs(txtInstructions) {
                top.linkTo(txtTitle.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 24.dp)
                end.linkTo(parent.end, margin = 24.dp)
            },
            color = BrandColors.swatch26,
            style = Typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = location.locationName,
            modifier = Modifier.constrainAs(txtLocationName) {
                top.linkTo(txtInstructions.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // wrapContent with start and end both linked to the parent centres the name at its
                // natural width.
                width = Dimension.wrapContent
            },
            color = BrandColors.swatch32,
            style = Typography.valueLarge
        )
        // The animation is held 30dp below the location name and 146dp above the continue button,
        // so its vertical room depends on the screen height.
        LocationPermissionLottie(modifier = Modifier.constrainAs(lottieLocationAnimation) {
            top.linkTo(txtLocationName.bottom, margin = 30.dp)
            start.linkTo(parent.start, margin = 56.dp)
            end.linkTo(parent.end, margin = 56.dp)
            bottom.linkTo(txtContinue.top, margin = 146.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        })
        // A Text styled as a button. Modifier order matters: the clip and background come before
        // clickable and padding, so the 16dp vertical padding lies inside both the coloured shape
        // and the tap area.
        Text(
            text = stringResource(R.string.action_continue),
            modifier = Modifier.constrainAs(txtContinue) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(parent.bottom, margin = 24.dp)
                width = Dimension.fillToConstraints
            }.clip(CornerShapes.default)
                .background(
                    color = BrandColors.swatch1,
                    shape = CornerShapes.default
                )
                .clickable(onClick = onContinueClicked)
                .padding(vertical = 16.dp),
            style = Typography.titleLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shown when the profile state is an error. The message is passed on only to the screen-view
 * callback and is not displayed.
 */
@Composable
private fun LocationPermissionErrorUI(
    message: String? = null,
    onTryAgainClicked: (String) -> Unit,
    onScreenViewed: (Boolean, String?, String?) -> Unit
) {
    LaunchedEffect(true) {
        // Reports failure, with no location name and the error message in the third slot.
        onScreenViewed(
            false,
            null,
            message
        )
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (txtTitle, txtDescription, txtTryAgain) = createRefs()
        Text(
            text = stringResource(R.string.social_permission_location_not_found),
            modifier = Modifier.constrainAs(txtTitle) {
                top.linkTo(parent.top, margin = 72.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Fills the full parent width because no margins are set, so the title centres
                // across the whole screen.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            color = BrandColors.swatch3,
            style = Typography.headlineLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.social_permission_location_not_found_description),
            modifier = Modifier.constrainAs(txtDescription) {
                top.linkTo(txtTitle.bottom, margin = 32.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.wrapContent
            },
            color = BrandColors.swatch6,
            style = Typography.valueLarge,
            textAlign = TextAlign.Center
        )
        // The reason string passed here tells the caller that the retry came from the
        // location-not-found view.
        Text(
            text = stringResource(R.string.btn_try_again),
            modifier = Modifier.constrainAs(txtTryAgain) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(parent.bottom, margin = 24.dp)
                width = Dimension.fillToConstraints
            }.clip(CornerShapes.default)
                .background(
                    color = BrandColors.swatch1,
                    shape = CornerShapes.default
                )
                .clickable(onClick = { onTryAgainClicked("Try again if location is valid") })
                .padding(vertical = 16.dp),
            style = Typography.titleLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shown whenever the tracker flags a mock location, whatever the profile state is.
 */
@Composable
private fun MockLocationDiscoveredUI(
  onTryAgainClicked: (String) -> Unit,
    onMockScreenViewed: () -> Unit
) {
    LaunchedEffect(true) {
        // Fires once each time the warning enters composition, even if the flag is re-emitted
        // while it is already showing.
        onMockScreenViewed()
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (imgFakeLocation, txtTitle, txtInstructions, txtTryAgain) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_location_denied),
            modifier = Modifier.constrainAs(imgFakeLocation) {
                // The icon sits a fixed 160dp from the top, and the title and instructions are
                // chained below it.
                top.linkTo(parent.top, margin = 160.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.text_disable_mock_location_title),
            modifier = Modifier.constrainAs(txtTitle) {
                top.linkTo(imgFakeLocation.bottom, margin = 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            color = BrandColors.swatch3,
            style = Typography.headlineLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.text_disable_mock_location_instructions),
            modifier = Modifier.constrainAs(txtInstructions) {
                top.linkTo(txtTitle.bottom, margin = 32.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.wrapContent
            },
            color = BrandColors.swatch6,
            style = Typography.valueLarge,
            textAlign = TextAlign.Center
        )
        // This reason string differs from the one in the error view, so the caller can tell the
        // two retries apart.
        Text(
            text = stringResource(R.string.btn_try_again),
            modifier = Modifier.constrainAs(txtTryAgain) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(parent.bottom, margin = 24.dp)
                width = Dimension.fillToConstraints
            }.clip(CornerShapes.default)
                .background(
                    color = BrandColors.swatch1,
                    shape = CornerShapes.default
                )
                .clickable(onClick = { onTryAgainClicked("Try again if mock location is disabled") })
                .padding(vertical = 16.dp),
            style = Typography.titleLarge,
            textAlign = TextAlign.Center
        )
    }
}
