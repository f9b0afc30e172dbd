/*
 * Renders a permission-request screen in Jetpack Compose. PermissionsUIRoot watches the view model
 * and shows content only while uiState is Loaded. It calls onAccessGiven each time derivedUiState
 * emits Completed. PermissionsUI lays out a heading, a scrolling list of permissions, optional
 * settings instructions, one action button and a footer. The list fills the space between the
 * heading and the button. When the view model reports a mandatory permission denied permanently,
 * the button's label and action switch from requesting access to opening settings.
 */
package app.social.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pribenia.app.R
import com.pribenia.app.ui.socialfeed.permissions.PermissionsViewModel
import kotlinx.coroutines.flow.collectLatest
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.components.Spacer16
import app.ui7.ImageFromUrlHelper

/**
 * Draws each permission as one lazy item: a 40dp icon, the title to its right, an optional status
 * chip at the far end, and the description under the title.
 */
@Composable
private fun PermissionList(list: List<PermissionsViewModel.PermissionItem>, modifier: Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        content = {
            list.forEachIndexed { index, permissionItem ->
                item {
                    // The spacer sits inside the item, so each gap belongs to the row below it.
                    // Index 0 gets none, so the first row starts flush with the top of the list.
                    if (index > 0) Spacer16()
                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        val (icon, title, description, status) = createRefs()
                        ImageFromUrlHelper.imageFromUrlSquare(
                            url = permissionItem.permission.iconUrl,
                            modifier = Modifier.size(40.dp).constrainAs(icon) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                            }
                        )
                        Text(
                            text = permissionItem.permission.title,
                            modifier = Modifier.constrainAs(title) {
                                // The title starts 16dp after the icon's end and lines up with the
                                // icon's top, so every row's text lines up no matter how long the
                                // title is.
                                start.linkTo(icon.end, 16.dp)
                                top.linkTo(icon.top)
                            },
                            style = Typography.titleSmall
                        )
                        // The chip is hidden only for an optional permission still in NONE. A
                        // mandatory NONE item shows the required label, and any item that has been
                        // granted or denied always shows a chip.
                        if (permissionItem.permission.isMandatory || permissionItem.state != PermissionsViewModel.PermissionState.NONE) {
                            Text(
                                text = stringResource(id = when (permissionItem.state) {
                                    PermissionsViewModel.PermissionState.GRANTED -> R.string.social_permissions_granted
                                    PermissionsViewModel.PermissionState.NONE -> R.string.social_permissions_required
                                    PermissionsViewModel.PermissionState.DENIED_PERMANENTLY,
                                    PermissionsViewModel.PermissionState.DENIED -> {
                                        if (permissionItem.permission.isMandatory) R.string.social_permissions_required
                                        else R.string.social_permissions_denied
                                    }
                                }),
                                modifier = Modifier.constrainAs(status) {
                                    // The chip is tied only to the title's top and the parent's
                                    // end, so its position does not depend on the title's width.
                                    top.linkTo(title.top)
                                    end.linkTo(parent.end)
                                }
                                    .clip(RoundedCornerShape(20))
                                    .background(
                                        when (permissionItem.state) {
                                            PermissionsViewModel.PermissionState.GRANTED -> BrandColors.grantedBackground
                                            PermissionsViewModel.PermissionState.DENIED,
                                            PermissionsViewModel.PermissionState.DENIED_PERMANENTLY -> BrandColors.deniedBackground
                                            PermissionsViewModel.PermissionState.NONE -> BrandColors.requiredBackground
                                        },
                                        RoundedCornerShape(20)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                style = Typography.captionLarge
                            )
                        }
                        Text(
                            text = permissionItem.permission.description,
                            modifier = Modifier.constrainAs(description) {
                                start.linkTo(title.start)
                                end.linkTo(parent.end, 24.dp)
                                top.linkTo(title.bottom, 8.dp)
                                // fillToConstraints makes the description exactly as wide as the
                                // span from the title's start to 24dp before the parent's end, so
                                // long text wraps instead of growing the row.
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                            },
                            color = BrandColors.swatch27,
                            style = Typography.bodySmall
                        )
                    }
                }
            }
        })
}


/**
 * Entry point for the screen. It renders only from the view model's state and reports back through
 * the three callbacks; it never changes the view model itself.
 */
@Composable
fun PermissionsUIRoot(
    viewModel: PermissionsViewModel,
    heading: String,
    onAllowAccessClicked: (List<PermissionsViewModel.PermissionItem>) -> Unit,
    onGoToSettingsClicked: () -> Unit,
    onAccessGiven: ()-> Unit
) {

    // The key is a constant, so collection starts once when this enters composition and is not
    // restarted by recomposition. It is cancelled when the composable leaves.
    LaunchedEffect(true) {
        viewModel.derivedUiState.collectLatest { state->
            if(state is PermissionsViewModel.UiState.Completed){
                // This fires on every Completed emission, so the caller's handler can run more
                // than once if Completed is emitted again.
                onAccessGiven.invoke()
            }
        }
    }
    // Reading this delegated State value makes the Scaffold content recompose whenever the view
    // model replaces uiState.
    val uiState by viewModel.uiState
    Scaffold(
        topBar = {},
        backgroundColor = BrandColors.screenBackground,
        content={
            when(uiState){
                is PermissionsViewModel.UiState.Loaded ->{
                    // The explicit cast is needed because a delegated property cannot be
                    // smart-cast, even inside its own is-branch.
                    val state = (uiState as PermissionsViewModel.UiState.Loaded)
                    // hasMandatoryPermissionDeniedPermanently is called again on each
                    // recomposition of this branch, so showSettings follows the view model's
                    // current answer.
                    PermissionsUI(heading, state.permissionList, viewModel.hasMandatoryPermissionDeniedPermanently(), onAllowAccessClicked,onGoToSettingsClicked)
                }
                else -> {
                   // Nothing is shown for other states
                }
            }
        }
    )
}


@Composable
private fun PermissionsUI(
    heading: String,
    list: List<PermissionsViewModel.PermissionItem>,
    showSettings: Boolean,
    onAllowAccessClicked: (List<PermissionsViewModel.PermissionItem>) -> Unit,
    onGoToSettingsClicked: () -> Unit,
) {
    ConstraintLayout (
        modifier = Modifier.fillMaxWidth()
    ) {
        // All five references are created even when the settings text is hidden; an unused
        // reference simply has no composable attached.
        val (headingRef, permList, footer, allowButton, settingsInfo) = createRefs()
        Text(
            text = heading,
            modifier=Modifier.constrainAs(headingRef){
                start.linkTo(parent.start, 16.dp)
                top.linkTo(parent.top, 36.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Center,
            style = Typography.headlineSmall
        )
        // With both ends constrained and height set to fillToConstraints, the list takes the space
        // from 48dp below the heading to 16dp above the button, and scrolls if its rows need more.
        PermissionList(
            list = list,
            modifier = Modifier.constrainAs(permList) {
                start.linkTo(parent.start, 24.dp)
                top.linkTo(headingRef.bottom, 48.dp)
                end.linkTo(parent.end, 24.dp)
                bottom.linkTo(allowButton.top, 16.dp)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        // Instructions for granting the permission manually from the system settings
        if (showSettings) {
            Text(
                text = buildAnnotatedString {
                    // Four styled spans are joined with single spaces appended between them, so
                    // the plain and bold parts read as one sentence.
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("You will have to manually give permission. Go to")
                    }
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Settings > Apps > Playhub > Permissions")
                    }
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("and tap on")
                    }
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("\u2018Allow\u2019")
                    }
                },
                modifier = Modifier.constrainAs(settingsInfo) {
                    start.linkTo(headingRef.start)
                    end.linkTo(headingRef.end)
                    // The instructions are anchored 40dp above the button and share the heading's
                    // horizontal bounds, so they line up with the heading's 16dp side margins.
                    bottom.linkTo(allowButton.top, 40.dp)
                }
                    .background(BrandColors.infoBackground)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                textAlign = TextAlign.Center,
                style = Typography.bodySmall
            )
        }
        // The text doubles as the button. With showSettings set, it is labelled for settings and
        // opens them; otherwise it asks for access.
        Text(
            text = stringResource(
                id = if (showSettings) R.string.btn_go_to_settings
                else R.string.btn_allow_access
            ),
            modifier = Modifier.constrainAs(allowButton) {
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(footer.top, 16.dp)
                width = Dimension.fillToConstraints
            }
                .clip(CircleShape)
                .background(BrandColors.buttonBackground, CircleShape)
                .clickable {
                    // The allow path gets the full list, including granted items, so the callback
                    // must decide which permissions still need requesting.
                    if (showSettings) onGoToSettingsClicked()
                    else onAllowAccessClicked(list)
                }
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = Typography.bodySmall
        )
        // The footer is pinned to the parent's bottom, and the button is chained 16dp above it, so
        // the footer's height sets where the button and the list end.
        Text(
            text = stringResource(id = R.string.text_permission_footer),
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start, 20.dp)
                end.linkTo(parent.end, 20.dp)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            color = BrandColors.swatch27,
            textAlign = TextAlign.Center,
            style = Typography.captionLarge
        )
    }
}
