/*
 * A game bottom sheet that anchors its dialog window to the bottom-start corner. Its width and
 * offset come from margins published by the activity-scoped view model. The initializer turns on
 * edge-to-edge and non-touch-modal mode before the base class builds the dialog. onCreate picks
 * the transparent style and onStart begins observing margins; each emitted value is stored and
 * triggers applyWindowLayout. A data-bound label shows or clears messages and is cleared again on
 * dismiss.
 */
package app.dialogue

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.ProgressLabelBinding
import livedata.observe
import livedata.removeObservers
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.games.support.multiplay.cf.BottomSheetMarginsData
import viewutils.visible

open class GameBottomSheet : BaseBottomSheet() {

    /**
     * Scoped to the host activity, so every sheet in it shares one margins source.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(
            resources
        )
    }

    private var marginsData: BottomSheetMarginsData? = null

    private lateinit var binding: ProgressLabelBinding
    private var hasContent: Boolean = false

    init {
        setNotTouchModal(true)
        setEdgeToEdge(true)
    }

    private fun setMarginsData(bsMarginsData: BottomSheetMarginsData) {
        this.marginsData = bsMarginsData
        applyWindowLayout()
    }

    fun applyWindowLayout() {
        // Returns without effect until the dialog has a window.
        val dialogWindow = dialog?.window ?: return
        val activity = requireActivity()
        dialogWindow.setLayout(
            computeWidth(activity),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layoutParams = dialogWindow.attributes

        // Anchors the window to the bottom-start corner, so the width and y offset below are
        // measured from there.
        layoutParams.gravity =
            Gravity.BOTTOM or Gravity.START


        dialogWindow.attributes = layoutParams

        // ensure margins respected
        marginsData?.let { margins ->
            val params = dialogWindow.attributes
            // Sets y to the bottom margin, so repeated updates don't stack. For example,
            // bottom 24 gives 24, and a later update with bottom 24 leaves it at 24.
            params.y = margins.bottom.toInt()
            dialogWindow.attributes = params
        }
    }

    private fun computeWidth(activity: Activity): Int {
        val wm = activity.windowManager
        val displayMetrics = with(DisplayMetrics()) {
            wm.defaultDisplay.getMetrics(this)
            this
        }
        // Falls back to MATCH_PARENT when no margins have arrived or the right margin is 0.
        // Otherwise, in landscape with widthPixels 2200, a navigation bar of 126 and a right
        // margin of 40, the width is 2366.
        return marginsData?.let { margins ->
            if (margins.right != 0f) {
                val dWidth = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    displayMetrics.widthPixels
                } else {
                    displayMetrics.heightPixels
                }
                (dWidth + getNavigationBarHeight(activity) + margins.right.toInt())
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        } ?: ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * true for dim background, false (default) for transparent background
     */
    open fun setBsStyle(dimBg: Boolean = false) {
        // setStyle only affects dialogs created afterwards, which is why onCreate calls this
        // before the dialog is built.
        if (dimBg) {
            setStyle(STYLE_NORMAL, R.style.AppTheme_DimBGGameBottomSheetStyle)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppTheme_GameBottomSheetStyle)
        }
    }

    override fun dismiss() {
        // Does nothing when the fragment is not added. dismissAllowingStateLoss avoids the
        // exception that a plain dismiss raises after state has been saved.
        if (isAdded) {
            clearMessage()
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so the message helpers check that it is initialized. showFirstGroup
        // does not check, and needs onCreateView to have run.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.game_base_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        stopObserving()
    }

    override fun onStart() {
        super.onStart()
        observeMargins()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps do not cancel the sheet.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun stopObserving() {
        viewModel.marginsState.removeObservers(viewLifecycleOwnerOrNull)
    }

    private fun observeMargins() {
        viewModel.marginsState.observe(viewLifecycleOwnerOrNull) {
            setMarginsData(it)
        }
    }

    protected fun hasContent() = hasContent

    open fun showFirstGroup() {
        binding.timerGroup.visible()
    }

    protected fun clearMessage() {
        if (::binding.isInitialized) binding.setLabelText("")
    }

    protected fun showMessage(message: String) {
        if (::binding.isInitialized) binding.setLabelText(message)
    }

    protected fun setHasContent(hasContents: Boolean) {
        this.hasContent = hasContents
    }
}
