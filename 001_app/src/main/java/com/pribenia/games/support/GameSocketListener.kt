/*
 * Receives socket events: connection, network health, table status, player info, raw game data,
 * ping and HUD data, disconnection and refreshed client config. Implementers must override every
 * member, deprecated ones included, since none has a default body. Game data arrives either as a
 * string or as protobuf bytes, each tagged with an op code.
 */
package com.pribenia.games.support

import com.pribenia.games.support.multiplay.PlayerInfo
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus
import com.pribenia.games.support.multiplay.models.NakamaPlayer
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo

interface GameSocketListener {
    fun onConnect()
    fun onNetworkUpdate(networkModel: NetworkModel?)
    fun onNetworkHealthUpdated(level: Int)
    fun onTableStatus(status: TableStatus?)
    fun onPlayerInfo(self: ClientDataPlayerInfo, allPlayerInfo: List<ClientDataPlayerInfo>)

    @Deprecated("Deprecated in favour of protobuf data function")
    fun onPlayerInfo(self: PlayerInfo, allPlayerInfo: List<PlayerInfo>)

    @Deprecated("Not in use")
    fun onUpdateWaitingPlayers(allWaitingPlayerInfo: List<NakamaPlayer>?)

    @Deprecated("Not in use")
    fun onUpdateAlteTixPlayers(allWaitingPlayerInfo: List<NakamaPlayer>)

    @Deprecated("Not in use")
    fun onGameFreezeReported()
    fun onGameDataReceived(opCode: Long, data: String)
    /**
     * Unlike the string variant, the byte payload here may be null.
     */
    fun onGameDataProtoReceived(opCode: Long, data: ByteArray?)
    fun onPingData(pingData: PingModel?)
    fun onHudData(hudData: HUDModel?)
    fun onDisconnect()
    fun onRefreshGameClientConfig(config: Map<String,Any?>)
}
