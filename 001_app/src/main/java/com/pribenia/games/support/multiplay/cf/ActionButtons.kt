/*
 * Groups a ButtonDetail for each table action along with hamburger UGC info. It is a plain class,
 * so it has no value equality or copy.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

class ActionButtons(
    val exit: ButtonDetail,
    val sitHere: ButtonDetail,
    val alteTix: ButtonDetail,
    val topUp: ButtonDetail,
    val switchTable: ButtonDetail,
    val hamburger: ButtonDetail,
    val addTable: ButtonDetail,
    val leaveTable: ButtonDetail,
    val hamburgerUgcInfo: HamburgerUgcInfo
) : Serializable
