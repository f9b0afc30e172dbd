/*
 * Describes one reward entry of a KarmaType, with an optional id, a description, an icon, and an
 * optional progress bar and subtask list.
 */
package app.lobby

import com.pribenia.app.datalayer.model.reward.IconInfo
import com.pribenia.app.datalayer.model.reward.KarmaType
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo
import com.pribenia.app.datalayer.model.reward.SubtaskInfo

data class RewardClaim(
    val type: KarmaType,
    val id: String?,
    val rewardDescription: TitleFooterNote,
    val iconInfo: IconInfo,
    val progressInfo: ProgressBarInfo?,
    val subtasks: List<SubtaskInfo>?
)
