/*
 * Home navigation data: the nav entries, total cash text, VIP flag and add-cash button settings.
 */
package home.nav

class HomeNav(
        val navItems:List<NavEntry>,
        val totalCash:String,
        val isVip:Boolean,
        val showAddCashButton:Boolean?,
        val showAddCashButtonThreshold:Double,
) {
    class NavEntry(
            val navId:String,
            val iconUrl:String,
            val title:String,
            val subtitle:String?,
            val deeplink:String?,
            val eventingParams:Map<*,*>?
    ){
        /**
         * The profile and wallet checks compare navId with exact, case-sensitive strings.
         */
        fun isProfileItem() = this.navId == "PROFILE"
        fun isWalletItem() = this.navId == "WALLET"
    }
}
