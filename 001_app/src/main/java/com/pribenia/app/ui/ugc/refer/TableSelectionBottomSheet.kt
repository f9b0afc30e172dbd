/*
 * Produces navigation requests (NavDirections) for the refer-and-earn screens through the
 * companion object, which callers use directly because the outer class holds no state. Two private
 * classes pack their constructor values into a Bundle under fixed keys and pair it with a fixed
 * action id. Other routes delegate to NavGraphDirections or use ActionOnlyNavDirections. The
 * private classes compare and hash by field values, so two requests built from equal inputs are
 * equal.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.dialogs.permission.SocialPermissionsScreen
import app.epoxy.models.NavGraphDirections
import java.io.Serializable

class TableSelectionBottomSheet {
    /**
     * Both values are required and non-null, and the arguments getter reads them on every access.
     */
    private class ToPermissionScreenAction(
        private val customisationInfo: SocialPermissionsScreen.CustomisationInfo,
        private val navInfo: SocialPermissionsScreen.NavigationInfo,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read. Parcelable is checked before Serializable, so a type
         * implementing both is stored as Parcelable. A type implementing neither throws
         * UnsupportedOperationException only when arguments is read, not when the object is
         * constructed.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs against the declared class, not the runtime instance, so the outcome
            // is the same for every instance.
            if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java)) {
                result.putParcelable("customisationInfo", this.customisationInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java)) {
                result.putSerializable("customisationInfo", this.customisationInfo as Serializable)
            } else {
                throw UnsupportedOperationException(SocialPermissionsScreen.CustomisationInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java)) {
                // The key "navInfo" is the name the receiving destination must use to read this
                // value back.
                result.putParcelable("navInfo", this.navInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java)) {
                result.putSerializable("navInfo", this.navInfo as Serializable)
            } else {
                throw UnsupportedOperationException(SocialPermissionsScreen.NavigationInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int get() {
            return R.id.action_referAndEarnFragment_to_permissionScreen
        }

        /**
         * Two instances are equal only if both have exactly this class and equal customisationInfo
         * and navInfo values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as ToPermissionScreenAction
            if (this.customisationInfo != that.customisationInfo) {
                return false
            }
            return this.navInfo == that.navInfo
        }

        override fun hashCode(): Int {
            // The hash combines both fields, so equal instances, as defined by equals, always hash
            // alike.
            return this.customisationInfo.hashCode() * 31 + this.navInfo.hashCode()
        }

        override fun toString(): String {
            return "ActionReferAndEarnFragmentToPermissionScreen(customisationInfo=" + this.customisationInfo + ", navInfo=" + this.navInfo + ")"
        }
    }

    private class ToReferrerdPlayersBottomSheetAction(
        private val entrySection: String,
        private val playerId: String,
    ) : NavDirections {

        /**
         * Both strings are stored under the keys "entrySection" and "playerId", the names the
         * bottom sheet destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("entrySection", this.entrySection)
            result.putString("playerId", this.playerId)
            return result
        }

        override val actionId: Int get() {
            return R.id.to_referrerdPlayersBS
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as ToReferrerdPlayersBottomSheetAction
            // Both fields must match. If entrySection differs, playerId is never compared.
            if (this.entrySection == that.entrySection) {
                return this.playerId == that.playerId
            }
            return false
        }

        override fun hashCode(): Int {
            return this.entrySection.hashCode() * 31 + this.playerId.hashCode()
        }

        override fun toString(): String {
            return "ToReferrerdPlayersBS(entrySection=" + this.entrySection + ", playerId=" + this.playerId + ")"
        }
    }

    companion object ReferAndEarnActionFactory {
        /**
         * The default arguments are forwarded unchanged, so callers who pass only playerId get the
         * same request every time.
         */
        fun toPlayerDetails(playerId: String, entryId: String = "", entryPoint: String = ""): NavDirections {
            return NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)
        }

        fun toPermissionScreen(
            customisationInfo: SocialPermissionsScreen.CustomisationInfo,
            navInfo: SocialPermissionsScreen.NavigationInfo,
        ): NavDirections {
            return ToPermissionScreenAction(customisationInfo, navInfo)
        }

        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives no
         * arguments.
         */
        fun toYourReferrals(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_referAndEarnFragment_to_yourReferralsScreen)
        }

        fun toReferrerdPlayers(entrySection: String, playerId: String): NavDirections {
            return ToReferrerdPlayersBottomSheetAction(entrySection, playerId)
        }

        /**
         * ctaText may be null and is forwarded as is. The arguments are passed in the same
         * positional order, so reordering parameters here would mismatch same-typed values.
         */
        fun toReferralSteps(
            entryPoint: String,
            type: String,
            title: String,
            showDivider: Boolean,
            steps: Array<String>,
            ctaText: String?,
            showCta: Boolean,
        ): NavDirections {
            return NavGraphDirections.actionGlobalStepsBottomSheet(entryPoint, type, title, showDivider, steps, ctaText, showCta)
        }
    }
}
