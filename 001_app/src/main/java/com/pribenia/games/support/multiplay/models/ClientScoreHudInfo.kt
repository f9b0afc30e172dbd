package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Contains score HUD specific configuration or status for the HUD
 * @property toShow Contains if the given hud type should be visible
 * @property hudType scoring format for the HUD (Points, Distance, Time)
 */
data class ClientScoreHudInfo(val toShow: Boolean, val hudType: ScoreHUD) : Serializable
