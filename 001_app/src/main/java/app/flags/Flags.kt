package app.flags

import com.pribenia.games.engine.values.flags.FlagType

fun String.flagDelegate() = FeatureFlag(this)

// Flags backed by a FlagType are keyed by the constant's name.
private fun FlagType.flagDelegate() = name.flagDelegate()

/**
 * These properties store values in FlagStore under the FlagType constant's name.
 */
var FlagStore.devEnv: Boolean by FlagType.DevEnv.flagDelegate()
var FlagStore.networkLog: Boolean by FlagType.NetworkLog.flagDelegate()
var FlagStore.imageLog: Boolean by FlagType.ImageLog.flagDelegate()
var FlagStore.supportMultiTouch: Boolean by FlagType.SupportMultiTouch.flagDelegate()
