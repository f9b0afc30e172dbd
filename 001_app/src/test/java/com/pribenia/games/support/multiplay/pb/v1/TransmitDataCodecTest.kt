package com.pribenia.games.support.multiplay.pb.v1

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pbandk.ByteArr
import pbandk.decodeFromStream
import pbandk.encodeToByteArray
import java.io.ByteArrayInputStream

class TransmitDataCodecTest {

    private fun player(id: String, status: String) = ClientDataPlayerInfo(
        player = ClientDataPlayer(id = id, name = "P$id"),
        playerStatus = status,
    )

    @Test
    fun matchDataDecodesToWhatWasSent() {
        val sent = TransmitData(
            opCode = 210L,
            gameData = "{\"move\":3}",
            gameDataProto = ByteArr(byteArrayOf(1, 2, 3)),
            platformData = ClientPlatformData(
                allPlayersInfo = listOf(player("1", "PLAYING"), player("2", "WAITING")),
                playerSelfInfo = player("1", "PLAYING"),
                dialogueData = Dialogue(type = "TOP_UP", minBuyIn = 10.0, tableInfoMap = mapOf("seats" to "6")),
            ),
            hudData = HUD(self = PlayerInfo(pID = "1", score = 12.5, state = "PLAYING"), showHUD = true),
            timestamp = 1_700_000_000_000L,
        )

        val received = TransmitData.decodeFromStream(ByteArrayInputStream(sent.encodeToByteArray()))

        assertEquals(sent.copy(gameDataProto = ByteArr.empty), received.copy(gameDataProto = ByteArr.empty))
        assertArrayEquals(byteArrayOf(1, 2, 3), received.gameDataProto.array)
        // A HUD needs a rank; without one the app shows none.
        assertNull(received.hudData!!.getHudModel())
    }
}
