/*
 * One page of activity items plus the cursor for the next page.
 */
package game.history

class ActivityList(val activities: List<ActivityItem?>?, val paging: NextPage) {

    class NextPage(val next: String?)
}
