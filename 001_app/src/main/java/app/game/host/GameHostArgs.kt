/*
 * Carries the arguments for a game host screen through navigation. toBundle flattens every
 * property into an Android Bundle under a key equal to its name. fromBundle rebuilds an instance
 * and uses the constructor's defaults for absent keys. Three properties hold model objects, stored
 * as Parcelable or Serializable depending on which interface their class implements at run time.
 * equals, hashCode, toString, toBundle and fromBundle each list every property by hand, so all
 * five must be kept in step when one is added, removed or reordered.
 */
package app.game.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.GameFtueContent
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import java.io.Serializable

/**
 * Only matchId lacks a default, so it is the one argument fromBundle cannot do without; several
 * String defaults are a single space rather than an empty string.
 */
data class GameHostArgs(
    val tableId: String = " ",
    val tablePath: String = " ",
    val tournament: Tournament? = null,
    val tournamentId: String = " ",
    val depositAmount: Float = 0f,
    val tableSelectionRank: Int = -1,
    val tableSelectionIntent: String = " ",
    val isFtue: Boolean = false,
    val gameFtueContent: GameFtueContent? = null,
    val gccPath: String? = null,
    val matchId: String,
    val avCommunication: AVCommunication? = null,
    val houseId: String? = null,
    val skipInviteFlow: Boolean = true,
    val privacyType: String = "PUBLIC",
    val inviteUsingHandleEnabled: Boolean = false,
    val entryPoint: String = "",
    val entrySection: String = "",
    val joinIntent: String = "new",
    val requestId:String=""
) : NavArgs {
    /**
     * The casts compile even though the model types are not statically known to be Parcelable or
     * Serializable; the isAssignableFrom checks let each cast run only for the interface the class
     * really implements.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every key is written on each call, so a bundle made here comes back through fromBundle
        // without hitting a missing-key default or the missing matchId error.
        result.putString("tableId", this.tableId)
        result.putString("tablePath", this.tablePath)
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, the tournament key is not written and fromBundle
        // falls back to null.
        if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
            // A null tournament is still stored under the key, so containsKey is true on read and
            // the value comes back as null.
            result.putParcelable("tournament", this.tournament as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
            result.putSerializable("tournament", this.tournament as Serializable?)
        }

        result.putString("tournamentId", this.tournamentId)
        result.putFloat("depositAmount", this.depositAmount)
        result.putInt("tableSelectionRank", this.tableSelectionRank)
        result.putString("tableSelectionIntent", this.tableSelectionIntent)
        result.putBoolean("isFtue", this.isFtue)
        // Same Parcelable-then-Serializable choice as for tournament.
        if (Parcelable::class.java.isAssignableFrom(GameFtueContent::class.java)) {
            result.putParcelable("gameFtueContent", this.gameFtueContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameFtueContent::class.java)) {
            result.putSerializable("gameFtueContent", this.gameFtueContent as Serializable?)
        }

        // A null gccPath is written as a null string value, which fromBundle accepts because
        // gccPath is nullable.
        result.putString("gccPath", this.gccPath)
        result.putString("matchId", this.matchId)
        if (Parcelable::class.java.isAssignableFrom(AVCommunication::class.java)) {
            result.putParcelable("avCommunication", this.avCommunication as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AVCommunication::class.java)) {
            result.putSerializable("avCommunication", this.avCommunication as Serializable?)
        }

        result.putString("houseId", this.houseId)
        result.putBoolean("skipInviteFlow", this.skipInviteFlow)
        result.putString("privacyType", this.privacyType)
        result.putBoolean("inviteUsingHandleEnabled", this.inviteUsingHandleEnabled)
        result.putString("entryPoint", this.entryPoint)
        result.putString("entrySection", this.entrySection)
        result.putString("joinIntent", this.joinIntent)
        result.putString("requestId", this.requestId)
        return result
    }

    /**
     * Compares properties in declaration order and returns at the first difference; it must cover
     * the same properties that hashCode mixes in, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GameHostArgs) {
            return false
        } else {
            if (this.tableId != other.tableId) {
                return false
            } else if (this.tablePath != other.tablePath) {
                return false
            } else if (this.tournament != other.tournament) {
                return false
            } else if (this.tournamentId != other.tournamentId) {
                return false
            } else if (java.lang.Float.compare(this.depositAmount, other.depositAmount) != 0) {
                return false
            } else if (this.tableSelectionRank != other.tableSelectionRank) {
                return false
            } else if (this.tableSelectionIntent != other.tableSelectionIntent) {
                return false
            } else if (this.isFtue != other.isFtue) {
                return false
            } else if (this.gameFtueContent != other.gameFtueContent) {
                return false
            } else if (this.gccPath != other.gccPath) {
                return false
            } else if (this.matchId != other.matchId) {
                return false
            } else if (this.avCommunication != other.avCommunication) {
                return false
            } else if (this.houseId != other.houseId) {
                return false
            } else if (this.skipInviteFlow != other.skipInviteFlow) {
                return false
            } else if (this.privacyType != other.privacyType) {
                return false
            } else if (this.inviteUsingHandleEnabled != other.inviteUsingHandleEnabled) {
                return false
            } else if (this.entryPoint != other.entryPoint) {
                return false
            } else if (this.entrySection != other.entrySection) {
                return false
            } else {
                // The last two properties are joined with and, which evaluates both sides; the
                // result is true only when joinIntent and requestId both match.
                return (this.joinIntent == other.joinIntent) and (this.requestId==other.requestId)
            }
        }
    }

    /**
     * Folds each property into a running value by multiplying by 31 and adding its hash, in
     * declaration order, with Int overflow wrapping silently. With the defaults, tableId " "
     * hashes to 32, and after tablePath the value is 31 × 32 + 32 = 1024.
     */
    override fun hashCode(): Int {
        var result = this.tableId.hashCode()
        result = 31 * result + this.tablePath.hashCode()
        // Null model objects and nullable strings add 0, the same as a value whose own hash is 0.
        result = 31 * result + (this.tournament?.hashCode() ?: 0)
        result = 31 * result + this.tournamentId.hashCode()
        // floatToIntBits uses the raw bit pattern, keeping this consistent with Float.compare in
        // equals.
        result = 31 * result + java.lang.Float.floatToIntBits(this.depositAmount)
        result = 31 * result + this.tableSelectionRank
        result = 31 * result + this.tableSelectionIntent.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (this.isFtue) 1 else 0)
        result = 31 * result + (this.gameFtueContent?.hashCode() ?: 0)
        result = 31 * result + (this.gccPath?.hashCode() ?: 0)
        result = 31 * result + this.matchId.hashCode()
        result = 31 * result + (this.avCommunication?.hashCode() ?: 0)
        result = 31 * result + (this.houseId?.hashCode() ?: 0)
        result = 31 * result + (if (this.skipInviteFlow) 1 else 0)
        result = 31 * result + this.privacyType.hashCode()
        result = 31 * result + (if (this.inviteUsingHandleEnabled) 1 else 0)
        result = 31 * result + this.entryPoint.hashCode()
        result = 31 * result + this.entrySection.hashCode()
        result = 31 * result + this.joinIntent.hashCode()
        result = 31 * result + this.requestId.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order; null values print as null.
     */
    override fun toString(): String {
        return "GameHostCFArgs(tableId=" + this.tableId + ", tablePath=" + this.tablePath + ", tournament=" + this.tournament + ", tournamentId=" + this.tournamentId + ", depositAmount=" + this.depositAmount + ", tableSelectionRank=" + this.tableSelectionRank + ", tableSelectionIntent=" + this.tableSelectionIntent + ", isFtue=" + this.isFtue + ", gameFtueContent=" + this.gameFtueContent + ", gccPath=" + this.gccPath + ", matchId=" + this.matchId + ", avCommunication=" + this.avCommunication + ", houseId=" + this.houseId + ", skipInviteFlow=" + this.skipInviteFlow + ", privacyType=" + this.privacyType + ", inviteUsingHandleEnabled=" + this.inviteUsingHandleEnabled + ", entryPoint=" + this.entryPoint + ", entrySection=" + this.entrySection + ", joinIntent=" + this.joinIntent + ", requestId="+this.requestId+")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameHostArgs {
            // This is set before the first read because a Bundle unparcels its contents lazily and
            // needs this class loader to find the app's Parcelable classes.
            bundle.classLoader = GameHostArgs::class.java.classLoader
            val tableId: String
            if (bundle.containsKey("tableId")) {
                tableId = bundle.getString("tableId") ?: throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
            } else {
                // A single space, matching the constructor default for tableId.
                tableId = " "
            }

            val tablePath: String
            if (bundle.containsKey("tablePath")) {
                tablePath =
                    bundle.getString("tablePath") ?: throw IllegalArgumentException("Argument \"tablePath\" is marked as non-null but was passed a null value.")
            } else {
                tablePath = " "
            }

            val tournament: Tournament?
            if (bundle.containsKey("tournament")) {
                // This is reached only when the key exists; a model class implementing neither
                // interface fails here with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(Tournament::class.java) && !Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                    throw UnsupportedOperationException(Tournament::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get returns whatever was stored, including null, and the nullable
                // cast accepts null; a stored value of another type throws ClassCastException.
                tournament = bundle["tournament"] as Tournament?
            } else {
                tournament = null
            }

            val tournamentId: String
            if (bundle.containsKey("tournamentId")) {
                tournamentId =
                    bundle.getString("tournamentId") ?: throw IllegalArgumentException("Argument \"tournamentId\" is marked as non-null but was passed a null value.")
            } else {
                tournamentId = " "
            }

            val depositAmount: Float
            depositAmount = if (bundle.containsKey("depositAmount")) {
                bundle.getFloat("depositAmount")
            } else {
                0.0f
            }

            // An absent rank falls back to -1, the constructor default.
            val tableSelectionRank = if (bundle.containsKey("tableSelectionRank")) {
                bundle.getInt("tableSelectionRank")
            } else {
                -1
            }

            val tableSelectionIntent: String
            if (bundle.containsKey("tableSelectionIntent")) {
                tableSelectionIntent =
                    bundle.getString("tableSelectionIntent") ?: throw IllegalArgumentException("Argument \"tableSelectionIntent\" is marked as non-null but was passed a null value.")
            } else {
                tableSelectionIntent = " "
            }

            val isFtue: Boolean
            isFtue = if (bundle.containsKey("isFtue")) {
                bundle.getBoolean("isFtue")
            } else {
                false
            }

            val gameFtueContent: GameFtueContent?
            if (bundle.containsKey("gameFtueContent")) {
                if (!Parcelable::class.java.isAssignableFrom(GameFtueContent::class.java) && !Serializable::class.java.isAssignableFrom(GameFtueContent::class.java)) {
                    throw UnsupportedOperationException(GameFtueContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                gameFtueContent = bundle["gameFtueContent"] as GameFtueContent?
            } else {
                gameFtueContent = null
            }

            // gccPath is nullable, so both an absent key and a stored null give null without an
            // error.
            val gccPath = if (bundle.containsKey("gccPath")) {
                bundle.getString("gccPath")
            } else {
                null
            }

            // matchId is the only required argument: an absent key throws here before any later
            // key is read, and a present null throws on the next line.
            if (!bundle.containsKey("matchId")) {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            } else {
                val matchId = bundle.getString("matchId") ?: throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
                val avCommunication: AVCommunication?
                if (bundle.containsKey("avCommunication")) {
                    if (!Parcelable::class.java.isAssignableFrom(AVCommunication::class.java) && !Serializable::class.java.isAssignableFrom(AVCommunication::class.java)) {
                        throw UnsupportedOperationException(AVCommunication::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    avCommunication = bundle["avCommunication"] as AVCommunication?
                } else {
                    avCommunication = null
                }

                val houseId = if (bundle.containsKey("houseId")) {
                    bundle.getString("houseId")
                } else {
                    null
                }

                // An absent key gives true, unlike the other Boolean arguments, which default to
                // false.
                val skipInviteFlow = if (bundle.containsKey("skipInviteFlow")) {
                    bundle.getBoolean("skipInviteFlow")
                } else {
                    true
                }

                val privacyType: String
                if (bundle.containsKey("privacyType")) {
                    privacyType =
                        bundle.getString("privacyType") ?: throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.")
                } else {
                    privacyType = "PUBLIC"
                }

                val inviteUsingHandleEnabled = if (bundle.containsKey("inviteUsingHandleEnabled")) {
                    bundle.getBoolean("inviteUsingHandleEnabled")
                } else {
                    false
                }

                val entryPoint: String
                if (bundle.containsKey("entryPoint")) {
                    entryPoint =
                        bundle.getString("entryPoint") ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    entryPoint = ""
                }

                val entrySection: String
                if (bundle.containsKey("entrySection")) {
                    entrySection =
                        bundle.getString("entrySection") ?: throw IllegalArgumentException("Argument \"entrySection\" is marked as non-null but was passed a null value.")
                } else {
                    entrySection = ""
                }

                val joinIntent: String
                if (bundle.containsKey("joinIntent")) {
                    joinIntent =
                        bundle.getString("joinIntent") ?: throw IllegalArgumentException("Argument \"joinIntent\" is marked as non-null but was passed a null value.")
                } else {
                    joinIntent = "new"
                }
                 val requestId:String
                // requestId follows the same rule as the other non-null Strings and defaults to an
                // empty string.
                if (bundle.containsKey("requestId")){
                    requestId=bundle.getString("requestId")
                        ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
                else{
                    requestId = ""
                }
                // Arguments are passed by position, so this list must stay in the constructor's
                // declaration order; a swapped pair of Strings would compile and silently mix the
                // values up.
                return GameHostArgs(
                    tableId, tablePath, tournament, tournamentId,
                    depositAmount, tableSelectionRank, tableSelectionIntent, isFtue,
                    gameFtueContent, gccPath, matchId, avCommunication,
                    houseId, skipInviteFlow, privacyType, inviteUsingHandleEnabled,
                    entryPoint, entrySection, joinIntent, requestId
                )
            }
        }
    }
}
