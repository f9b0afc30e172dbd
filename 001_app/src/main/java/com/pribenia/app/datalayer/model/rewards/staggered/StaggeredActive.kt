/*
 * Parcelable display data for an active staggered reward; title and subtitle stay reassignable,
 * while image, progress, subtasks and call-to-action are fixed.
 */
package com.pribenia.app.datalayer.model.rewards.staggered

import android.os.Parcelable
import com.pribenia.app.datalayer.model.PromptUiInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class StaggeredActive(
    var title: String?,
    var subtitle: String?,
    val imageUrl: String?,
    val progressInfo: PromptUiInfo.ProgressInfo?,
    val subtasks: List<PromptUiInfo.SubTaskDetail>,
    val ctaInfo: PromptUiInfo.CtaInfo?,
) : Parcelable
