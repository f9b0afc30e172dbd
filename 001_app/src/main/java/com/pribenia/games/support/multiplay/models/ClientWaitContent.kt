package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Contains configuration for the waitContent which can be displayed before game starts
 * @property gameStartTips Descriptions for the game play strings
 */
data class ClientWaitContent(val gameStartTips: List<String>?) : Serializable
