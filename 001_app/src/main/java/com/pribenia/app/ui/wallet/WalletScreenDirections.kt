/*
 * Builds the NavDirections objects that pair a navigation action id with a Bundle of arguments for
 * leaving the wallet screen. Callers use only the companion functions and get back a
 * NavDirections. Behind those functions are either ActionOnlyNavDirections for actions with no
 * arguments, a global action from NavGraphDirections, or one of the private action classes below.
 * Each private class holds its arguments in fields, builds a new Bundle whenever arguments is
 * read, and has value equality over those fields, so two directions with the same inputs compare
 * and hash alike.
 */
package com.pribenia.app.ui.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.WalletUI.AboutInfo
import java.io.Serializable
import app.epoxy.models.NavGraphDirections

class WalletScreenDirections {
    companion object {
        /**
         * Hands off to the global action in NavGraphDirections, so the action id and bundle keys
         * come from that helper rather than from ActionAboutWalletBottomSheet.
         */
        fun openAboutWalletBottomSheet(
            type: String,
            aboutInfo: AboutInfo
        ): NavDirections = NavGraphDirections.actionGlobalToAboutWalletBottomSheet(type, aboutInfo)

        /**
         * Sends the global about-wallet action with an empty argument bundle, so the destination
         * gets neither a type nor an aboutInfo from this call.
         */
        fun openAboutWallet(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_aboutWalletBottomSheet)

        fun openAboutPass(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletScreen_to_aboutPassScreen)

        /**
         * Takes the same inputs as openAboutWalletBottomSheet but uses the wallet-screen action id
         * held by ActionAboutWalletBottomSheet.
         */
        fun aboutWalletBottomSheet(type: String, aboutInfo: AboutInfo): NavDirections =
                ActionAboutWalletBottomSheet(type, aboutInfo)

        fun addBeneficiary(isFirst: Boolean): NavDirections =
                ActionAddBeneficiary(isFirst)

        /**
         * Defaults match those of ActionAddCashScreen, so calling addCash() with no arguments
         * gives a direction equal to ActionAddCashScreen(). The bundle then carries zeros, null
         * strings, false and purchaseIntent 1.
         */
        fun addCash(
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
            purchaseIntent: Int = 1
        ): NavDirections = ActionAddCashScreen(
                sourceId, entrySection, entryPoint, defaultAmount, minDepositAmount,
                successCallbackLink, pillOneValue, pillTwoValue, pillThreeValue,
                couponCode, invalidateViewModel, purchaseIntent)

        fun beneficiaryScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletScreen_to_beneficiaryScreen)

        fun cashTransactions(selectedFilter: String): NavDirections =
                ActionCashTransactionScreen(selectedFilter)

        fun passCategory(gameCategory: String): NavDirections =
                ActionPassCategoryScreen(gameCategory)

        fun passTransactions(txnsPath: String): NavDirections =
                ActionPassTransactionScreen(txnsPath)
    }

    /**
     * Carries the type string and an AboutInfo. The AboutInfo goes into the bundle only when
     * arguments is read, not when the object is built.
     */
    private class ActionAboutWalletBottomSheet(
        private val type: String,
        private val aboutInfo: AboutInfo
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_aboutWalletBottomSheet

        /**
         * Each read builds a new Bundle, so changes a caller makes to one returned bundle do not
         * show up in the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putString("type", type) 
                // The check uses the declared AboutInfo class and not the runtime object, so every
                // call takes the same branch. Parcelable is tested first, so a type that
                // implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AboutInfo::class.java)) {
                    result.putParcelable("aboutInfo", aboutInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutInfo::class.java)) {
                    result.putSerializable("aboutInfo", aboutInfo as Serializable)
                } else {
                    // When AboutInfo implements neither interface, the exception is raised on
                    // reading arguments, which is at navigation time, not at construction.
                    throw UnsupportedOperationException(AboutInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality depends on AboutInfo's own equals, so two directions with equal type strings
         * match only if their AboutInfo values compare equal too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutWalletBottomSheet) return false
            if (type != other.type) return false
            if (aboutInfo != other.aboutInfo) return false
            return true
        }

        /**
         * Combines the fields as 31 * type.hashCode() + aboutInfo.hashCode(). This keeps hashing
         * in line with equals, which compares the same two fields.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + aboutInfo.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionWalletScreenToAboutWalletBottomSheet(type=$type, aboutInfo=$aboutInfo)"
    }

    /**
     * The only argument is isFirst, written under the key "isFirst". The companion's
     * addBeneficiary passes it every time.
     */
    private class ActionAddBeneficiary(private val isFirst: Boolean = false) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_add_beneficiary

        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putBoolean("isFirst", isFirst) 
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddBeneficiary) return false
            if (isFirst != other.isFirst) return false
            return true
        }

        override fun hashCode(): Int {
            // The boolean maps to 1 or 0, so there are only two hash values, and these match the
            // two cases equals tells apart.
            var result = if (isFirst) 1 else 0
            return result
        }

        override fun toString(): String = "ActionWalletScreenToAddBeneficiary(isFirst=$isFirst)"
    }

    /**
     * Holds every add-cash argument as a field. The defaults are 0 for the ints, null for the
     * strings, false for invalidateViewModel and 1 for purchaseIntent.
     */
    private class ActionAddCashScreen(
        private val sourceId: Int = 0,
        private val entrySection: String? = null,
        private val entryPoint: String? = null,
        private val defaultAmount: Int = 0,
        private val minDepositAmount: Int = 0,
        private val successCallbackLink: String? = null,
        private val pillOneValue: Int = 0,
        private val pillTwoValue: Int = 0,
        private val pillThreeValue: Int = 0,
        private val couponCode: String? = null,
        private val invalidateViewModel: Boolean = false,
        private val purchaseIntent: Int = 1
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_addCashScreen

        /**
         * Every key is written even when its value is null or 0. A Bundle keeps a null string
         * under its key, so a reader that tests containsKey sees the key as present and then gets
         * null back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putInt("sourceId", sourceId) 
                result.putString("entrySection", entrySection) 
                result.putString("entryPoint", entryPoint) 
                result.putInt("defaultAmount", defaultAmount) 
                result.putInt("minDepositAmount", minDepositAmount) 
                result.putString("successCallbackLink", successCallbackLink) 
                result.putInt("pillOneValue", pillOneValue) 
                result.putInt("pillTwoValue", pillTwoValue) 
                result.putInt("pillThreeValue", pillThreeValue) 
                result.putString("couponCode", couponCode) 
                result.putBoolean("invalidateViewModel", invalidateViewModel) 
                result.putInt("purchaseIntent", purchaseIntent) 
                return result
            }

        /**
         * Compares all twelve fields one by one. The nullable strings use Kotlin's null-safe !=,
         * so two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddCashScreen) return false
            if (sourceId != other.sourceId) return false
            if (entrySection != other.entrySection) return false
            if (entryPoint != other.entryPoint) return false
            if (defaultAmount != other.defaultAmount) return false
            if (minDepositAmount != other.minDepositAmount) return false
            if (successCallbackLink != other.successCallbackLink) return false
            if (pillOneValue != other.pillOneValue) return false
            if (pillTwoValue != other.pillTwoValue) return false
            if (pillThreeValue != other.pillThreeValue) return false
            if (couponCode != other.couponCode) return false
            if (invalidateViewModel != other.invalidateViewModel) return false
            if (purchaseIntent != other.purchaseIntent) return false
            return true
        }

        /**
         * Folds the fields in order with the multiplier 31; null strings add 0 and the boolean
         * adds 1 or 0. Int overflow wraps around, so the result stays deterministic. With all
         * defaults every step gives 0 until purchaseIntent, so the hash is 31 * 0 + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = sourceId
            result = 31 * result + (entrySection?.hashCode() ?: 0)
            result = 31 * result + (entryPoint?.hashCode() ?: 0)
            result = 31 * result + defaultAmount
            result = 31 * result + minDepositAmount
            result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
            result = 31 * result + pillOneValue
            result = 31 * result + pillTwoValue
            result = 31 * result + pillThreeValue
            result = 31 * result + (couponCode?.hashCode() ?: 0)
            result = 31 * result + (if (invalidateViewModel) 1 else 0)
            result = 31 * result + purchaseIntent
            return result
        }

        override fun toString(): String =
                "ActionWalletScreenToAddCashScreen(sourceId=$sourceId, entrySection=$entrySection, entryPoint=$entryPoint, defaultAmount=$defaultAmount, minDepositAmount=$minDepositAmount, successCallbackLink=$successCallbackLink, pillOneValue=$pillOneValue, pillTwoValue=$pillTwoValue, pillThreeValue=$pillThreeValue, couponCode=$couponCode, invalidateViewModel=$invalidateViewModel, purchaseIntent=$purchaseIntent)"
    }

    /**
     * Carries a single non-null filter string under the key "selectedFilter".
     */
    private class ActionCashTransactionScreen(private val selectedFilter: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_cashTransactionScreen

        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putString("selectedFilter", selectedFilter) 
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCashTransactionScreen) return false
            if (selectedFilter != other.selectedFilter) return false
            return true
        }

        /**
         * Hashes the one compared field, so hashing stays in line with equals.
         */
        override fun hashCode(): Int = selectedFilter.hashCode()

        override fun toString(): String =
                "ActionWalletScreenToCashTransactionScreen(selectedFilter=$selectedFilter)"
    }

    /**
     * Carries the category string under the key "gameCategory". The companion's passCategory
     * always passes a value in.
     */
    private class ActionPassCategoryScreen(private val gameCategory: String = " ") : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_passCategoryScreen

        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putString("gameCategory", gameCategory) 
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPassCategoryScreen) return false
            if (gameCategory != other.gameCategory) return false
            return true
        }

        override fun hashCode(): Int = gameCategory.hashCode()

        override fun toString(): String =
                "ActionWalletScreenToPassCategoryScreen(gameCategory=$gameCategory)"
    }

    /**
     * Carries a single non-null path string under the key "txnsPath". The other members follow the
     * same one-field pattern as ActionCashTransactionScreen.
     */
    private class ActionPassTransactionScreen(private val txnsPath: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletScreen_to_passTransactionScreen

        override val arguments: Bundle
            get() {
                val result = Bundle() 
                result.putString("txnsPath", txnsPath) 
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPassTransactionScreen) return false
            if (txnsPath != other.txnsPath) return false
            return true
        }

        override fun hashCode(): Int = txnsPath.hashCode()

        override fun toString(): String =
                "ActionWalletScreenToPassTransactionScreen(txnsPath=$txnsPath)"
    }
}
