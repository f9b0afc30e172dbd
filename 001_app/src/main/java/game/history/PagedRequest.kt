/*
 * Request body carrying a page cursor key and a page size.
 */
package game.history

class PagedRequest(val paging: PageCursor) {

    class PageCursor(val key: String, val pageSize: Int)
}
