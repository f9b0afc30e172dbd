/*
 * Holds six string navigation arguments and rebuilds them from a Bundle. decode reads each key
 * separately: a missing key falls back to the same default the constructor uses, while a key
 * present with a null value throws IllegalArgumentException. The keys it reads match those that
 * ToMessagingDetailScreen in MessagingNavDirections writes, so the two must be renamed together.
 * equals, hashCode and toString all cover the same six fields, which gives instances
 * data-class-like value semantics.
 */
package com.pribenia.app.ui.chatter.messaging

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Three fields default to a single space and three to an empty string; decode uses the same split,
 * so an instance built with no arguments equals one decoded from an empty Bundle.
 */
class MessagingDetailScreenArgs(
    private val entryPoint: String = " ",
    private val referrerScreen: String = " ",
    private val chatName: String = "",
    private val channelType: String = " ",
    private val getStreamGroupId: String = "",
    private val groupId: String = "",
) : NavArgs {
    fun getEntryPoint(): String = entryPoint

    fun getChatName(): String = chatName

    fun getChannelType(): String = channelType

    fun getStreamGroupId(): String = getStreamGroupId

    fun getGroupId(): String = groupId

    /**
     * Compares field by field; referrerScreen counts toward equality even though no getter exposes
     * it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagingDetailScreenArgs) return false

        if (entryPoint != other.entryPoint) return false
        if (referrerScreen != other.referrerScreen) return false
        if (chatName != other.chatName) return false
        if (channelType != other.channelType) return false
        if (getStreamGroupId != other.getStreamGroupId) return false
        if (groupId != other.groupId) return false

        return true
    }

    /**
     * Folds each field's hash with a multiplier of 31, in the same order equals compares them, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        result = 31 * result + referrerScreen.hashCode()
        result = 31 * result + chatName.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + getStreamGroupId.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessagingDetailScreenArgs(entryPoint=$entryPoint, referrerScreen=$referrerScreen, chatName=$chatName, channelType=$channelType, getStreamGroupId=$getStreamGroupId, groupId=$groupId)"
    }

    companion object MessagingDetailScreenArgsDecoder {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagingDetailScreenArgs {
            return decode(bundle)
        }

        @JvmStatic
        fun decode(bundle: Bundle): MessagingDetailScreenArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read, so
            // unparcelling can resolve app classes.
            bundle.setClassLoader(MessagingDetailScreenArgs::class.java.classLoader)
            val tmpEntryPoint: String
            // For example, a Bundle holding only chatName = "Team" yields entryPoint " ", chatName
            // "Team" and groupId "", whereas chatName mapped to null would throw.
            if (bundle.containsKey("entryPoint")) {
                tmpEntryPoint = bundle.getString("entryPoint") ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                tmpEntryPoint = " "
            }
            val tmpReferrerScreen: String
            if (bundle.containsKey("referrerScreen")) {
                tmpReferrerScreen = bundle.getString("referrerScreen") ?: throw IllegalArgumentException("Argument \"referrerScreen\" is marked as non-null but was passed a null value.")
            } else {
                tmpReferrerScreen = " "
            }
            val tmpChatName: String
            if (bundle.containsKey("chatName")) {
                tmpChatName = bundle.getString("chatName") ?: throw IllegalArgumentException("Argument \"chatName\" is marked as non-null but was passed a null value.")
            } else {
                tmpChatName = ""
            }
            val tmpChannelType: String
            if (bundle.containsKey("channelType")) {
                tmpChannelType = bundle.getString("channelType") ?: throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
            } else {
                tmpChannelType = " "
            }
            val tmpStreamGroupId: String
            if (bundle.containsKey("getStreamGroupId")) {
                tmpStreamGroupId = bundle.getString("getStreamGroupId") ?: throw IllegalArgumentException("Argument \"getStreamGroupId\" is marked as non-null but was passed a null value.")
            } else {
                tmpStreamGroupId = ""
            }
            val tmpGroupId: String
            if (bundle.containsKey("groupId")) {
                tmpGroupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                tmpGroupId = ""
            }
            // Named arguments keep the six same-typed strings from being swapped by position.
            return MessagingDetailScreenArgs(
                entryPoint = tmpEntryPoint,
                referrerScreen = tmpReferrerScreen,
                chatName = tmpChatName,
                channelType = tmpChannelType,
                getStreamGroupId = tmpStreamGroupId,
                groupId = tmpGroupId
            )
        }
    }
}
