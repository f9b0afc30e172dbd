package com.pribenia.app.ui.collusion

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.ContestDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import pbandk.encodeToByteArray
import standin.ConnectRoutes
import standin.MainScreenTest

/** F16/D8: a player reported from the table picks a reason, writes what happened and files the report; the thanks sheet follows. */
class PlayerReportBottomSheetTest : MainScreenTest("reporter") {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown() = compose.activity.supportFragmentManager.fragments.flatMap { f ->
        f.childFragmentManager.fragments.mapNotNull { it.view } + listOfNotNull(f.view)
    }.flatMap { views(it) } + views(compose.activity.window.decorView)

    /** Lays each list out tall enough for all its rows (the sheet shows only the first at its peek height). */
    private fun layOutLists() = shown().filterIsInstance<RecyclerView>().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    @Test
    fun behaviourReportIsFiledWithTheTableAndTheCommentThenThanks() {
        settle()
        val match = ClientPlatformData(contestDetails = ContestDetails(houseId = "h1", tourId = "t1", tableId = "tb1", roomId = "r1", gameLabel = "Poker"))
        compose.activity.navController.navigate(NavGraphDirections.actionGlobalToPlayerReportBottomSheet(
            ReportedPlayerProfile("cheat", "Cheat Player", null, "Pune"), null, "table", null, "STRANGER", "m1",
            Base64.encodeToString(match.encodeToByteArray(), Base64.DEFAULT)))
        settle()
        assertEquals(R.id.playerReportBottomSheet, compose.activity.navController.currentDestination?.id)

        // the reason row takes the tap on the card around its label
        layOutLists()
        val texts = shown().filterIsInstance<TextView>()
        val reason = texts.firstOrNull { it.text.toString() == "Inappropriate behaviour" }
        assertNotNull(texts.map { it.text.toString() }.toString(), reason)
        generateSequence(reason!! as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
        layOutLists()
        shown().filterIsInstance<EditText>().first().setText("Abusive chat")
        shown().filterIsInstance<Button>().first { it.text.toString() == "Report" }.performClick()
        settle()

        val filed = ConnectRoutes.reports["reporter"].orEmpty().single()
        assertEquals("cheat", filed.getAsJsonArray("player_ids")[0].asString)
        val payload = filed.getAsJsonObject("report_payload")
        assertEquals("tb1", payload.get("table_id").asString)
        assertEquals("Abusive chat", payload.getAsJsonObject("metadata").get("reason").asString)
        assertEquals(R.id.thanksForReportingBottomSheet, compose.activity.navController.currentDestination?.id)
    }
}
