/*
 * Navigation-argument holder that rebuilds itself from a Bundle; when the gameId key is absent,
 * the field gets the four-letter text "null" rather than a Kotlin null.
 */
package app.tournament

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllFreeTablesFragmentArgs(
    val gameId: String? = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllFreeTablesFragmentArgs {
            bundle.setClassLoader(AllFreeTablesFragmentArgs::class.java.classLoader)
            return AllFreeTablesFragmentArgs(
                if (bundle.containsKey("gameId")){
                    // A present key can still give a real null if it was stored as null.
                    bundle.getString("gameId")
                }else{
                    "null"
                }
            )
        }
    }
}
