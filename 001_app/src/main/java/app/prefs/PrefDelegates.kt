package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

// Delegates that provide a typesafe preference wrapper around shared preferences

object PrefDelegates {

    /**
     * Creates a long (64-bit signed integer) type delegate. The functionality for getting the
     * value of the delegate is equivalent to calling [SharedPreferences.getLong],
     * and setting the delegate is equivalent to putLong().
     */
    fun longProperty(key : String, defaultValue : Long = 0) : ReadWriteProperty<Any, Long> {
        // SharedPreferences throws ClassCastException when a key holds a value of another type, so
        // each key should be used with only one delegate type.
        return PrefProperty(key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)
    }

    /**
     * A delegate for a string. see [longProperty] for usage
     */
    fun stringProperty(key : String, defaultValue : String? = null) : ReadWriteProperty<Any, String?> {
        // The type is nullable so that assigning null removes the key. A later read then returns
        // defaultValue, which is null unless one is given.
        return PrefProperty(key, defaultValue, SharedPreferences::getString, SharedPreferences.Editor::putString)
    }

    /**
     * A delegate for a boolean. see [longProperty] for usage
     */
    fun booleanProperty(key :  String, defaultValue : Boolean) : ReadWriteProperty<Any, Boolean> {
        return PrefProperty(key, defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)
    }

    /**
     * A delegate for a 32 bit integer. see [longProperty] for usage
     */
    fun intProperty(key : String, defaultValue : Int) : ReadWriteProperty<Any, Int> {
        return PrefProperty(key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
    }

    /**
     * A delegate for a floating point number. see [longProperty] for usage
     */
    fun floatProperty(key : String, defaultValue : Float) : ReadWriteProperty<Any, Float> {
        return PrefProperty(key, defaultValue, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat)
    }
}
