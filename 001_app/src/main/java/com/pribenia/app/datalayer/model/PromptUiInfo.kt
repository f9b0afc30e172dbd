package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.clock.ClockSync
import app.util2.DateFormatter
import com.google.firebase.Timestamp
import kotlinx.parcelize.Parcelize

/**
 * One layout of a prompt (Prompt.promptUi, keyed by its category such as "BC"), as the prompt
 * document carries it. Every field has a default, so the document reader can build it empty and
 * fill what the document holds.
 */
@Parcelize
class PromptUiInfo(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val rewardValue: String? = null,
    val subTaskTitle: String? = null,
    val subTaskDetails: List<SubTaskDetail>? = null,
    val ctaInfo: CtaInfo? = null,
    val progressInfo: ProgressInfo? = null,
    val rewardInfo: RewardInfo? = null,
    val claimedInfo: ClaimedInfo? = null,
    val expiryTextConfig: ExpiryTextConfig? = null,
) : Parcelable {

    @Parcelize
    class SubTaskDetail(
        val status: String = "DRAFT",
        val startTime: Timestamp = Timestamp(0, 0),
        val endTime: Timestamp = Timestamp(0, 0),
        val title: String? = null,
        val subTitle: String? = null,
        val imageUrl: String? = null,
        val ctaInfo: CtaInfo? = null,
        val rewardInfo: RewardInfo? = null,
    ) : Parcelable

    @Parcelize
    class CtaInfo(
        val text: String? = null,
        val deepLinkURL: String? = null,
        val bgColor: String? = null,
        val canBeClaimed: Boolean = false,
        val hasCustomDeepLinkURL: Boolean = false,
    ) : Parcelable

    @Parcelize
    class ProgressInfo(
        val visible: Boolean = false,
        val prefix: String? = null,
        val progressLabel: String? = null,
        val progressValue: Double? = null,
        val goalValue: Double? = null,
    ) : Parcelable

    @Parcelize
    class RewardInfo(
        val rewardRef: String? = null,
        val rewardText: String? = null,
        val amount: Double? = null,
        val isClaimed: Boolean = false,
    ) : Parcelable

    @Parcelize
    class ClaimedInfo(val title: String? = null, val subTitle: String? = null) : Parcelable

    @Parcelize
    class ExpiryTextConfig(val text: String? = null, val validUntilTimestamp: Long? = null) : Parcelable {
        /** The time left until validUntilTimestamp (seconds), "0s" once past; null without one. */
        fun timeFormatted(): String? = validUntilTimestamp?.let {
            val seconds = it - ClockSync.instance.getCorrectedTimeMillis() / 1000
            if (seconds > 0) DateFormatter.TimeFormat.formatSeconds(seconds) else "0s"
        }
    }
}
