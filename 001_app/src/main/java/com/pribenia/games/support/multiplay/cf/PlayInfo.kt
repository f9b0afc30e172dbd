package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

/** The HUD's line about the play: a title and its detail (from pb.v1.PlayInfo). */
data class PlayInfo(
    val title: String,
    val detail: String
) : Serializable
