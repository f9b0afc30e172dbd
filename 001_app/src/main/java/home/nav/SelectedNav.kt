/*
 * Carries the id of the selected navigation tab, which may be null.
 */
package home.nav

class SelectedNav(val selectedNavId:Int?)
