// Stand-in for the MoEngage engagement SDK (com.moengage, which no registry here serves). An
// analytics and push service isn't rebuilt: the helper keeps the user's attributes and the tracked
// events in memory and sends nothing.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.UserGender
import java.util.Date

class MoEHelper private constructor() {
    val attributes = linkedMapOf<String, Any?>()
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun trackEvent(eventName: String, properties: Properties) = synchronized(events) { events.add(eventName to properties.attributes.toMap()) }
    fun setUniqueId(id: String?) = setUserAttribute("USER_ATTRIBUTE_UNIQUE_ID", id)
    fun setNumber(number: String?) = setUserAttribute("USER_ATTRIBUTE_USER_MOBILE", number)
    fun setBirthDate(date: Date) = setUserAttribute("USER_ATTRIBUTE_USER_BDAY", date)
    fun setFirstName(name: String?) = setUserAttribute("USER_ATTRIBUTE_USER_FIRST_NAME", name)
    fun setLastName(name: String?) = setUserAttribute("USER_ATTRIBUTE_USER_LAST_NAME", name)
    fun setEmail(email: String?) = setUserAttribute("USER_ATTRIBUTE_USER_EMAIL", email)
    fun setGender(gender: UserGender) = setUserAttribute("USER_ATTRIBUTE_USER_GENDER", gender.name)
    fun setUserAttribute(name: String, value: Any?) { synchronized(attributes) { attributes[name] = value } }

    companion object {
        private val shared by lazy { MoEHelper() }

        @JvmStatic
        fun getInstance(context: Context): MoEHelper = shared
    }
}
