package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The audio/video chat settings that come with a created or joined game; the game host hands the
 * config on to the game, whose "system_feature_audio"/"system_feature_video" flags read it.
 */
@Parcelize
data class AVCommunication(
    val avCommunicationConfig: AVCommunicationConfig?
) : Parcelable {

    @Parcelize
    data class AVCommunicationConfig(
        val isEnabled: Boolean?,
        val audioEnabled: Boolean?,
        val videoEnabled: Boolean?
    ) : Parcelable
}
