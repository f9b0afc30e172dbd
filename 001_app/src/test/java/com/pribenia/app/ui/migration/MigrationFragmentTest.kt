package com.pribenia.app.ui.migration

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.WalletRepository2
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import kotlinx.coroutines.runBlocking
import standin.RestStandIn
import com.pribenia.app.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.MainScreenTest

/** A migrationUpdate API error from the server opens the forced migration offer, whose continue waits for the terms. */
class MigrationFragmentTest : MainScreenTest("migration-player") {

    @Test
    fun migrationErrorOpensTheOfferAndTheTermsEnableContinue() {
        // MainActivity observes the errors once its splash has played
        settle(Duration.ofMillis(500))
        // the server answers a call with its migration error
        RestStandIn.route("mapi.pb.Deposit/GetPaymentOptionsV2") { _, _ ->
            throw RestStandIn.Failure(400, "migrationUpdate", "migrationUpdate", mapOf("errorType" to "migrationUpdate"))
        }
        runBlocking { WalletRepository2.createPurchase(PurchaseIntent.DEPOSIT_INTENT) }
        settle()
        assertEquals(R.id.migration_fragment, compose.activity.navController.currentDestination?.id)
        compose.onNodeWithText("Move your account to the new app").assertExists()
        // a forced migration has no way back
        compose.onNodeWithText(compose.activity.getString(R.string.label_back)).assertDoesNotExist()
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Continue").assertIsEnabled()
    }
}
