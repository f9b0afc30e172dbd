/*
 * Wraps the HomeFeed layout used for the cash tournaments section.
 */
package app.home.feed

class CashTournamentsSection(val cashTournamentsLayout: HomeFeed)
