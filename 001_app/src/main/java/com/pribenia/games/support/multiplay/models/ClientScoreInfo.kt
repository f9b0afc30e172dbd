package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Contains score specific configuration or status for the HUD
 * @property score Score to send to server
 * @property isDead whether this is the player (self progress) and you intend to eliminate yourself
 */
data class ClientScoreInfo(val score: Int, val isDead: Boolean) : Serializable
