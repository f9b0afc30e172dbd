/*
 * Draws a vertical timeline of learning modules as cards and reloads their layout each time the
 * host lifecycle reaches ON_START. LmsModulesRoot reads the view model's modulesLayout state and
 * shows a loading animation while it loads. On success it builds a scaffold around LmsModuleList,
 * which passes each card's button tap back up. A tap on a locked module shows a snackbar through
 * the shared scaffold state. Any other tap builds a ModuleInfo holding the modules that follow it
 * and hands it to navigateToLmsModule. LockedModuleSnackbar draws that snackbar with a lock icon.
 */
package app.lms.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.colors.AppTheme
import app.compose.colors.AppTypography
import app.compose.colors.BrandColors
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse
import com.pribenia.app.datalayer.model.ModuleInfo
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.parseColor
import kotlinx.coroutines.launch
import app.compose.image.NetworkImage
import app.compose.components.LoadingAnimation
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.getScreenWidth
import app.compose.components.horizontalSpacer
import app.compose.components.spacer10
import app.compose.components.spacer16
import app.compose.components.verticalSpacer

/**
 * Reading resource.value during composition ties this screen to the view model's layout state, so
 * a new load result recomposes it.
 */
@Composable
fun LmsModulesRoot(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    lmsId: String,
    game: Game,
    viewModel: LmsModulesViewModel,
    navigateToLmsModule: (ModuleInfo) -> Unit,
    onDeepLickClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onModuleListViewed: (GetModuleLayoutResponse) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val snackbarHost = rememberScaffoldState()
    val resource = viewModel.modulesLayout
    val lockedMessage =
        stringResource(id = R.string.label_complete_previous_modules_to_unlock)

    // Keyed on lifecycleOwner, so the observer is registered once per owner and removed on
    // dispose. A replaced owner then stops triggering loads. Because a newly added observer is
    // brought up to the current state, the first ON_START, and so the first load, arrives as soon
    // as the screen enters a started lifecycle. Each later return to the foreground loads again.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // The scope is tied to this composition, so a load still running is cancelled when
                // the screen leaves composition.
                coroutineScope.launch {
                    viewModel.loadModuleLayout(lmsId = lmsId)
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    val resourceValue = resource.value

    // Success is checked before loading. If the state is neither, such as an error, nothing is
    // drawn.
    when {
        resourceValue.isSuccess -> {
            // A success with null data returns from the composable, leaving the screen empty.
            val layoutData = resourceValue.data ?: return
            // This call runs during composition, so it fires on every recomposition of the success
            // branch, not once per load.
            onModuleListViewed(layoutData)
            Scaffold(
                scaffoldState = snackbarHost,
                backgroundColor = AppTheme.colors.background,
                topBar = {
                    actionBarWithTitleAtCenter(
                        title = layoutData.title,
                        onBackClick = onBackClick
                    )
                },
                snackbarHost = {
                    snackbarHost.snackbarHostState
                }
            ) {
                // The snackbar for locked modules is drawn over the list inside the content
                Box {
                    LmsModuleList(
                        modules = layoutData.modules,
                        onModuleClick = { module ->
                            when {
                                // Module state is compared as a plain string, so only the exact
                                // value "LOCKED" blocks navigation.
                                module.state == "LOCKED" -> {
                                    coroutineScope.launch {
                                        snackbarHost.snackbarHostState.showSnackbar(lockedMessage)
                                    }
                                }
                                else -> {
                                    // indexOf returns the first equal module. Example with four
                                    // modules: tapping index 1 gives playlistNext 2, nextModules =
                                    // modules[2..3] and moduleIndex 1. Tapping index 3 gives
                                    // playlistNext 4, which equals size, so nextModules is empty.
                                    val index = layoutData.modules.indexOf(module)
                                    val playlistNext = index + 1
                                    val remainingList = if (playlistNext < layoutData.modules.size) {
                                        layoutData.modules.subList(
                                            playlistNext,
                                            layoutData.modules.size
                                        )
                                    } else emptyList()

                                    // moduleIndex works out to the tapped module's own index. The
                                    // layout's loading, finish and bundle infos are passed along
                                    // unchanged.
                                    navigateToLmsModule(
                                        ModuleInfo(
                                            lmsId = lmsId,
                                            module = module,
                                            moduleIndex = playlistNext - 1,
                                            nextModules = remainingList,
                                            loadingInfo = layoutData.loadingInfo,
                                            finishInfo = layoutData.finishInfo,
                                            game = game,
                                            telriRen = layoutData.bundleInfo,
                                            engineBundle = layoutData.engineBundleInfo
                                        )
                                    )
                                }
                            }

                        }
                    )
                    // The host sits inside the content Box, aligned to the bottom centre, so the
                    // locked message overlays the list. Every message shown through this host
                    // state is drawn as LockedModuleSnackbar.
                    SnackbarHost(
                        hostState = snackbarHost.snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    ) {
                        LockedModuleSnackbar(it)
                    }
                }
            }
        }
        resourceValue.isLoading -> LoadingAnimation()
    }
}

/**
 * Each button tap is forwarded as the tapped module object. Lock checks and navigation are left to
 * the caller.
 */
@Composable
private fun LmsModuleList(
    modules: List<GetModuleLayoutResponse.Module>,
    onModuleClick: (GetModuleLayoutResponse.Module) -> Unit
) {
    LazyColumn {
        // Row height is a quarter of the screen width minus 24dp. For example, a 400dp-wide screen
        // gives 100dp - 24dp = 76dp per card.
        items(modules) { module ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .height((getScreenWidth() / 4).minus(24.dp))
                    .padding(start = 4.dp, end = 16.dp)
            ) {
                // Timeline line with the icon of the module state
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    val lineColor = BrandColors.swatch24
                    // A 1dp vertical line fills the row height to join neighbouring rows into a
                    // timeline. For the first module it starts 24dp down, level with the state
                    // icon, so nothing sticks out above the first item.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .padding(top = if (modules.first() == module) 24.dp else 0.dp),
                        color = lineColor
                    )
                    // The icon is centred over the line and pushed 24dp down by its padding, the
                    // same offset the first row's line starts at.
                    Image(
                        painter = painterResource(id = module.state.iconForStatus()),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 24.dp)
                    )
                }
                horizontalSpacer()
                Column {
                    verticalSpacer()
                    val clippedModifier = Modifier.clip(RoundedCornerShape(8.dp))
                    // Every card is clipped to 8dp rounded corners so the cropped background image
                    // is rounded too. Only OPEN modules also get the 1dp highlight border.
                    Box(
                        modifier = if (module.state == "OPEN") {
                            clippedModifier.border(
                                1.dp,
                                SolidColor(BrandColors.openModuleBorder),
                                RoundedCornerShape(8.dp)
                            )
                        } else clippedModifier
                    ) {
                        NetworkImage(
                            url = module.bgImageUrl,
                            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                            contentScale = ContentScale.Crop
                        )
                        spacer16()
                        // Title width is screen width divided by 1.6. For example, 400dp gives
                        // 250dp, so long titles wrap before reaching the right edge. Locked
                        // modules get the locked colour; others use Unspecified, which falls back
                        // to the style or the ambient colour.
                        Text(
                            text = module.title,
                            style = AppTypography.moduleTitle,
                            color = if (module.state == "LOCKED") BrandColors.lockedTitle else Color.Unspecified,
                            modifier = Modifier
                                .width(LocalConfiguration.current.screenWidthDp.dp / 1.6f)
                                .align(Alignment.TopStart)
                                .padding(16.dp)
                        )
                        spacer16()
                        val actionButtonInfo = module.actionButtonInfo
                        // Only this pill is clickable, not the whole card. Modifier order matters.
                        // The first 16dp padding is an outer margin outside the click area. Clip
                        // and background then shape the pill. The last padding is inside it, so it
                        // enlarges both the visible pill and its touch target.
                        Text(
                            text = actionButtonInfo.buttonText,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(16.dp)
                                .clip(CircleShape)
                                .background(Color(parseColor(actionButtonInfo.buttonColor)))
                                .clickable {
                                    onModuleClick(module)
                                }
                                .padding(horizontal = 32.dp, vertical = 10.dp),
                            style = AppTypography.buttonText
                        )
                    }
                }
            }

        }
    }
}

/**
 * Shows only the message text and ignores any action label. How long it stays up is set by the
 * showSnackbar caller, which uses the default duration.
 */
@Composable
internal fun LockedModuleSnackbar(
    snackbarData: SnackbarData
) {
    val backgroundColor = AppTheme.colors.snackbarBackground
    // The padding before the background is a bottom margin. The padding after it is inner spacing
    // inside the rounded 12dp background.
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .padding(start = 14.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_module_lock),
            contentDescription = null
        )
        spacer10()
        Text(
            text = snackbarData.message,
            style = AppTypography.snackbarText
        )
    }
}
