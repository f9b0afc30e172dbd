package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A wrapper class which provides a typesafe interface for a property which is backed by
 * shared preferences. Accepts two functions that act as getters and setters instead of hard-coding
 * type information. This provides a better way to put- and get- values without the definition of
 * a delegate class for every subclass of datatype.
 *
 * @constructor default constructor for a property backed by shared prefs.
 * @param key the name of the key that will be stored in the shared preferences
 * @param defaultValue the value to return when no value can be found in the shared prefs
 * @param getter a function that acts like [SharedPreferences.getString]. Must take in a SharedPreferences,
 * a key for the value, and a default value, and return a value of type T
 * @param setter a function that acts like [SharedPreferences.Editor.putString]. Takes in the shared
 * prefs instance, the key for the value being saved, and the value itself. Returns a modified
 * SharedPreferences.Editor instance
 */
class PrefProperty<T>(
    private val key : String,
    private val defaultValue : T,
    private val getter : Function3<SharedPreferences, String, T, T>,
    private val setter : Function3<SharedPreferences.Editor, String, T, SharedPreferences.Editor>
) : ReadWriteProperty<Any, T> {
    /**
     * thisRef and property are ignored. Storage is addressed only by key, so two properties given
     * the same key share one value.
     */
    override fun setValue(thisRef : Any, property : KProperty<*>, value : T) {
        // Null is never passed to the setter; it goes to UserPrefs.remove instead.
        if (value == null) {
            UserPrefs.remove(key)
        } else {
            // apply() updates the in-memory prefs at once and writes to disk asynchronously, so a
            // read right after this already sees the value.
            setter.invoke(UserPrefs.sharedPrefs.edit(), key, value).apply()
        }
    }

    override fun getValue(thisRef : Any, property : KProperty<*>) : T {
        return getter.invoke(UserPrefs.sharedPrefs, key, defaultValue)
    }
}
