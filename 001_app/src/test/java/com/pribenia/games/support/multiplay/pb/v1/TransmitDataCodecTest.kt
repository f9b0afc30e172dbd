/*
 * Encodes a TransmitData with pbandk and decodes it again from a stream. It then checks two
 * things: the game bytes arrive unchanged, and a HUD built with a player but no rank yields a null
 * HUD model.
 */
package com.pribenia.games.support.multiplay.pb.v1

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pbandk.ByteArr
import pbandk.decodeFromStream
import pbandk.encodeToByteArray
import java.io.ByteArrayInputStream

class TransmitDataCodecTest {

    @Test
    fun theGamesBytesPassThroughAndAHudWithoutARankShowsNone() {
        val sent = TransmitData(
            opCode = 210L,
            gameDataProto = ByteArr(byteArrayOf(1, 2, 3)),
            hudData = HUD(self = PlayerInfo(pID = "1", score = 12.5, state = "PLAYING"), showHUD = true),
        )

        // The stream holds exactly the bytes encoded from sent, so the decode reads the whole
        // message.
        val received = TransmitData.decodeFromStream(ByteArrayInputStream(sent.encodeToByteArray()))

        assertArrayEquals(byteArrayOf(1, 2, 3), received.gameDataProto.array)
        // A HUD needs a rank; without one the app shows none.
        assertNull(received.hudData!!.getHudModel())
    }
}
