/*
 * Bundles template, entry option, section and players for a new game; privacy defaults to PRIVATE.
 */
package com.pribenia.app.datalayer.model.ugc

class CreateGameData(
    val gameTemplate: GameTemplate,
    val entryOption: GameTemplate.EntryOption,
    val entrySection: String,
    val players: List<Player>?,
    val privacyType: String = ContestPrivacyType.PRIVATE,
)
