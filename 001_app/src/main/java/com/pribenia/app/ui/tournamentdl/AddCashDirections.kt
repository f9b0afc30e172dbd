/*
 * Builds NavDirections objects for leaving the show-all screen. Four companion factories forward
 * their arguments unchanged to NavGraphDirections. toAddCashScreen instead wraps its twelve
 * arguments in a private data class, which pairs a fixed action id with a Bundle of those
 * arguments. A navigation controller therefore gets both the destination and its parameters from
 * one object. Callers never create the outer class and use only the companion functions.
 */
package com.pribenia.app.ui.tournamentdl

import android.os.Bundle
import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.TaskVisibilityScreen

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class is ever made.
 */
class AddCashDirections private constructor() {
  /**
   * As a data class, two directions built with equal arguments compare equal.
   */
  private data class ActionShowAllScreenToAddCashScreen(
    val sourceId: Int = 0,
    val entrySection: String? = null,
    val entryPoint: String? = null,
    val defaultAmount: Int = 0,
    val minDepositAmount: Int = 0,
    val successCallbackLink: String? = null,
    val pillOneValue: Int = 0,
    val pillTwoValue: Int = 0,
    val pillThreeValue: Int = 0,
    val couponCode: String? = null,
    val invalidateViewModel: Boolean = false,
    val purchaseIntent: Int = 1,
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.actionShowAllScreenToAddCashScreen
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes made to one returned
            // Bundle do not carry over to the next read.
            val result = Bundle()
            result.putInt("sourceId", this.sourceId)
            // putString stores the key even when the value is null, so the receiving side sees
            // entrySection present with a null value rather than absent.
            result.putString("entrySection", this.entrySection)
            result.putString("entryPoint", this.entryPoint)
            result.putInt("defaultAmount", this.defaultAmount)
            result.putInt("minDepositAmount", this.minDepositAmount)
            result.putString("successCallbackLink", this.successCallbackLink)
            result.putInt("pillOneValue", this.pillOneValue)
            result.putInt("pillTwoValue", this.pillTwoValue)
            result.putInt("pillThreeValue", this.pillThreeValue)
            result.putString("couponCode", this.couponCode)
            result.putBoolean("invalidateViewModel", this.invalidateViewModel)
            // purchaseIntent defaults to 1, unlike the other Int arguments, which default to 0.
            result.putInt("purchaseIntent", this.purchaseIntent)
            return result
        }
  }
  
  companion object {
    fun toContestBlock(
      contestId: String,
      gameCategory: String,
      blockType: String? = null,
      contestBlockText: String? = null,
      isContestBlocked: Boolean = false,
    ):
        NavDirections = NavGraphDirections
        .toContestBlock(contestId, gameCategory, blockType, contestBlockText, isContestBlocked)
    
    fun toTaskVisibility(taskVisibilityScreen: TaskVisibilityScreen =
        TaskVisibilityScreen.UNKNOWN_SCREEN):
        NavDirections = NavGraphDirections
        .toTaskVisibility(taskVisibilityScreen)
    
    fun toDeposit(initiateDeposit: Boolean = false): NavDirections = NavGraphDirections
        .toDeposit(initiateDeposit)
    
    /**
     * Defaults such as the "DEEPLINK" source and the empty backpressUrl are filled in here before
     * forwarding, so NavGraphDirections always receives concrete non-null values.
     */
    fun toDeepLink(
      source: String = "DEEPLINK",
      onFirstTransactionReferrer: Int = 6,
      onAttributionReferrer: Int = 3,
      instantRedirect: Boolean = false,
      backpressUrl: String = "",
    ): NavDirections = NavGraphDirections
        .toDeepLink(source, onFirstTransactionReferrer, onAttributionReferrer, instantRedirect,
        backpressUrl)
    
    /**
     * Arguments are passed by position, so their order must match the data class constructor.
     * Reordering either side would silently swap same-typed values, such as the three pill
     * amounts.
     */
    fun toAddCashScreen(
      sourceId: Int = 0,
      entrySection: String? = null,
      entryPoint: String? = null,
      defaultAmount: Int = 0,
      minDepositAmount: Int = 0,
      successCallbackLink: String? = null,
      pillOneValue: Int = 0,
      pillTwoValue: Int = 0,
      pillThreeValue: Int = 0,
      couponCode: String? = null,
      invalidateViewModel: Boolean = false,
      purchaseIntent: Int = 1,
    ): NavDirections = ActionShowAllScreenToAddCashScreen(sourceId, entrySection, entryPoint, defaultAmount,
        minDepositAmount, successCallbackLink, pillOneValue, pillTwoValue, pillThreeValue,
        couponCode, invalidateViewModel, purchaseIntent)
  }
}
