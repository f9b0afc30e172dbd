/*
 * Carries an entry point, a numeric source id and two group ids, and converts them to and from a
 * Bundle. toBundle writes all four keys, so decode(toBundle()) returns an equal instance. Unlike
 * the optional entryPoint and sourceId, the two group ids are required: the constructor has no
 * defaults for them, and decode throws when either key is absent.
 */
package com.pribenia.app.ui.chatter.messaging

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * sourceId uses -1 when no source is given, and decode reproduces that value when the key is
 * absent.
 */
class MessagingScreenArgs(
    private val entryPoint: String = " ",
    private val sourceId: Int = -1,
    private val getStreamGroupId: String,
    private val megaGroupId: String,
) : NavArgs {

    fun getEntryPoint(): String {
        return this.entryPoint
    }

    fun getStreamGroupId(): String {
        return this.getStreamGroupId
    }

    fun getMegaGroupId(): String {
        return this.megaGroupId
    }

    fun getSourceId(): Int {
        return this.sourceId
    }

    /**
     * Mirrors decode's keys exactly; sourceId is stored with putInt so that decode's getInt reads
     * it back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("entryPoint", this.entryPoint)
        result.putInt("sourceId", this.sourceId)
        result.putString("getStreamGroupId", this.getStreamGroupId)
        result.putString("megaGroupId", this.megaGroupId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagingScreenArgs) return false

        if (entryPoint != other.entryPoint) return false
        if (sourceId != other.sourceId) return false
        if (getStreamGroupId != other.getStreamGroupId) return false
        if (megaGroupId != other.megaGroupId) return false

        return true
    }

    /**
     * sourceId is an Int, so it is folded in directly rather than through hashCode().
     */
    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        result = 31 * result + sourceId
        result = 31 * result + getStreamGroupId.hashCode()
        result = 31 * result + megaGroupId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessagingScreenArgs(entryPoint=$entryPoint, sourceId=$sourceId, getStreamGroupId=$getStreamGroupId, megaGroupId=$megaGroupId)"
    }

    companion object MessagingScreenArgsDecoder {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagingScreenArgs {
            return decode(bundle)
        }

        @JvmStatic
        fun decode(bundle: Bundle): MessagingScreenArgs {
            bundle.setClassLoader(MessagingScreenArgs::class.java.classLoader)
            val tmpEntryPoint: String
            if (bundle.containsKey("entryPoint")) {
                tmpEntryPoint = bundle.getString("entryPoint") ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                tmpEntryPoint = " "
            }
            // getInt is called only when the key exists, because on an absent key it would return
            // 0 instead of the -1 default.
            var tmpSourceId: Int = if (bundle.containsKey("sourceId")) {
                bundle.getInt("sourceId")
            } else {
                -1
            }
            val tmpStreamGroupId: String
            // Required key: a Bundle lacking getStreamGroupId fails here even if the optional keys
            // are present, so for example {entryPoint="chat"} throws with the missing-argument
            // message.
            if (bundle.containsKey("getStreamGroupId")) {
                tmpStreamGroupId = bundle.getString("getStreamGroupId") ?: throw IllegalArgumentException("Argument \"getStreamGroupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"getStreamGroupId\" is missing and does not have an android:defaultValue")
            }
            val tmpMegaGroupId: String
            // Checked last, so a Bundle missing both group ids reports getStreamGroupId rather
            // than megaGroupId.
            if (bundle.containsKey("megaGroupId")) {
                tmpMegaGroupId = bundle.getString("megaGroupId") ?: throw IllegalArgumentException("Argument \"megaGroupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"megaGroupId\" is missing and does not have an android:defaultValue")
            }
            return MessagingScreenArgs(
                entryPoint = tmpEntryPoint,
                sourceId = tmpSourceId,
                getStreamGroupId = tmpStreamGroupId,
                megaGroupId = tmpMegaGroupId
            )
        }
    }
}
