/*
 * Builds the NavDirections objects for the navigation graph's global actions, so any screen can
 * navigate to these destinations. Each private class holds one action's argument values, reports
 * the action's resource id through actionId, and writes the values into a new Bundle under fixed
 * string keys each time arguments is read. Callers get instances only from the companion factory
 * functions, which take every argument explicitly and return the NavDirections interface, so the
 * concrete classes stay hidden. Model-typed arguments are stored as Parcelable or Serializable,
 * depending on which interface their class implements at runtime. equals, hashCode and toString
 * follow data-class rules, and arrays are compared by content.
 */
package app.epoxy.models

import android.os.Bundle
import android.os.Parcelable
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.Video
import com.pribenia.app.datalayer.model.WalletUI
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import com.pribenia.app.datalayer.model.response.GameFtueContent
import com.pribenia.app.datalayer.model.response.TaskVisibilityScreen
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/** Directions for the global actions of the navigation graph. */
class NavGraphDirections {
            /**
             * Directions to the all-rules destination, carrying a title, an array of Statute
             * entries and a section string, all required and non-null.
             */
            private class ActionGlobalAllRulesScreen(
        private val title: String,
        private val statutes: kotlin.Array<Statute>,
        private val section: String
    ) : NavDirections {


        /**
         * NavController.navigate uses this resource id to find the action in the navigation graph,
         * then passes the arguments Bundle to the destination.
         */
        override val actionId: Int get() = R.id.action_global_all_rules_screen

        /**
         * A fresh Bundle is built on every read, so changes a receiver makes to one Bundle never
         * appear in the next read or in this object's fields.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("title", this@ActionGlobalAllRulesScreen.title)
            // putParcelableArray accepts Array<Statute> only because Statute is a Parcelable
            // subtype; if that changed, this line would stop compiling rather than fail at
            // runtime.
            this.putParcelableArray("statutes", this@ActionGlobalAllRulesScreen.statutes)
            this.putString("section", this@ActionGlobalAllRulesScreen.section)
        }

        /**
         * Fields are checked in declaration order and the first mismatch returns false, so two
         * instances are equal only when all three values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalAllRulesScreen) return false
            if (title != other.title) return false
            // Kotlin arrays use identity for ==, so contentEquals is needed; without it, two
            // directions built from separate but identical arrays would compare unequal.
            if (!statutes.contentEquals(other.statutes)) return false
            if (section != other.section) return false

            return true
        }

        /**
         * Combines field hashes with the usual multiply-by-31 chain, using contentHashCode for the
         * array so equal instances under equals also share a hash.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + statutes.contentHashCode()
            result = 31 * result + section.hashCode()
            return result
        }

        /**
         * contentToString prints the array elements; plain string interpolation of an array would
         * show only its type and identity hash.
         */
        override fun toString(): String {
            return "ActionGlobalAllRulesScreen(title=$title, statutes=${statutes.contentToString()}, section=$section)"
        }
    }
        
            /**
             * Directions to the play destination, holding nineteen values. Every value is a String
             * except canModify, which is a Boolean, and tournamentId, the only nullable one.
             */
            private class ActionGlobalPlayFragment(
        private val intent: String = "",
        private val inviteCode: String = " ",
        private val tableInfo: String = " ",
        private val tournamentTemplateId: String = " ",
        private val playerIds: String = " ",
        private val entryOptionId: String = " ",
        private val canModify: Boolean = false,
        private val privacyType: String = "PUBLIC",
        private val source: String = " ",
        private val oneLinkId: String = " ",
        private val gameCategory: String = " ",
        private val entryPoint: String = " ",
        private val groupId: String = " ",
        private val groupType: String = " ",
        private val pointRate: String = " ",
        private val bigBlind: String = " ",
        private val minBuyInString: String = " ",
        private val gameId: String = "",
        private val tournamentId: String? = null
    ) : NavDirections {


        /**
         * The action id that navigate looks up in the graph when this object is passed to it.
         */
        override val actionId: Int get() = R.id.action_global_playFragment

        /**
         * Writes each field under a key equal to its property name. The receiving destination
         * reads these same key strings, so renaming a key here means changing the destination's
         * declared argument too.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("intent", this@ActionGlobalPlayFragment.intent)
            this.putString("inviteCode", this@ActionGlobalPlayFragment.inviteCode)
            this.putString("tableInfo", this@ActionGlobalPlayFragment.tableInfo)
            this.putString("tournamentTemplateId", this@ActionGlobalPlayFragment.tournamentTemplateId)
            this.putString("playerIds", this@ActionGlobalPlayFragment.playerIds)
            this.putString("entryOptionId", this@ActionGlobalPlayFragment.entryOptionId)
            // canModify is the only value stored with putBoolean. A reader that calls getString
            // for this key would get null rather than the flag.
            this.putBoolean("canModify", this@ActionGlobalPlayFragment.canModify)
            this.putString("privacyType", this@ActionGlobalPlayFragment.privacyType)
            this.putString("source", this@ActionGlobalPlayFragment.source)
            this.putString("oneLinkId", this@ActionGlobalPlayFragment.oneLinkId)
            this.putString("gameCategory", this@ActionGlobalPlayFragment.gameCategory)
            this.putString("entryPoint", this@ActionGlobalPlayFragment.entryPoint)
            this.putString("groupId", this@ActionGlobalPlayFragment.groupId)
            this.putString("groupType", this@ActionGlobalPlayFragment.groupType)
            this.putString("pointRate", this@ActionGlobalPlayFragment.pointRate)
            this.putString("bigBlind", this@ActionGlobalPlayFragment.bigBlind)
            this.putString("minBuyInString", this@ActionGlobalPlayFragment.minBuyInString)
            this.putString("gameId", this@ActionGlobalPlayFragment.gameId)
            // The key is written even when tournamentId is null, so the Bundle still contains the
            // key, with a null value.
            this.putString("tournamentId", this@ActionGlobalPlayFragment.tournamentId)
        }

        /**
         * Compares all nineteen fields one by one. Kotlin's != on the nullable tournamentId treats
         * two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPlayFragment) return false
            if (intent != other.intent) return false
            if (inviteCode != other.inviteCode) return false
            if (tableInfo != other.tableInfo) return false
            if (tournamentTemplateId != other.tournamentTemplateId) return false
            if (playerIds != other.playerIds) return false
            if (entryOptionId != other.entryOptionId) return false
            if (canModify != other.canModify) return false
            if (privacyType != other.privacyType) return false
            if (source != other.source) return false
            if (oneLinkId != other.oneLinkId) return false
            if (gameCategory != other.gameCategory) return false
            if (entryPoint != other.entryPoint) return false
            if (groupId != other.groupId) return false
            if (groupType != other.groupType) return false
            if (pointRate != other.pointRate) return false
            if (bigBlind != other.bigBlind) return false
            if (minBuyInString != other.minBuyInString) return false
            if (gameId != other.gameId) return false
            if (tournamentId != other.tournamentId) return false

            return true
        }

        /**
         * Same 31-based chain as the other classes. Int arithmetic wraps around on overflow, which
         * is expected for hash codes and harmless here.
         */
        override fun hashCode(): Int {
            var result = intent.hashCode()
            result = 31 * result + inviteCode.hashCode()
            result = 31 * result + tableInfo.hashCode()
            result = 31 * result + tournamentTemplateId.hashCode()
            result = 31 * result + playerIds.hashCode()
            result = 31 * result + entryOptionId.hashCode()
            // The Boolean contributes 1 for true and 0 for false, matching how the other classes
            // in this file hash their flags.
            result = 31 * result + (if (canModify) 1 else 0)
            result = 31 * result + privacyType.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + oneLinkId.hashCode()
            result = 31 * result + gameCategory.hashCode()
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + groupId.hashCode()
            result = 31 * result + groupType.hashCode()
            result = 31 * result + pointRate.hashCode()
            result = 31 * result + bigBlind.hashCode()
            result = 31 * result + minBuyInString.hashCode()
            result = 31 * result + gameId.hashCode()
            // A null tournamentId contributes 0, so an instance with a null id and one with an id
            // whose hash is 0 differ only through equals.
            result = 31 * result + (tournamentId?.hashCode() ?: 0)
            return result
        }

        /**
         * The text lists every field by name, in constructor order, which makes logged directions
         * easy to compare by eye.
         */
        override fun toString(): String {
            return "ActionGlobalPlayFragment(intent=$intent, inviteCode=$inviteCode, tableInfo=$tableInfo, tournamentTemplateId=$tournamentTemplateId, playerIds=$playerIds, entryOptionId=$entryOptionId, canModify=$canModify, privacyType=$privacyType, source=$source, oneLinkId=$oneLinkId, gameCategory=$gameCategory, entryPoint=$entryPoint, groupId=$groupId, groupType=$groupType, pointRate=$pointRate, bigBlind=$bigBlind, minBuyInString=$minBuyInString, gameId=$gameId, tournamentId=$tournamentId)"
        }
    }
        
            /**
             * Directions to the live contest destination: a contest id and category, two optional
             * block descriptions and a blocked flag.
             */
            private class ActionGlobalLiveContestScreen(
        private val contestId: String = " ",
        private val gameCategory: String = " ",
        private val blockType: String? = null,
        private val contestBlockText: String? = null,
        private val isContestBlocked: Boolean = false
    ) : NavDirections {


        /**
         * Resource id of the live contest action in the graph.
         */
        override val actionId: Int get() = R.id.action_global_liveContestScreen

        override val arguments: Bundle get() = Bundle().apply {
            this.putString("contestId", this@ActionGlobalLiveContestScreen.contestId)
            this.putString("gameCategory", this@ActionGlobalLiveContestScreen.gameCategory)
            // blockType and contestBlockText may be null and are still written, so the destination
            // always finds both keys present.
            this.putString("blockType", this@ActionGlobalLiveContestScreen.blockType)
            this.putString("contestBlockText", this@ActionGlobalLiveContestScreen.contestBlockText)
            // Stored as a Boolean, so a destination reading the key without a value in the Bundle
            // gets false from getBoolean.
            this.putBoolean("isContestBlocked",
                    this@ActionGlobalLiveContestScreen.isContestBlocked)
        }

        /**
         * Two directions are equal only if all five values match, with nullable strings equal when
         * both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalLiveContestScreen) return false
            if (contestId != other.contestId) return false
            if (gameCategory != other.gameCategory) return false
            if (blockType != other.blockType) return false
            if (contestBlockText != other.contestBlockText) return false
            if (isContestBlocked != other.isContestBlocked) return false

            return true
        }

        /**
         * The nullable strings add 0 when null and the flag adds 1 or 0, chained with factor 31
         * from the contestId hash.
         */
        override fun hashCode(): Int {
            var result = contestId.hashCode()
            result = 31 * result + gameCategory.hashCode()
            result = 31 * result + (blockType?.hashCode() ?: 0)
            result = 31 * result + (contestBlockText?.hashCode() ?: 0)
            result = 31 * result + (if (isContestBlocked) 1 else 0)
            return result
        }

        /**
         * Prints all five values; null fields print as the text null.
         */
        override fun toString(): String {
            return "ActionGlobalLiveContestScreen(contestId=$contestId, gameCategory=$gameCategory, blockType=$blockType, contestBlockText=$contestBlockText, isContestBlocked=$isContestBlocked)"
        }
    }
        
            /**
             * Directions to the game launcher destination, holding twenty values. Three of them
             * are model objects (Tournament, GameFtueContent and AVCommunication), and several
             * strings and ids are nullable.
             */
            private class ActionGlobalGameLauncherCf(
        private val tableId: String,
        private val tablePath: String,
        private val tournament: Tournament?,
        private val tournamentId: String,
        private val depositAmount: Float,
        private val tableSelectionRank: Int,
        private val tableSelectionIntent: String,
        private val isFtue: Boolean,
        private val gameFtueContent: GameFtueContent?,
        private val gccPath: String?,
        private val matchId: String,
        private val avCommunication: AVCommunication?,
        private val houseId: String?,
        private val skipInviteFlow: Boolean,
        private val privacyType: String,
        private val inviteUsingHandleEnabled: Boolean,
        private val entryPoint: String,
        private val entrySection: String,
        private val joinIntent: String,
        private val requestId: String
    ) : NavDirections {


        /**
         * Resource id of the game launcher action in the graph.
         */
        override val actionId: Int get() = R.id.action_global_game_launcher_cf

        /**
         * Builds the Bundle in constructor order. Model objects go through a runtime interface
         * check, while plain values use the typed put methods.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("tableId", this@ActionGlobalGameLauncherCf.tableId)
            this.putString("tablePath", this@ActionGlobalGameLauncherCf.tablePath)
            // The check looks at the Tournament class, not at the value, so it picks the same
            // branch on every call. Parcelable wins when the class implements both interfaces. If
            // the class implements neither, no tournament key is written at all, and a null
            // tournament is stored as a null value under the chosen key.
            if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putParcelable("tournament", this@ActionGlobalGameLauncherCf.tournament as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putSerializable("tournament", this@ActionGlobalGameLauncherCf.tournament as
                        Serializable?)
            }
            this.putString("tournamentId", this@ActionGlobalGameLauncherCf.tournamentId)
            // putFloat keeps depositAmount as a Float, so the receiver must read it with getFloat;
            // getInt or getDouble would return the default instead.
            this.putFloat("depositAmount", this@ActionGlobalGameLauncherCf.depositAmount)
            // The rank is stored as an Int, unchanged.
            this.putInt("tableSelectionRank", this@ActionGlobalGameLauncherCf.tableSelectionRank)
            this.putString("tableSelectionIntent",
                    this@ActionGlobalGameLauncherCf.tableSelectionIntent)
            this.putBoolean("isFtue", this@ActionGlobalGameLauncherCf.isFtue)
            // Same runtime choice between Parcelable and Serializable for GameFtueContent. A null
            // value is still written under the key when either branch is taken.
            if (Parcelable::class.java.isAssignableFrom(GameFtueContent::class.java)) {
                this.putParcelable("gameFtueContent", this@ActionGlobalGameLauncherCf.gameFtueContent
                        as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GameFtueContent::class.java)) {
                this.putSerializable("gameFtueContent", this@ActionGlobalGameLauncherCf.gameFtueContent
                        as Serializable?)
            }
            // gccPath is nullable and written even when null.
            this.putString("gccPath", this@ActionGlobalGameLauncherCf.gccPath)
            this.putString("matchId", this@ActionGlobalGameLauncherCf.matchId)
            // Same runtime choice for AVCommunication. If the class implements neither interface,
            // the avCommunication key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AVCommunication::class.java)) {
                this.putParcelable("avCommunication", this@ActionGlobalGameLauncherCf.avCommunication
                        as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AVCommunication::class.java)) {
                this.putSerializable("avCommunication", this@ActionGlobalGameLauncherCf.avCommunication
                        as Serializable?)
            }
            // houseId may be null, and the key is written regardless.
            this.putString("houseId", this@ActionGlobalGameLauncherCf.houseId)
            this.putBoolean("skipInviteFlow", this@ActionGlobalGameLauncherCf.skipInviteFlow)
            this.putString("privacyType", this@ActionGlobalGameLauncherCf.privacyType)
            this.putBoolean("inviteUsingHandleEnabled",
                    this@ActionGlobalGameLauncherCf.inviteUsingHandleEnabled)
            this.putString("entryPoint", this@ActionGlobalGameLauncherCf.entryPoint)
            this.putString("entrySection", this@ActionGlobalGameLauncherCf.entrySection)
            this.putString("joinIntent", this@ActionGlobalGameLauncherCf.joinIntent)
            this.putString("requestId", this@ActionGlobalGameLauncherCf.requestId)
        }

        /**
         * Model fields are compared with their own equals, so equality here depends on how
         * Tournament, GameFtueContent and AVCommunication define it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalGameLauncherCf) return false
            if (tableId != other.tableId) return false
            if (tablePath != other.tablePath) return false
            if (tournament != other.tournament) return false
            if (tournamentId != other.tournamentId) return false
            // compareTo is used instead of !=, so NaN equals NaN while 0.0f and -0.0f differ. This
            // matches Float.hashCode on the hashCode line below, keeping equal instances at equal
            // hashes.
            if (depositAmount.compareTo(other.depositAmount) != 0) return false
            if (tableSelectionRank != other.tableSelectionRank) return false
            if (tableSelectionIntent != other.tableSelectionIntent) return false
            if (isFtue != other.isFtue) return false
            if (gameFtueContent != other.gameFtueContent) return false
            if (gccPath != other.gccPath) return false
            if (matchId != other.matchId) return false
            if (avCommunication != other.avCommunication) return false
            if (houseId != other.houseId) return false
            if (skipInviteFlow != other.skipInviteFlow) return false
            if (privacyType != other.privacyType) return false
            if (inviteUsingHandleEnabled != other.inviteUsingHandleEnabled) return false
            if (entryPoint != other.entryPoint) return false
            if (entrySection != other.entrySection) return false
            if (joinIntent != other.joinIntent) return false
            if (requestId != other.requestId) return false

            return true
        }

        /**
         * Twenty-step 31-based chain. Nullable fields add 0 when null, and Booleans add 1 or 0.
         */
        override fun hashCode(): Int {
            var result = tableId.hashCode()
            result = 31 * result + tablePath.hashCode()
            result = 31 * result + (tournament?.hashCode() ?: 0)
            result = 31 * result + tournamentId.hashCode()
            // Float.hashCode is derived from the float's bit pattern, which is consistent with the
            // compareTo check in equals.
            result = 31 * result + depositAmount.hashCode()
            // The Int is added as is. For example, a running hash of 10 and a rank of 4 give 31 *
            // 10 + 4 = 314.
            result = 31 * result + tableSelectionRank
            result = 31 * result + tableSelectionIntent.hashCode()
            result = 31 * result + (if (isFtue) 1 else 0)
            result = 31 * result + (gameFtueContent?.hashCode() ?: 0)
            result = 31 * result + (gccPath?.hashCode() ?: 0)
            result = 31 * result + matchId.hashCode()
            result = 31 * result + (avCommunication?.hashCode() ?: 0)
            result = 31 * result + (houseId?.hashCode() ?: 0)
            result = 31 * result + (if (skipInviteFlow) 1 else 0)
            result = 31 * result + privacyType.hashCode()
            result = 31 * result + (if (inviteUsingHandleEnabled) 1 else 0)
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + entrySection.hashCode()
            result = 31 * result + joinIntent.hashCode()
            result = 31 * result + requestId.hashCode()
            return result
        }

        /**
         * Prints all twenty values, with model objects shown through their own toString.
         */
        override fun toString(): String {
            return "ActionGlobalGameLauncherCf(tableId=$tableId, tablePath=$tablePath, tournament=$tournament, tournamentId=$tournamentId, depositAmount=$depositAmount, tableSelectionRank=$tableSelectionRank, tableSelectionIntent=$tableSelectionIntent, isFtue=$isFtue, gameFtueContent=$gameFtueContent, gccPath=$gccPath, matchId=$matchId, avCommunication=$avCommunication, houseId=$houseId, skipInviteFlow=$skipInviteFlow, privacyType=$privacyType, inviteUsingHandleEnabled=$inviteUsingHandleEnabled, entryPoint=$entryPoint, entrySection=$entrySection, joinIntent=$joinIntent, requestId=$requestId)"
        }
    }
        
        /**
         * Directions to the wallet destination, carrying one flag that asks the wallet to start a
         * deposit.
         */
        private class ActionGlobalToWalletScreen(
            private val initiateDeposit: Boolean = false

        ) : NavDirections{

            /**
             * Resource id of the wallet action, returned from a block body. This behaves the same
             * as the expression bodies elsewhere in the file.
             */
            override val actionId: Int get() {
                return R.id.action_global_to_walletScreen
            }

            /**
             * Creates a new Bundle on each read, holding only the initiateDeposit flag.
             */
            override val arguments: Bundle get() {
                val bundle = Bundle().apply {
                    this.putBoolean("initiateDeposit", this@ActionGlobalToWalletScreen.initiateDeposit)
                }
                return bundle
            }

            /**
             * Equal when the flags match, so there are only two distinct values of this class.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionGlobalToWalletScreen) return false

                if (initiateDeposit != other.initiateDeposit) return false

                return true
            }

            /**
             * Gives 1 for true and 0 for false, which agrees with equals because equal flags
             * always give the same number.
             */
            override fun hashCode(): Int {
                return if (initiateDeposit) 1 else 0
            }

            /**
             * Prints the single flag.
             */
            override fun toString(): String {
                return "ActionGlobalToWalletScreen(initiateDeposit=$initiateDeposit)"
            }
            }
        
            /**
             * Directions to the referral destination, carrying a source string, two Int values, a
             * redirect flag and a back-press URL.
             */
            private class ActionGlobalWhatsAppReferralScreen(
        private val source: String = "DEEPLINK",
        private val onFirstTransactionReferrer: Int = 6,
        private val onAttributionReferrer: Int = 3,
        private val instantRedirect: Boolean = false,
        private val backpressUrl: String = ""
    ) : NavDirections {


        /**
         * Resource id of the referral action in the graph.
         */
        override val actionId: Int get() = R.id.action_global_whatsAppReferralScreen

        override val arguments: Bundle get() = Bundle().apply {
            this.putString("source", this@ActionGlobalWhatsAppReferralScreen.source)
            // The two Int values are stored with putInt under their property names and are read
            // back the same way.
            this.putInt("onFirstTransactionReferrer",
                    this@ActionGlobalWhatsAppReferralScreen.onFirstTransactionReferrer)
            this.putInt("onAttributionReferrer",
                    this@ActionGlobalWhatsAppReferralScreen.onAttributionReferrer)
            // instantRedirect is written with putBoolean; backpressUrl follows as a String.
            this.putBoolean("instantRedirect", this@ActionGlobalWhatsAppReferralScreen.instantRedirect)
            this.putString("backpressUrl", this@ActionGlobalWhatsAppReferralScreen.backpressUrl)
        }

        /**
         * All five values must match for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalWhatsAppReferralScreen) return false
            if (source != other.source) return false
            if (onFirstTransactionReferrer != other.onFirstTransactionReferrer) return false
            if (onAttributionReferrer != other.onAttributionReferrer) return false
            if (instantRedirect != other.instantRedirect) return false
            if (backpressUrl != other.backpressUrl) return false

            return true
        }

        /**
         * Worked example: with source "a" (hash 97), 6, 3, false and backpressUrl "b" (hash 98),
         * the steps give 97, then 3013, then 93406, then 2895586, and finally 89763264.
         */
        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + onFirstTransactionReferrer
            result = 31 * result + onAttributionReferrer
            result = 31 * result + (if (instantRedirect) 1 else 0)
            result = 31 * result + backpressUrl.hashCode()
            return result
        }

        /**
         * Prints every value by name.
         */
        override fun toString(): String {
            return "ActionGlobalWhatsAppReferralScreen(source=$source, onFirstTransactionReferrer=$onFirstTransactionReferrer, onAttributionReferrer=$onAttributionReferrer, instantRedirect=$instantRedirect, backpressUrl=$backpressUrl)"
        }
    }
        
            /**
             * Directions to the reward destination, carrying one TaskVisibilityScreen value that
             * is never null.
             */
            private class ActionGlobalRewardScreen(
        private val taskVisibilityScreen: TaskVisibilityScreen =
                TaskVisibilityScreen.UNKNOWN_SCREEN
    ) : NavDirections {


        /**
         * Resource id of the reward action.
         */
        override val actionId: Int get() = R.id.action_global_rewardScreen

        /**
         * The only argument goes through the runtime interface check. If TaskVisibilityScreen
         * implements neither Parcelable nor Serializable, the returned Bundle is empty.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is tried first, so a class that implements both is always stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(TaskVisibilityScreen::class.java)) {
                this.putParcelable("taskVisibilityScreen", this@ActionGlobalRewardScreen.taskVisibilityScreen
                        as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TaskVisibilityScreen::class.java)) {
                this.putSerializable("taskVisibilityScreen", this@ActionGlobalRewardScreen.taskVisibilityScreen
                        as Serializable?)
            }
        }

        /**
         * Equality depends only on the TaskVisibilityScreen value and its equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalRewardScreen) return false
            if (taskVisibilityScreen != other.taskVisibilityScreen) return false

            return true
        }

        /**
         * The hash is just the field's hash, so instances equal under equals always match here.
         */
        override fun hashCode(): Int {
            var result = taskVisibilityScreen.hashCode()
            return result
        }

        /**
         * Prints the single field.
         */
        override fun toString(): String {
            return "ActionGlobalRewardScreen(taskVisibilityScreen=$taskVisibilityScreen)"
        }
    }
        
            /**
             * Directions to the video player destination: a video id and orientation, two optional
             * strings, an Int index and an optional Video model.
             */
            private class ActionGlobalYoutubePlayer(
        private val videoId: String,
        private val orientation: String,
        private val referrerScreen: String?,
        private val gameName: String?,
        private val videoIndex: Int,
        private val video: Video?
    ) : NavDirections {


        /**
         * Resource id of the video player action.
         */
        override val actionId: Int get() = R.id.action_global_youtubePlayer

        /**
         * Strings and the index are written directly, and nullable strings are still written when
         * null.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("videoId", this@ActionGlobalYoutubePlayer.videoId)
            this.putString("orientation", this@ActionGlobalYoutubePlayer.orientation)
            this.putString("referrerScreen", this@ActionGlobalYoutubePlayer.referrerScreen)
            this.putString("gameName", this@ActionGlobalYoutubePlayer.gameName)
            this.putInt("videoIndex", this@ActionGlobalYoutubePlayer.videoIndex)
            // Video goes through the same runtime check. If Video implements neither interface,
            // the video key is left out.
            if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                this.putParcelable("video", this@ActionGlobalYoutubePlayer.video as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
                this.putSerializable("video", this@ActionGlobalYoutubePlayer.video as Serializable?)
            }
        }

        /**
         * All six values must match, and video is compared with Video's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalYoutubePlayer) return false
            if (videoId != other.videoId) return false
            if (orientation != other.orientation) return false
            if (referrerScreen != other.referrerScreen) return false
            if (gameName != other.gameName) return false
            if (videoIndex != other.videoIndex) return false
            if (video != other.video) return false

            return true
        }

        /**
         * Null referrerScreen, gameName and video each add 0, and the index is added as an Int.
         */
        override fun hashCode(): Int {
            var result = videoId.hashCode()
            result = 31 * result + orientation.hashCode()
            result = 31 * result + (referrerScreen?.hashCode() ?: 0)
            result = 31 * result + (gameName?.hashCode() ?: 0)
            result = 31 * result + videoIndex
            result = 31 * result + (video?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints all six values; a null video prints as null.
         */
        override fun toString(): String {
            return "ActionGlobalYoutubePlayer(videoId=$videoId, orientation=$orientation, referrerScreen=$referrerScreen, gameName=$gameName, videoIndex=$videoIndex, video=$video)"
        }
    }
        
        /**
         * Directions to the add-cash destination, holding amounts, three Int pill values, optional
         * strings, a flag and an Int purchase intent.
         */
        private class GlobalToAddCashScreen(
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

            /**
             * Resource id of the add-cash action; this name lacks the action_ prefix that most ids
             * in this file use.
             */
            override val actionId: Int get() = R.id.global_to_addCashScreen

            /**
             * Inside apply, the put calls run on the new Bundle, and names like sourceId resolve
             * to this class's fields because Bundle has no members with those names.
             */
            override val arguments: Bundle get() =
                Bundle().apply {
                    putInt("sourceId", sourceId)
                    putString("entrySection", entrySection)
                    putString("entryPoint", entryPoint)
                    putInt("defaultAmount", defaultAmount)
                    putInt("minDepositAmount", minDepositAmount)
                    putString("successCallbackLink", successCallbackLink)
                    putInt("pillOneValue", pillOneValue)
                    putInt("pillTwoValue", pillTwoValue)
                    putInt("pillThreeValue", pillThreeValue)
                    putString("couponCode", couponCode)
                    putBoolean("invalidateViewModel", invalidateViewModel)
                    // The last value written. The key order does not matter to a Bundle, which
                    // looks values up by name.
                    putInt("purchaseIntent", purchaseIntent)
                }

            /**
             * All twelve values must match, and nullable strings are equal when both are null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GlobalToAddCashScreen) return false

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
             * The chain starts from sourceId itself, not from a hash. For example, sourceId 2 with
             * a null entrySection and a null entryPoint gives 2, then 62, then 1922.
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
                // The flag adds 1 or 0, and purchaseIntent is then added as a plain Int.
                result = 31 * result + (if (invalidateViewModel) 1 else 0)
                result = 31 * result + purchaseIntent
                return result
            }

            /**
             * Prints all twelve values.
             */
            override fun toString(): String {
                return "GlobalToAddCashScreen(sourceId=$sourceId, entrySection=$entrySection, entryPoint=$entryPoint, defaultAmount=$defaultAmount, minDepositAmount=$minDepositAmount, successCallbackLink=$successCallbackLink, pillOneValue=$pillOneValue, pillTwoValue=$pillTwoValue, pillThreeValue=$pillThreeValue, couponCode=$couponCode, invalidateViewModel=$invalidateViewModel, purchaseIntent=$purchaseIntent)"
            }
        }
        
            /**
             * Directions to the mini profile destination, carrying three required strings: a
             * player id, an entry id and an entry point.
             */
            private class ActionGlobalToMiniProfileBS(
        private val playerId: String,
        private val entryId: String,
        private val entryPoint: String
    ) : NavDirections {


        /**
         * Resource id of the mini profile action.
         */
        override val actionId: Int get() = R.id.action_global_to_mini_profile_BS

        /**
         * Writes the three strings under their property names.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("playerId", this@ActionGlobalToMiniProfileBS.playerId)
            this.putString("entryId", this@ActionGlobalToMiniProfileBS.entryId)
            this.putString("entryPoint", this@ActionGlobalToMiniProfileBS.entryPoint)
        }

        /**
         * Equal only when all three strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToMiniProfileBS) return false
            if (playerId != other.playerId) return false
            if (entryId != other.entryId) return false
            if (entryPoint != other.entryPoint) return false

            return true
        }

        /**
         * Example: hashes h1, h2 and h3 give 31 * (31 * h1 + h2) + h3.
         */
        override fun hashCode(): Int {
            var result = playerId.hashCode()
            result = 31 * result + entryId.hashCode()
            result = 31 * result + entryPoint.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToMiniProfileBS(playerId=$playerId, entryId=$entryId, entryPoint=$entryPoint)"
        }
    }
        
            /**
             * Directions to the player profile destination, carrying a player id and a source
             * string.
             */
            private class ActionGlobalToPlayerProfileFragment(
        private val playerId: String = "",
        private val source: String = ""
    ) : NavDirections {


        /**
         * Resource id of the player profile action.
         */
        override val actionId: Int get() = R.id.action_global_to_playerProfileFragment

        /**
         * Both strings are always present in the Bundle because neither field can be null.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("playerId", this@ActionGlobalToPlayerProfileFragment.playerId)
            this.putString("source", this@ActionGlobalToPlayerProfileFragment.source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToPlayerProfileFragment) return false
            if (playerId != other.playerId) return false
            if (source != other.source) return false

            return true
        }

        /**
         * Example: playerId "a" (hash 97) and source "b" (hash 98) give 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = playerId.hashCode()
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToPlayerProfileFragment(playerId=$playerId, source=$source)"
        }
    }
        
        /**
         * Directions to the messaging destination, carrying an entry point, an Int source id and
         * two group id strings, all required.
         */
        private class GlobalToMessagingScreen(
            private val entryPoint: String,
            private val sourceId: Int,
            private val getStreamGroupId :String,
            private val megaGroupId :String
        ) : NavDirections {

            /**
             * Resource id of the messaging action.
             */
            override val actionId: Int get() = R.id.global_to_messagingScreen

            /**
             * Writes the four values inside apply, where the bare field names resolve to this
             * class's fields.
             */
            override val arguments: Bundle get() =
                Bundle().apply {
                    putString("entryPoint", entryPoint)
                    putInt("sourceId", sourceId)
                    putString("getStreamGroupId", getStreamGroupId)
                    putString("megaGroupId", megaGroupId)

                }

            /**
             * Equal only when all four values match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GlobalToMessagingScreen) return false

                if (entryPoint != other.entryPoint) return false
                if (sourceId != other.sourceId) return false
                if (getStreamGroupId != other.getStreamGroupId) return false
                if (megaGroupId != other.megaGroupId) return false
                return true
            }

            /**
             * The Int sourceId is added directly between the string hashes.
             */
            override fun hashCode(): Int {
                var result = entryPoint.hashCode()
                result = 31 * result + sourceId
                result = 31 * result + getStreamGroupId.hashCode()
                result = 31 * result + megaGroupId.hashCode()
                return result
            }

            /**
             * The message is split into two literals joined with +, which produces the same text
             * as a single template.
             */
            override fun toString(): String {
                return "GlobalToMessagingScreen(entryPoint=$entryPoint, sourceId=$sourceId, getStreamGroupId=" +
                        "$getStreamGroupId, megaGroupId=$megaGroupId)"
            }
        }
        
            /**
             * Directions to the mini profile dialog destination: an optional entry point, match
             * data, an optional Tournament and the id of the clicked player.
             */
            private class ActionGlobalToMiniProfileDialogFragment(
        private val entryPoint: String?,
        private val matchData: String,
        private val tournament: Tournament?,
        private val clickedPid: String
    ) : NavDirections {


        /**
         * Resource id of the mini profile dialog action.
         */
        override val actionId: Int get() = R.id.action_global_to_mini_profile_dialog_fragment

        /**
         * Strings are written directly, and a null entryPoint is written as a null value.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("entryPoint", this@ActionGlobalToMiniProfileDialogFragment.entryPoint)
            this.putString("matchData", this@ActionGlobalToMiniProfileDialogFragment.matchData)
            // Tournament goes through the runtime check. Without either interface, the tournament
            // key is left out and the destination sees no such key.
            if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putParcelable("tournament",
                        this@ActionGlobalToMiniProfileDialogFragment.tournament as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putSerializable("tournament",
                        this@ActionGlobalToMiniProfileDialogFragment.tournament as Serializable?)
            }
            this.putString("clickedPid", this@ActionGlobalToMiniProfileDialogFragment.clickedPid)
        }

        /**
         * Equal only when all four values match, with Tournament compared by its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToMiniProfileDialogFragment) return false
            if (entryPoint != other.entryPoint) return false
            if (matchData != other.matchData) return false
            if (tournament != other.tournament) return false
            if (clickedPid != other.clickedPid) return false

            return true
        }

        override fun hashCode(): Int {
            // entryPoint is nullable, and Kotlin's Any?.hashCode() extension returns 0 for null,
            // so this line needs no ?: 0 guard.
            var result = entryPoint.hashCode()
            result = 31 * result + matchData.hashCode()
            result = 31 * result + (tournament?.hashCode() ?: 0)
            result = 31 * result + clickedPid.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToMiniProfileDialogFragment(entryPoint=$entryPoint, matchData=$matchData, tournament=$tournament, clickedPid=$clickedPid)"
        }
    }
        
            /**
             * Directions to the failure sheet destination, carrying an optional title and subtitle
             * and a flag for whether the subtitle is shown.
             */
            private class ActionGlobalFailureBottomSheet(
        private val title: String?,
        private val subtitle: String?,
        private val showSubtitle: Boolean
    ) : NavDirections {


        /**
         * Resource id of the failure sheet action.
         */
        override val actionId: Int get() = R.id.action_global_failureBottomSheet

        /**
         * Both optional strings are written even when null, followed by the flag.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("title", this@ActionGlobalFailureBottomSheet.title)
            this.putString("subtitle", this@ActionGlobalFailureBottomSheet.subtitle)
            this.putBoolean("showSubtitle", this@ActionGlobalFailureBottomSheet.showSubtitle)
        }

        /**
         * Equal only when all three values match, with two null titles counting as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalFailureBottomSheet) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (showSubtitle != other.showSubtitle) return false

            return true
        }

        override fun hashCode(): Int {
            // A null title starts the chain at 0. Example: null title, null subtitle and
            // showSubtitle true give 0, then 0, then 1.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (if (showSubtitle) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalFailureBottomSheet(title=$title, subtitle=$subtitle, showSubtitle=$showSubtitle)"
        }
    }
        
            /**
             * Directions to the steps sheet destination: four strings, a divider flag, an array of
             * step strings, optional button text and a button flag.
             */
            private class ActionGlobalStepsBottomSheet(
        private val entryPoint: String,
        private val type: String,
        private val title: String,
        private val showDivider: Boolean,
        private val steps: kotlin.Array<String>,
        private val ctaText: String?,
        private val showCta: Boolean
    ) : NavDirections {


        /**
         * Resource id of the steps sheet action.
         */
        override val actionId: Int get() = R.id.action_global_stepsBottomSheet

        /**
         * Writes the values under their property names, using the typed put method for each type.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("entryPoint", this@ActionGlobalStepsBottomSheet.entryPoint)
            this.putString("type", this@ActionGlobalStepsBottomSheet.type)
            this.putString("title", this@ActionGlobalStepsBottomSheet.title)
            this.putBoolean("showDivider", this@ActionGlobalStepsBottomSheet.showDivider)
            // The steps array is stored with putStringArray and is read back as a String array.
            this.putStringArray("steps", this@ActionGlobalStepsBottomSheet.steps)
            this.putString("ctaText", this@ActionGlobalStepsBottomSheet.ctaText)
            this.putBoolean("showCta", this@ActionGlobalStepsBottomSheet.showCta)
        }

        /**
         * All seven values must match, with the steps array checked element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalStepsBottomSheet) return false
            if (entryPoint != other.entryPoint) return false
            if (type != other.type) return false
            if (title != other.title) return false
            if (showDivider != other.showDivider) return false
            // contentEquals keeps separately built arrays holding the same strings in the same
            // order equal; order matters, so reordered steps count as different.
            if (!steps.contentEquals(other.steps)) return false
            if (ctaText != other.ctaText) return false
            if (showCta != other.showCta) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (showDivider) 1 else 0)
            // contentHashCode matches contentEquals above, so equal step lists give equal hashes.
            result = 31 * result + steps.contentHashCode()
            result = 31 * result + (ctaText?.hashCode() ?: 0)
            result = 31 * result + (if (showCta) 1 else 0)
            return result
        }

        /**
         * The steps array is printed through contentToString, so the individual steps appear in
         * the text.
         */
        override fun toString(): String {
            return "ActionGlobalStepsBottomSheet(entryPoint=$entryPoint, type=$type, title=$title, showDivider=$showDivider, steps=${steps.contentToString()}, ctaText=$ctaText, showCta=$showCta)"
        }
    }
        
            /**
             * Directions to the player report sheet destination: the reported profile, an optional
             * array of other profiles, an entry point, an optional Tournament, an optional
             * relationship and the match id and data.
             */
            private class ActionGlobalToPlayerReportBottomSheet(
        private val reportedPlayer: ReportedPlayerProfile,
        private val otherPlayers: kotlin.Array<ReportedPlayerProfile>?,
        private val entryPoint: String,
        private val tournament: Tournament?,
        private val relationship: String?,
        private val matchId: String,
        private val matchData: String
    ) : NavDirections {


        /**
         * Resource id of the player report action.
         */
        override val actionId: Int get() = R.id.action_global_to_playerReportBottomSheet

        /**
         * Unlike most classes in this file, reading arguments here throws
         * UnsupportedOperationException when a model class implements neither Parcelable nor
         * Serializable, instead of leaving the key out.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // The runtime check is on the ReportedPlayerProfile class. Because reportedPlayer is
            // non-null, a value is always written when a branch is taken.
            if (Parcelable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                this.putParcelable("reportedPlayer",
                        this@ActionGlobalToPlayerReportBottomSheet.reportedPlayer as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                this.putSerializable("reportedPlayer",
                        this@ActionGlobalToPlayerReportBottomSheet.reportedPlayer as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(ReportedPlayerProfile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putParcelableArray accepts the array only because ReportedPlayerProfile is a
            // Parcelable subtype. A null array is written as a null value under the key.
            this.putParcelableArray("otherPlayers",
                    this@ActionGlobalToPlayerReportBottomSheet.otherPlayers)
            this.putString("entryPoint", this@ActionGlobalToPlayerReportBottomSheet.entryPoint)
            // The check is on the class, so the exception in the else branch is thrown even when
            // tournament is null, as long as Tournament implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putParcelable("tournament",
                        this@ActionGlobalToPlayerReportBottomSheet.tournament as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                this.putSerializable("tournament",
                        this@ActionGlobalToPlayerReportBottomSheet.tournament as Serializable?)
            } else {
                throw UnsupportedOperationException(Tournament::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            this.putString("relationship", this@ActionGlobalToPlayerReportBottomSheet.relationship)
            this.putString("matchId", this@ActionGlobalToPlayerReportBottomSheet.matchId)
            this.putString("matchData", this@ActionGlobalToPlayerReportBottomSheet.matchData)
        }

        /**
         * All seven values must match, with otherPlayers compared by content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToPlayerReportBottomSheet) return false
            if (reportedPlayer != other.reportedPlayer) return false
            // The standard library's nullable contentEquals returns true when both arrays are null
            // and false when only one of them is.
            if (!otherPlayers.contentEquals(other.otherPlayers)) return false
            if (entryPoint != other.entryPoint) return false
            if (tournament != other.tournament) return false
            if (relationship != other.relationship) return false
            if (matchId != other.matchId) return false
            if (matchData != other.matchData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = reportedPlayer.hashCode()
            // A null array adds 0; otherwise its contentHashCode is used, which agrees with the
            // contentEquals check in equals.
            result = 31 * result + (otherPlayers?.contentHashCode() ?: 0)
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + (tournament?.hashCode() ?: 0)
            result = 31 * result + (relationship?.hashCode() ?: 0)
            result = 31 * result + matchId.hashCode()
            result = 31 * result + matchData.hashCode()
            return result
        }

        override fun toString(): String {
            // With a null array, otherPlayers?.contentToString() gives null, which the template
            // prints as the text null.
            return "ActionGlobalToPlayerReportBottomSheet(reportedPlayer=$reportedPlayer, otherPlayers=${otherPlayers?.contentToString()}, entryPoint=$entryPoint, tournament=$tournament, relationship=$relationship, matchId=$matchId, matchData=$matchData)"
        }
    }
          
            /**
             * Directions to the about-wallet sheet destination, carrying a type string and a
             * WalletUI.AboutInfo value that is never null.
             */
            private class ActionGlobalToAboutWalletBottomSheet(
        private val type: String,
        private val aboutInfo: WalletUI.AboutInfo
    ) : NavDirections {


        /**
         * Resource id of the about-wallet action.
         */
        override val actionId: Int get() = R.id.action_global_to_aboutWalletBottomSheet

        /**
         * The type is written first, then aboutInfo goes through the runtime interface check.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("type", this@ActionGlobalToAboutWalletBottomSheet.type)
            // The cast targets the non-null Parcelable, matching the non-null field. If AboutInfo
            // implements neither interface, the else branch throws instead of leaving the key out.
            if (Parcelable::class.java.isAssignableFrom(WalletUI.AboutInfo::class.java)) {
                this.putParcelable("aboutInfo",
                        this@ActionGlobalToAboutWalletBottomSheet.aboutInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WalletUI.AboutInfo::class.java)) {
                this.putSerializable("aboutInfo",
                        this@ActionGlobalToAboutWalletBottomSheet.aboutInfo as Serializable)
            } else {
                throw UnsupportedOperationException(WalletUI.AboutInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        /**
         * Equal only when the type and the AboutInfo value both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToAboutWalletBottomSheet) return false
            if (type != other.type) return false
            if (aboutInfo != other.aboutInfo) return false

            return true
        }

        /**
         * Example: type hash t and aboutInfo hash a give 31 * t + a.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + aboutInfo.hashCode()
            return result
        }

        /**
         * Prints both values, with aboutInfo shown through its own toString.
         */
        override fun toString(): String {
            return "ActionGlobalToAboutWalletBottomSheet(type=$type, aboutInfo=$aboutInfo)"
        }
    }

    /**
     * Factory functions are the only way to create these directions from outside the class. Each
     * one passes its parameters to the matching private constructor, in the same order, and
     * returns the NavDirections interface type.
     */
    companion object {
        /**
         * Returns all-rules directions; the array is held as passed, and its contents decide
         * equality.
         */
        fun actionGlobalAllRulesScreen(
            title: String,
            statutes: kotlin.Array<Statute>,
            section: String
        ): NavDirections = ActionGlobalAllRulesScreen(title, statutes, section)

        /**
         * Returns failure sheet directions; title and subtitle may be null.
         */
        fun actionGlobalFailureBottomSheet(
            title: String?,
            subtitle: String?,
            showSubtitle: Boolean
        ): NavDirections = ActionGlobalFailureBottomSheet(title, subtitle, showSubtitle)

        /**
         * Passes twenty values by position. Many neighbouring parameters are Strings, so swapping
         * two of them here would still compile but would put the values under the wrong keys.
         */
        fun actionGlobalGameLauncherCf(
            tableId: String,
            tablePath: String,
            tournament: Tournament?,
            tournamentId: String,
            depositAmount: Float,
            tableSelectionRank: Int,
            tableSelectionIntent: String,
            isFtue: Boolean,
            gameFtueContent: GameFtueContent?,
            gccPath: String?,
            matchId: String,
            avCommunication: AVCommunication?,
            houseId: String?,
            skipInviteFlow: Boolean,
            privacyType: String,
            inviteUsingHandleEnabled: Boolean,
            entryPoint: String,
            entrySection: String,
            joinIntent: String,
            requestId: String
        ): NavDirections = ActionGlobalGameLauncherCf(tableId, tablePath, tournament, tournamentId,
                depositAmount, tableSelectionRank, tableSelectionIntent, isFtue, gameFtueContent, gccPath,
                matchId, avCommunication, houseId, skipInviteFlow, privacyType, inviteUsingHandleEnabled,
                entryPoint, entrySection, joinIntent, requestId)

        /**
         * Returns live contest directions, passing the two nullable block strings through
         * unchanged.
         */
        fun actionGlobalLiveContestScreen(
            contestId: String,
            gameCategory: String,
            blockType: String?,
            contestBlockText: String?,
            isContestBlocked: Boolean
        ): NavDirections = ActionGlobalLiveContestScreen(contestId, gameCategory, blockType,
                contestBlockText, isContestBlocked)

        /**
         * Nineteen values are passed by position. Every one of them must be supplied here, even
         * though the constructor declares defaults, and only tournamentId accepts null.
         */
        fun actionGlobalPlayFragment(
            intent: String,
            inviteCode: String,
            tableInfo: String,
            tournamentTemplateId: String,
            playerIds: String,
            entryOptionId: String,
            canModify: Boolean,
            privacyType: String,
            source: String,
            oneLinkId: String,
            gameCategory: String,
            entryPoint: String,
            groupId: String,
            groupType: String,
            pointRate: String,
            bigBlind: String,
            minBuyInString: String,
            gameId: String,
            tournamentId: String?
        ): NavDirections = ActionGlobalPlayFragment(intent, inviteCode, tableInfo, tournamentTemplateId,
                playerIds, entryOptionId, canModify, privacyType, source, oneLinkId, gameCategory, entryPoint,
                groupId, groupType, pointRate, bigBlind, minBuyInString, gameId, tournamentId)

        /**
         * Wraps the single TaskVisibilityScreen value; the type does not allow null here.
         */
        fun actionGlobalRewardScreen(taskVisibilityScreen: TaskVisibilityScreen): NavDirections =
                ActionGlobalRewardScreen(taskVisibilityScreen)

        /**
         * Returns steps sheet directions; the steps array keeps its order, which affects both
         * equality and how the steps are shown.
         */
        fun actionGlobalStepsBottomSheet(
            entryPoint: String,
            type: String,
            title: String,
            showDivider: Boolean,
            steps: kotlin.Array<String>,
            ctaText: String?,
            showCta: Boolean
        ): NavDirections = ActionGlobalStepsBottomSheet(entryPoint, type, title, showDivider, steps,
                ctaText, showCta)

        /**
         * Returns about-wallet directions; reading their arguments throws if AboutInfo implements
         * neither Parcelable nor Serializable.
         */
        fun actionGlobalToAboutWalletBottomSheet(
            type: String,
            aboutInfo: WalletUI.AboutInfo
        ): NavDirections = ActionGlobalToAboutWalletBottomSheet(type, aboutInfo)

        /**
         * ActionOnlyNavDirections carries just the action id, so this action has no arguments and
         * needs no custom class.
         */
        fun actionGlobalToLockBS(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_lockBS)

        /**
         * Returns mini profile directions built from three required strings.
         */
        fun actionGlobalToMiniProfileBS(
            playerId: String,
            entryId: String,
            entryPoint: String
        ): NavDirections = ActionGlobalToMiniProfileBS(playerId, entryId, entryPoint)

        /**
         * Returns mini profile dialog directions; entryPoint and tournament may be null.
         */
        fun actionGlobalToMiniProfileDialogFragment(
            entryPoint: String?,
            matchData: String,
            tournament: Tournament?,
            clickedPid: String
        ): NavDirections = ActionGlobalToMiniProfileDialogFragment(entryPoint, matchData, tournament,
                clickedPid)

        /**
         * Returns player profile directions built from two required strings.
         */
        fun actionGlobalToPlayerProfileFragment(
            playerId: String,
            source: String
        ): NavDirections = ActionGlobalToPlayerProfileFragment(playerId, source)

        /**
         * Returns report sheet directions. Reading their arguments throws if ReportedPlayerProfile
         * or Tournament implements neither Parcelable nor Serializable.
         */
        fun actionGlobalToPlayerReportBottomSheet(
            reportedPlayer: ReportedPlayerProfile,
            otherPlayers: kotlin.Array<ReportedPlayerProfile>?,
            entryPoint: String,
            tournament: Tournament?,
            relationship: String?,
            matchId: String,
            matchData: String
        ): NavDirections = ActionGlobalToPlayerReportBottomSheet(reportedPlayer, otherPlayers, entryPoint,
                tournament, relationship, matchId, matchData)

        /**
         * Returns wallet directions whose only argument is the initiateDeposit flag.
         */
        fun actionGlobalToWalletScreen(initiateDeposit: Boolean): NavDirections =
                ActionGlobalToWalletScreen(initiateDeposit)

        /**
         * Returns referral directions; the caller supplies both Int values, so the constructor
         * defaults are not applied on this path.
         */
        fun actionGlobalWhatsAppReferralScreen(
            source: String,
            onFirstTransactionReferrer: Int,
            onAttributionReferrer: Int,
            instantRedirect: Boolean,
            backpressUrl: String
        ): NavDirections = ActionGlobalWhatsAppReferralScreen(source, onFirstTransactionReferrer,
                onAttributionReferrer, instantRedirect, backpressUrl)

        /**
         * Returns video player directions; referrerScreen, gameName and video may be null.
         */
        fun actionGlobalYoutubePlayer(
            videoId: String,
            orientation: String,
            referrerScreen: String?,
            gameName: String?,
            videoIndex: Int,
            video: Video?
        ): NavDirections = ActionGlobalYoutubePlayer(videoId, orientation, referrerScreen, gameName,
                videoIndex, video)

        /**
         * Returns add-cash directions from twelve positional values. The three adjacent Int pill
         * values and the other Int parameters are easy to swap without a compile error.
         */
        fun globalToAddCashScreen(
            sourceId: Int,
            entrySection: String?,
            entryPoint: String?,
            defaultAmount: Int,
            minDepositAmount: Int,
            successCallbackLink: String?,
            pillOneValue: Int,
            pillTwoValue: Int,
            pillThreeValue: Int,
            couponCode: String?,
            invalidateViewModel: Boolean,
            purchaseIntent: Int
        ): NavDirections = GlobalToAddCashScreen(sourceId, entrySection, entryPoint, defaultAmount,
                minDepositAmount, successCallbackLink, pillOneValue, pillTwoValue, pillThreeValue, couponCode,
                invalidateViewModel, purchaseIntent)

        /**
         * Returns messaging directions; the two group id strings sit next to each other and must
         * be passed in this order.
         */
        fun globalToMessagingScreen(
            entryPoint: String,
            sourceId: Int,
            getStreamGroupId: String,
            megaGroupId: String
        ): NavDirections = GlobalToMessagingScreen(entryPoint, sourceId, getStreamGroupId, megaGroupId)
    }
}
