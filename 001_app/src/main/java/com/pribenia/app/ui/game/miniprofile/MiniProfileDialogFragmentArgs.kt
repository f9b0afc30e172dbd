/*
 * Reads the mini profile dialog's navigation arguments from a Bundle into a data class and checks
 * that required keys are present and non-null. entryPoint and tournament are optional and become
 * null when absent. matchData and clickedPid must be present and non-null, or fromBundle throws
 * IllegalArgumentException.
 */
package com.pribenia.app.ui.game.miniprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import java.io.Serializable

data class MiniProfileDialogFragmentArgs(
        val entryPoint: String?,
        val matchData: String,
        val tournament: Tournament?,
        val clickedPid: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MiniProfileDialogFragmentArgs {
            // Set before reading so that a Parcelable or Serializable tournament value stored in
            // the bundle can be resolved with this class's loader.
            bundle.setClassLoader(MiniProfileDialogFragmentArgs::class.java.classLoader)
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                // A key that is present with a null value also yields null here, the same as an
                // absent key.
                __entryPoint = bundle.getString("entryPoint")
            } else {
                __entryPoint = null
            }
            val __matchData : String?
            if (bundle.containsKey("matchData")) {
                __matchData = bundle.getString("matchData")
                if (__matchData == null) {
                    throw IllegalArgumentException("Argument \"matchData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchData\" is missing and does not have an android:defaultValue")
            }
            val __tournament : Tournament?
            if (bundle.containsKey("tournament")) {
                // The check is made on the class, not the value: if Tournament implemented neither
                // interface, any present tournament key would fail with
                // UnsupportedOperationException, even if its value were null.
                if (Parcelable::class.java.isAssignableFrom(Tournament::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                    __tournament = bundle.get("tournament") as Tournament?
                } else {
                    throw UnsupportedOperationException(Tournament::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tournament = null
            }
            // clickedPid is checked last, so when both are missing, the error for matchData is the
            // one thrown.
            if (bundle.containsKey("clickedPid")) {
                val clickedPid : String?
                clickedPid = bundle.getString("clickedPid")
                if (clickedPid == null) {
                    throw IllegalArgumentException("Argument \"clickedPid\" is marked as non-null but was passed a null value.")
                }
                return MiniProfileDialogFragmentArgs(__entryPoint, __matchData, __tournament, clickedPid)
            } else {
                throw IllegalArgumentException("Required argument \"clickedPid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
