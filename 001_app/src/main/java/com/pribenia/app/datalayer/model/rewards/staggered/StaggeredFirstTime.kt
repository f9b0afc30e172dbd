/*
 * Parcelable display data for a first-time staggered reward, with a required title and subtitle,
 * an optional reward value and a non-null subtask list.
 */
package com.pribenia.app.datalayer.model.rewards.staggered

import android.os.Parcelable
import com.pribenia.app.datalayer.model.PromptUiInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class StaggeredFirstTime(
    val title: String,
    val subTitle: String,
    val imageUrl: String?,
    val rewardValue: String?,
    val subTaskTitle: String?,
    val subTaskDetailList: List<PromptUiInfo.SubTaskDetail>
) : Parcelable
