/*
 * Empty object declared in the reward model package; it has no members.
 */
package com.pribenia.app.datalayer.model.reward

object RewardTypes
