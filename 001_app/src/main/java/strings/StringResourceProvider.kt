package strings

import androidx.annotation.StringRes
import com.pribenia.app.MegaApplication
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegates a property to the application's string [id], read on each access so that it follows
 * the current locale.
 */
class StringResourceProvider(@StringRes private val id: Int) : ReadOnlyProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        MegaApplication.getAppContext().getString(id)
}
