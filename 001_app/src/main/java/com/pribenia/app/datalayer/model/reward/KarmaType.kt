/*
 * Task kinds that KarmaInfo switches on to choose its payload.
 */
package com.pribenia.app.datalayer.model.reward

enum class KarmaType {
    SINGLE_ACTION,
    MILESTONE,
    STAGGERED
}
