/*
 * Holds the arguments a play screen receives through navigation as one immutable value, and
 * rebuilds that value from an Android Bundle. fromBundle checks each key in turn. A key that is
 * present is read with getString or getBoolean. A key that is absent falls back to the same
 * default the constructor declares, so a Bundle with none of these keys yields an object equal to
 * PlayFragmentArgs(). A key that is present but mapped to null throws IllegalArgumentException for
 * every non-null String field, while tournamentId accepts null.
 */
package play

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Most String defaults are a single space, not an empty string, so a caller's check behaves
 * differently by field: for inviteCode left at its default, isEmpty() is false but isBlank() is
 * true. Only intent and gameId default to an empty string, privacyType defaults to "PUBLIC", and
 * tournamentId defaults to null.
 */
data class PlayFragmentArgs(
    val intent: String = "",
    val inviteCode: String = " ",
    val tableInfo: String = " ",
    val tournamentTemplateId: String = " ",
    val playerIds: String = " ",
    val entryOptionId: String = " ",
    val canModify: Boolean = false,
    val privacyType: String = "PUBLIC",
    val source: String = " ",
    val oneLinkId: String = " ",
    val gameCategory: String = " ",
    val entryPoint: String = " ",
    val groupId: String = " ",
    val groupType: String = " ",
    val pointRate: String = " ",
    val bigBlind: String = " ",
    val minBuyInString: String = " ",
    val gameId: String  = "",
    val tournamentId: String? = null
) : NavArgs {

    /**
     * Holds the Bundle parsing as a static factory, so callers can build the arguments without an
     * instance.
     */
    companion object {
        /**
         * Exposes fromBundle as a plain static method to Java callers, so they need no Companion
         * reference.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayFragmentArgs {
            // Sets the Bundle's class loader before any read, so that values the Bundle unparcels
            // are resolved through the class loader of this class.
            bundle.classLoader = PlayFragmentArgs::class.java.classLoader
            val __intent : String
            // containsKey is checked first because getString returns null both for a missing key
            // and for a key stored with a null value. Only the second case should fail; the first
            // should take the default.
            if (bundle.containsKey("intent")) {
                __intent = bundle.getString("intent")
                    ?: throw IllegalArgumentException("Argument \"intent\" is marked as non-null but was passed a null value.")
            } else {
                // Must stay equal to the constructor default for intent, or a Bundle without this
                // key would produce an object different from the constructor's default.
                __intent = ""
            }
            val __inviteCode : String
            if (bundle.containsKey("inviteCode")) {
                __inviteCode = bundle.getString("inviteCode")
                    ?: throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value.")
            } else {
                // Uses the single-space default, matching the constructor, so inviteCode is never
                // null even when the key is absent.
                __inviteCode = " "
            }
            val __tableInfo : String
            if (bundle.containsKey("tableInfo")) {
                __tableInfo = bundle.getString("tableInfo")
                    ?: throw IllegalArgumentException("Argument \"tableInfo\" is marked as non-null but was passed a null value.")
            } else {
                __tableInfo = " "
            }
            val __tournamentTemplateId : String
            if (bundle.containsKey("tournamentTemplateId")) {
                __tournamentTemplateId = bundle.getString("tournamentTemplateId")
                    ?: throw IllegalArgumentException("Argument \"tournamentTemplateId\" is marked as non-null but was passed a null value.")
            } else {
                __tournamentTemplateId = " "
            }
            val __playerIds : String
            if (bundle.containsKey("playerIds")) {
                __playerIds = bundle.getString("playerIds")
                    ?: throw IllegalArgumentException("Argument \"playerIds\" is marked as non-null but was passed a null value.")
            } else {
                __playerIds = " "
            }
            val __entryOptionId : String
            if (bundle.containsKey("entryOptionId")) {
                __entryOptionId = bundle.getString("entryOptionId")
                    ?: throw IllegalArgumentException("Argument \"entryOptionId\" is marked as non-null but was passed a null value.")
            } else {
                __entryOptionId = " "
            }
            val __canModify : Boolean
            if (bundle.containsKey("canModify")) {
                // getBoolean cannot report a null value, so canModify has no throwing branch.
                // Bundle.getBoolean returns false if the stored value is not a Boolean.
                __canModify = bundle.getBoolean("canModify")
            } else {
                __canModify = false
            }
            val __privacyType : String
            if (bundle.containsKey("privacyType")) {
                __privacyType = bundle.getString("privacyType")
                    ?: throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.")
            } else {
                // Falls back to "PUBLIC", the only String default here that is neither blank nor
                // empty, so a Bundle without privacyType yields "PUBLIC".
                __privacyType = "PUBLIC"
            }
            val __source : String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = " "
            }
            val __oneLinkId : String
            if (bundle.containsKey("oneLinkId")) {
                __oneLinkId = bundle.getString("oneLinkId")
                    ?: throw IllegalArgumentException("Argument \"oneLinkId\" is marked as non-null but was passed a null value.")
            } else {
                __oneLinkId = " "
            }
            val __gameCategory : String
            if (bundle.containsKey("gameCategory")) {
                __gameCategory = bundle.getString("gameCategory")
                    ?: throw IllegalArgumentException("Argument \"gameCategory\" is marked as non-null but was passed a null value.")
            } else {
                __gameCategory = " "
            }
            val __entryPoint : String
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                    ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                __entryPoint = " "
            }
            val __groupId : String
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                    ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                __groupId = " "
            }
            val __groupType : String
            if (bundle.containsKey("groupType")) {
                __groupType = bundle.getString("groupType")
                    ?: throw IllegalArgumentException("Argument \"groupType\" is marked as non-null but was passed a null value.")
            } else {
                __groupType = " "
            }
            val __pointRate : String
            if (bundle.containsKey("pointRate")) {
                __pointRate = bundle.getString("pointRate")
                    ?: throw IllegalArgumentException("Argument \"pointRate\" is marked as non-null but was passed a null value.")
            } else {
                __pointRate = " "
            }
            val __bigBlind : String
            if (bundle.containsKey("bigBlind")) {
                __bigBlind = bundle.getString("bigBlind")
                    ?: throw IllegalArgumentException("Argument \"bigBlind\" is marked as non-null but was passed a null value.")
            } else {
                __bigBlind = " "
            }
            val __minBuyInString : String
            if (bundle.containsKey("minBuyInString")) {
                __minBuyInString = bundle.getString("minBuyInString")
                    ?: throw IllegalArgumentException("Argument \"minBuyInString\" is marked as non-null but was passed a null value.")
            } else {
                __minBuyInString = " "
            }
            val __gameId : String
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
                    ?: throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
            } else {
                // Like intent, gameId falls back to an empty string rather than a single space;
                // keep this in step with the constructor default.
                __gameId = ""
            }
            // tournamentId is the only nullable field, so it has no throwing branch. A present key
            // holding null and an absent key both end as null.
            val __tournamentId : String?
            if (bundle.containsKey("tournamentId")) {
                // A null return is kept as it is, unlike the String fields above, because the
                // property type allows null.
                __tournamentId = bundle.getString("tournamentId")
            } else {
                __tournamentId = null
            }
            // The arguments are passed by position, and seventeen of them are Strings. If
            // constructor parameters of the same type are reordered without changing this call,
            // values are silently swapped and nothing fails to compile, for example groupId
            // landing in groupType.
            return PlayFragmentArgs(
                    __intent, __inviteCode, __tableInfo, __tournamentTemplateId, __playerIds,
                    __entryOptionId, __canModify, __privacyType, __source, __oneLinkId,
                    __gameCategory, __entryPoint, __groupId, __groupType, __pointRate,
                    __bigBlind, __minBuyInString, __gameId, __tournamentId)
        }
    }
}
