/*
 * Carries the optional source argument for the VIP support sheet in and out of a Bundle under the
 * key "source". fromBundle gives a null source when the key is absent, so a missing argument
 * survives the round trip as null.
 */
package ui.vipsupport

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VipSupportBottomSheetArgs(
    val source: String? = null
) : NavArgs {
    
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipSupportBottomSheetArgs {
            bundle.setClassLoader(VipSupportBottomSheetArgs::class.java.classLoader)
            return VipSupportBottomSheetArgs(
                source = if (bundle.containsKey("source")) {
                    bundle.getString("source")
                } else null
            )
        }
    }
}
