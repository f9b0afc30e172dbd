package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Rematch-specific information for the opponent player.
 * @property optOut Whether this opponent has opted out of rematch
 * @property ready Whether this opponent is ready for rematch
 * @property eligible Whether this opponent and self are eligible together for rematch
 * @property notEligibleReason if [eligible] is false, the reason for this opponent and self being not eligible
 */
class ClientPlayerRematchInfo(val optOut: Boolean = false,
                              val ready: Boolean = false,
                              val eligible: Boolean = false,
                              val notEligibleReason: String,) : Serializable
