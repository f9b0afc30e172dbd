/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle, checking eight keys in a fixed
 * order and stopping at the first problem. Every key must be present, even when its property is
 * nullable. Only reportedPlayer, entryPoint, reason and comment also reject a null value. Before
 * the two model types are read, the code checks at runtime that each is Parcelable or
 * Serializable, then passes the checked values to the constructor in declaration order.
 */
package com.pribenia.app.ui.collusion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import java.io.Serializable

/**
 * Navigation arguments for the [ThanksForReportingBottomSheet].
 *
 *  - [reportedPlayer] — profile of the player being reported
 *  - [entryPoint] — where the report was started from
 *  - [tournament] — optional tournament the report relates to
 *  - [relationship] — optional relationship to the reported player
 *  - [reason] — reason given for the report
 *  - [roomId] — optional room the report relates to
 *  - [comment] — comment attached to the report
 *  - [colluderUserIds] — optional ids of the other reported colluders
 */
data class ThanksForReportingBottomSheetArgs(
    val reportedPlayer: ReportedPlayerProfile,
    val entryPoint: String,
    val tournament: Tournament?,
    val relationship: String?,
    val reason: String,
    val roomId: String?,
    val comment: String,
    val colluderUserIds: Array<String>?
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(propBundle: Bundle): ThanksForReportingBottomSheetArgs {
            // The loader must be set before any get call, so the Bundle can unmarshal the app's
            // own Parcelable or Serializable classes such as ReportedPlayerProfile and Tournament.
            propBundle.classLoader = ThanksForReportingBottomSheetArgs::class.java.getClassLoader()
            // These four are declared without initialisers and assigned exactly once inside their
            // when branches, so the compiler can smart-cast them to non-null after the null
            // checks.
            val __reportedPlayer: ReportedPlayerProfile?
            val __entryPoint: String?
            val __reason: String?
            val __comment: String?
            when {
                propBundle.containsKey("reportedPlayer") -> {
                    // Both branches read the value with the same get call. The type check only
                    // decides whether reading is allowed at all, and otherwise it throws
                    // UnsupportedOperationException.
                    if (!Parcelable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                        if (Serializable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                            // If the key holds an object of some other class, this cast throws
                            // ClassCastException rather than one of the IllegalArgumentExceptions
                            // below.
                            __reportedPlayer = propBundle.get("reportedPlayer") as ReportedPlayerProfile?
                        } else {
                            throw UnsupportedOperationException(ReportedPlayerProfile::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        __reportedPlayer = propBundle.get("reportedPlayer") as ReportedPlayerProfile?
                    }

                    // A present key holding null counts as a failure here. A key that is absent
                    // instead fails in the else branch with a different message.
                    if (__reportedPlayer == null) {
                        throw IllegalArgumentException("Argument \"reportedPlayer\" is marked as non-null but was passed a null value.")
                    }
                }

                else -> throw IllegalArgumentException("Required argument \"reportedPlayer\" is missing and does not have an android:defaultValue")
            }

            when {
                propBundle.containsKey("entryPoint") -> {
                    // Bundle.getString returns null both for a stored null and for a value that is
                    // not a String, so either case ends in the exception below.
                    __entryPoint = propBundle.getString("entryPoint")

                    if (__entryPoint == null) {
                        throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                    }
                }

                else -> throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }

            // Tournament is nullable, so unlike reportedPlayer it has no null check. The key
            // itself is still mandatory: a Bundle without a "tournament" entry throws, while one
            // mapping it to null yields a null property.
            val __tournament : Tournament?
            when {
                propBundle.containsKey("tournament") -> {
                    if (!Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                        if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                            __tournament = propBundle.get("tournament") as Tournament?
                        } else {
                            throw UnsupportedOperationException(Tournament::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        __tournament = propBundle.get("tournament") as Tournament?
                    }
                }

                else -> throw IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            }

            val __relationship : String?
            when {
                // A stored null is accepted as-is, but leaving the key out entirely is rejected.
                propBundle.containsKey("relationship") -> {
                    __relationship = propBundle.getString("relationship")
                }

                else -> throw IllegalArgumentException("Required argument \"relationship\" is missing and does not have an android:defaultValue")
            }

            when {
                // Checks run in the declared order. For example, a Bundle that is missing both
                // "reason" and "comment" always reports "reason".
                propBundle.containsKey("reason") -> {
                    __reason = propBundle.getString("reason")

                    if (__reason == null) {
                        throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
                    }
                }

                else -> throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }

            val __roomId : String?
            when {
                // Callers who have no room still have to put the key with a null value. Omitting
                // the key triggers the missing-argument error.
                propBundle.containsKey("roomId") -> {
                    __roomId = propBundle.getString("roomId")
                }

                else -> throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }

            when {
                propBundle.containsKey("comment") -> {
                    __comment = propBundle.getString("comment")

                    if (__comment == null) {
                        throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
                    }
                }

                else -> throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }

            val __colluderUserIds : Array<String>?
            when {
                propBundle.containsKey("colluderUserIds") -> {
                    // getStringArray yields null when the stored value is not a String array. That
                    // case is accepted silently because the property is nullable.
                    __colluderUserIds = propBundle.getStringArray("colluderUserIds")
                }

                else -> throw IllegalArgumentException("Required argument \"colluderUserIds\" is missing and does not have an android:defaultValue")
            }

            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two String values such as reason and comment would compile without error.
            return ThanksForReportingBottomSheetArgs(
                __reportedPlayer, __entryPoint, __tournament,
                __relationship, __reason, __roomId, __comment, __colluderUserIds
            )
        }
    }
}
