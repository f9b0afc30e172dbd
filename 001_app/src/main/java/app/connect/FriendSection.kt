/*
 * Groups friend entries under one title so they display as a section.
 */
package app.connect

class FriendSection(
    val title: String,
    val friends: List<FriendEntry>
)
