/*
 * Describes one navigation tab; its selected icon falls back to the default one.
 */
package home.nav

import com.google.gson.annotations.SerializedName

/**
 * Gson fills dotEnabled from either "show_dot" or "showDot".
 */
class NavTab (val navId:Int,val defaultIconUrl:String,private val selectedIconUrl:String?,val label:String,@SerializedName(value = "show_dot", alternate = arrayOf("showDot")) val dotEnabled:Boolean,val deeplink:String?){
    val mSelectedIconUrl get() = selectedIconUrl ?: defaultIconUrl
}
