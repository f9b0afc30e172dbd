/*
 * Holds the tabs shown in the top and bottom navigation.
 */
package home.nav

class NavItemLists (val topNavItems:List<NavTab>,val bottomNavItems:List<NavTab>)
