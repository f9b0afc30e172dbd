/*
 * Shows a bottom sheet that lists how-to-play videos taken from its navigation arguments, with a
 * header bound to the game name and video count. A row tap first navigates to the video player
 * with that video's id and the sheet's orientation, then logs the click for the video at the
 * tapped position. Tapping close logs the close and dismisses the sheet. Each time the view is
 * created, the sheet also logs that the whole video list was shown.
 */
package com.pribenia.app.ui.howtoplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.InviteListBinding
import app.dialogue.PlainBottomSheet
import app.json.GsonProvider
import com.pribenia.app.R
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeClickListener

class HowToPlayBottomSheet : PlainBottomSheet() {
    /**
     * Inflated lazily from bottom_sheet_how_to_play on first access, so onCreateView creates it
     * and onViewCreated reuses the same instance.
     */
    private val binding: InviteListBinding by dataBindingLazy(R.layout.bottom_sheet_how_to_play)

    companion object {
        // Logs the close event before dismissing, so the event is recorded while the sheet is
        // still attached.
        private fun onCloseClicked(sheet: HowToPlayBottomSheet, v: View) {
            AnalyticsTracker.instance.trackCloseClicked(
                "How To Play Bottom Sheet"
            )
            sheet.dismiss()
        }
    }

    /**
     * Despite its name, this holds the navigation arguments, parsed lazily from the fragment's
     * arguments by HowToPlayBottomSheetArgs.fromBundle.
     */
    private val viewModel: HowToPlayBottomSheetArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.recommendClickListener = safeClickListener { onCloseClicked(this, it) }
        binding.searchText = viewModel.gameName
        binding.contactCount = viewModel.videosCount
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setController(HowToPlayBottomSheetController(
            object {
                // Passed to the controller as a (String, Int) -> Unit through the bound reference
                // below; only videoId and orientation reach the player, so the other action
                // parameters keep their defaults.
                fun playVideoAt(videoId: String, index: Int) {
                    navigateSafelyWithDirections(
                        R.id.howToPlayBottomSheet,
                        HowToPlayBottomSheetDirections.toHowToPlayAction(
                            videoId, viewModel.orientation
                        )
                    )
                    // getOrNull turns an out-of-range index into null, so the click is still
                    // logged, with empty item fields, instead of throwing.
                    val clickedHowToPlay = viewModel.videos.getOrNull(index)
                    AnalyticsTracker.instance.trackVideoClicked(
                        screenName = "How To Play Bottom Sheet",
                        position = index,
                        title = clickedHowToPlay?.title,
                        subTitle = clickedHowToPlay?.subtitle,
                        itemId = clickedHowToPlay?.id,
                        thumbnailUrl = clickedHowToPlay?.thumbnailImageUrl,
                        miscMap = viewModel.tournament?.buildAnalyticsProps()
                    )
                }
            }::playVideoAt
        ).apply {
            // asList wraps the argument array as a List without copying, which matches the
            // controller's TypedEpoxyController<List<Video>> type.
            setData(viewModel.videos.asList())
        })
        // The entire videos array is serialized to JSON with the shared Gson instance and sent as
        // the item type.
        AnalyticsTracker.instance.trackVideosShown(
            sourceScreenName = viewModel.entryPoint,
            itemType = GsonProvider.retrofitGson.toJson(viewModel.videos)
        )
    }
}
