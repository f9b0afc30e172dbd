/*
 * Pairs a title with one KarmaInfo task for a spotlight section.
 */
package com.pribenia.app.datalayer.model.reward

class SpotlightContainer (
    val title: String,
    val task: KarmaInfo,
)
