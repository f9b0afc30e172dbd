/*
 * Shows a full-screen dialog for a staggered daily reward. It builds a StaggeredActive model from
 * promptUiInfo, sorts its subtasks, and picks one current subtask and one upcoming draft subtask.
 * From those three values it fills a data binding with the title, progress, steps, reward, timer
 * and call-to-action button. The button either claims a reward through the view model, playing an
 * animation when that succeeds, or dismisses the dialog and may open a deep link. Analytics events
 * are logged for each dismissal, error, claim result and fallback.
 */
package com.pribenia.app.ui.prompts

import app.analytics.AnalyticsTracker
import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PromptUiInfo
import com.pribenia.app.datalayer.model.PromptUiInfo.CtaInfo
import com.pribenia.app.datalayer.model.PromptUiInfo.SubTaskDetail
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.datalayer.model.rewards.staggered.StaggeredActive
import com.pribenia.app.ktextensions.applyDefaultBackground
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.hideProgress
import com.pribenia.app.ktextensions.dataBindingLazy
import app.databinding.StepProgressBinding3
import app.util2.DateFormatter
import app.util.Injector
import reward.staggered.TaskEntry
import reward.staggered.toActiveEntries
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class StaggeredRewardActivePrompt : PromptFragment() {

  /**
   * Inflated lazily from the daily staggered reward layout; every bind method writes into this one
   * binding.
   */
  private val binding by dataBindingLazy<StepProgressBinding3>(R.layout.dialog_prompt_staggered_reward_daily)
  /**
   * Stays null until bindPrompt builds it, so each read uses a safe call.
   */
  private var staggeredActive: StaggeredActive? = null

  private val viewModel: RewardViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { Injector.getInjector(requireContext()).viewModelFactory() }
  )

  /**
   * First subtask, in start-time order, that is ACTIVE or COMPLETE with an unclaimed reward. It
   * takes priority over draftSubtask in every bind method.
   */
  private var activeSubtask: SubTaskDetail? = null
  /**
   * First DRAFT subtask in start-time order. It is used for the reward, timer and button only
   * while activeSubtask is null.
   */
  private var draftSubtask: SubTaskDetail? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppTheme_NonFloatingFullScreenDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // bindPrompt must run first, because bindViews reads the model and both picked subtasks that
    // it sets. If bindPrompt dismisses the dialog, bindViews still runs on whatever was set.
    bindPrompt(promptUiInfo)
    bindViews()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding.root as ViewGroup).applyDefaultBackground(requireActivity().window.decorView)
  }

  private fun bindViews() {
    binding.apply {
      setCaption(staggeredActive?.title)
      setLoadingText(staggeredActive?.subtitle)
      setShowDivider(staggeredActive?.progressInfo?.visible ?: false)
      setButtonText(staggeredActive?.progressInfo?.progressLabel)
      // Any null part prints as the text "null" in this template. With prefix "Day", progress 3
      // and goal 7, the pieces join as prefix, space, progress, slash, goal.
      setSubtitle(
        "${staggeredActive?.progressInfo?.prefix} ${staggeredActive?.progressInfo?.progressValue?.formatNumber()}/${staggeredActive?.progressInfo?.goalValue?.formatNumber()}")
      setSteps(staggeredActive?.toActiveEntries())
      leadingIconView.setOnClickListener(::onCloseClicked)
      bindReward()
      bindTimerText()
      bindCta()
    }
  }

  private fun onCloseClicked(view: View) {
    AnalyticsTracker.logPromptDismissed("StaggeredRewardActivePrompt")
    dismissSafely()
  }

  /**
   * The footer image starts as the prompt's image. Only a draft subtask replaces it. A missing
   * reward amount shows as "NA".
   */
  private fun bindReward() {
    binding.apply {
      setFooter(staggeredActive?.imageUrl)
      if (activeSubtask != null) {
        setHint(activeSubtask?.rewardInfo?.amount?.toString() ?: "NA")
        setDescription(activeSubtask?.toTaskItem()?.name)
      } else if (draftSubtask != null) {
        setFooter(draftSubtask?.imageUrl)
        setHint(draftSubtask?.rewardInfo?.amount?.toString() ?: "NA")
        setDescription(draftSubtask?.toTaskItem()?.name)
      }
    }
  }

  /**
   * With a current subtask, the toggle is disabled and the timer is hidden once the subtask is
   * COMPLETE. ACTIVE shows the end time and any other status shows the start time. Without a
   * current subtask, the draft's start time is shown under a fixed label. A null result from
   * formatTime hides the timer.
   */
  private fun bindTimerText() {
    binding.apply {
      if (activeSubtask != null) {
        setEnabled(false)
        setVisible(activeSubtask!!.status != "COMPLETE")
        if (activeSubtask!!.status == "ACTIVE") {
          // Start and end times are in seconds, so they are multiplied by 1000 to get
          // milliseconds. For example, 1_700_000_000 s becomes 1_700_000_000_000 ms.
          DateFormatter.formatTime(activeSubtask!!.endTime.seconds * 1000)
            ?.let {
              setPrimaryText("Valid only for $it")
            } ?: run {
            setVisible(false)
          }
        } else {
          DateFormatter.formatTime(activeSubtask!!.startTime.seconds * 1000)
            ?.let {
              setPrimaryText("Unlocks in $it")
            } ?: run {
            setVisible(false)
          }
        }
      } else {
        setEnabled(true)
        setLabel("Tomorrow's Reward")
        draftSubtask?.let { draft ->
          DateFormatter.formatTime(draft.startTime.seconds * 1000)?.let {
            binding.setVisible(!draft.equals("COMPLETE"))
            setPrimaryText("Unlocks in $it")
          } ?: run { setVisible(false) }
        }
      }
    }
  }

  /**
   * Picks the button from the first match: the current subtask's CTA, then the draft's CTA (only
   * when there is no current subtask), then the prompt-level CTA. A null bgColor falls back to the
   * fixed default colour. A string that parseColor cannot read makes it throw.
   */
  private fun bindCta() {
    when {
      activeSubtask?.ctaInfo != null -> {
        binding.setTitle(activeSubtask?.ctaInfo?.text)
        binding.setOnClick(::onActiveCtaClicked)
        binding.buttonView.setBackgroundColor(
          Color.parseColor(
            activeSubtask?.ctaInfo?.bgColor ?: "#728EE3"
          )
        )
      }
      activeSubtask == null && draftSubtask?.ctaInfo != null -> {
        binding.setTitle(draftSubtask?.ctaInfo?.text)
        binding.setOnClick(::onDraftCtaClicked)
        binding.buttonView.setBackgroundColor(
          Color.parseColor(
            draftSubtask?.ctaInfo?.bgColor ?: "#728EE3"
          )
        )
      }
      else -> {
        binding.setTitle(staggeredActive?.ctaInfo?.text)
        binding.setOnClick(::onDefaultCtaClicked)
        binding.buttonView.setBackgroundColor(
          Color.parseColor(
            staggeredActive?.ctaInfo?.bgColor ?: "#728EE3"
          )
        )
      }
    }
  }

  private fun onActiveCtaClicked(view: View) =
    handleCta(activeSubtask?.ctaInfo, activeSubtask?.rewardInfo?.rewardRef)

  private fun onDraftCtaClicked(view: View) =
    handleCta(draftSubtask?.ctaInfo, draftSubtask?.rewardInfo?.rewardRef)

  /**
   * No reward reference is passed, so a claimable prompt-level CTA always takes the fallback
   * branch in handleCta.
   */
  private fun onDefaultCtaClicked(view: View) =
    handleCta(staggeredActive?.ctaInfo)

  /**
   * A claimable CTA needs both a reward reference and a view lifecycle scope to start a claim.
   * Without either, it hides progress, logs a fallback and returns. A non-claimable CTA logs the
   * deep link, dismisses the dialog, and navigates only when a custom deep link URL is present.
   */
  private fun handleCta(ctaInfo: CtaInfo?, deepLinkRef: String? = null) {
    if (ctaInfo?.canBeClaimed == true) {
      AnalyticsTracker.logRewardCtaClicked(this.prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
      deepLinkRef?.let {
        // The button is hidden and the spinner shown while fetchReward is running.
        binding.buttonView.visibility = INVISIBLE
        binding.progressBar.visibility = VISIBLE
        getViewLifecycleScope()?.launch {
          val result = viewModel.fetchReward(it)
          // On success, the spinner is replaced by the Lottie animation and the footer is shown.
          // The listener hides the animation view when playback ends.
          if (result.isSuccess) {
            binding.progressBar.visibility = INVISIBLE
            binding.lottieView.playAnimation()
            binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
              override fun onAnimationStart(animation: Animator) {}
              override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.visibility = GONE
              }

              override fun onAnimationCancel(animation: Animator) {}
              override fun onAnimationRepeat(animation: Animator) {}

            })
            binding.footerView.visibility = VISIBLE
            AnalyticsTracker.logRewardClaimResult(true,
              analyticsProps = prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
          } else if (result.isError) {
            // On error, the spinner is swapped back for the button so the user can try again. The
            // error message goes into the analytics event.
            binding.progressBar.visibility = INVISIBLE
            binding.buttonView.visibility = VISIBLE
            hideProgress()
            AnalyticsTracker.logRewardClaimResult(false, result.message,
              prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
          }
        } ?: run {
          hideProgress()
          AnalyticsTracker.logRewardCtaFallback(this.prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
          return
        }
      } ?: run {
        hideProgress()
        AnalyticsTracker.logRewardCtaFallback(this.prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
        return
      }
    } else {
      AnalyticsTracker.logRewardCtaDeepLink(
        deepLinkUrl = ctaInfo?.deepLinkURL,
        analyticsProps = this.prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo)
      )
      // The dialog is dismissed before navigating, and hideProgress runs as the navigation
      // callback.
      dismissSafely()

      ctaInfo?.run {
        if (hasCustomDeepLinkURL) {
          navigateToDeeplink(deepLinkURL) {
            hideProgress()
          }
        }
      }
    }
  }

  /**
   * Dismisses the dialog when subtask details are missing. Otherwise it builds the model, using a
   * "Got it" CTA when none is given, and picks the subtasks. When the current subtask's CTA cannot
   * be claimed, the title and subtitle come from promptUiInfo instead of claimedInfo. It also
   * dismisses the dialog when neither an active nor a draft subtask is found.
   */
  private fun bindPrompt(promptUiInfo: PromptUiInfo) {
    promptUiInfo.let {
      if (it.subTaskDetails == null) {
        AnalyticsTracker.logPromptError(
          getFragmentTag(),
          "promptUiInfo.rewardValue or promptUiInfo.subTaskDetails is null",
          ErrorType.FIRESTORE_ERROR
        )
        dismissSafely()
        return
      } else {
        staggeredActive = StaggeredActive(
          it.claimedInfo?.title,
          it.claimedInfo?.subTitle,
          it.imageUrl,
          it.progressInfo,
          it.subTaskDetails!!.sortedBy { it.startTime },
          it.ctaInfo
            ?: PromptUiInfo.CtaInfo("Got it", null, null, false, false)
        )
        pickSubtasks()
        activeSubtask?.ctaInfo?.let {
          if (!it.canBeClaimed) {
            staggeredActive?.title = promptUiInfo.title
            staggeredActive?.subtitle = promptUiInfo.subTitle
          }
        }
        if (activeSubtask == null && draftSubtask == null) {
          dismissSafely()
        }
      }
    }
  }

  /**
   * Makes a single pass that stops once both subtasks are found. For example, with statuses
   * COMPLETE (claimed), ACTIVE, DRAFT, DRAFT, the second becomes active and the third becomes
   * draft. The loop then breaks before the fourth.
   */
  private fun pickSubtasks() {
    activeSubtask = null
    draftSubtask = null
    staggeredActive?.let { staggeredActive ->
      for (sub in staggeredActive.subtasks) {
        if (draftSubtask == null && sub.status == "DRAFT") draftSubtask = sub
        if (activeSubtask == null &&
          ((sub.status == "ACTIVE") ||
            (sub.status == "COMPLETE" && sub.rewardInfo?.isClaimed != true))
        ) {
          activeSubtask = sub
        }
        if (activeSubtask != null && draftSubtask != null) {
          break
        }
      }
    }
  }

  /**
   * Builds a step entry. Its label is the start date as "dd MMM" in English, and its state comes
   * from the status: COMPLETE maps to CLAIMED or COMPLETED depending on isClaimed, and any unknown
   * status becomes DRAFT.
   */
  private fun SubTaskDetail.toTaskItem(): TaskEntry {
    val sdf = SimpleDateFormat("dd MMM", Locale.ENGLISH)
    val resultdate = Date((startTime.seconds * 1000))
    val taskState = when (status) {
      "ACTIVE" -> TaskState.ACTIVE
      "COMPLETE" -> if (rewardInfo?.isClaimed == true) TaskState.CLAIMED else TaskState.COMPLETED
      else -> TaskState.DRAFT
    }
    return TaskEntry(sdf.format(resultdate), taskState)
  }

  companion object {
    private val TAG: String? = this::class.java.canonicalName
  }
}
