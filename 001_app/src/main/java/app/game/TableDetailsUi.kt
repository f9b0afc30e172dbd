/*
 * Holds serializable display strings for a table: titles, an optional ETA with its color, three
 * summary label/value pairs and one filter key/value pair.
 */
package app.game

import java.io.Serializable

class TableDetailsUi(
    val title:String,
    val headTitle: String,
    val subTitle: String,
    val tableEta: String?,
    val tableEtaColor: String?,
    val summaryLabel1: String,
    val summaryValue1: String,
    val summaryLabel2: String,
    val summaryValue2: String,
    val summaryLabel3: String,
    val summaryValue3: String,
    val filterKey: String,
    val filterValue: String
): Serializable
