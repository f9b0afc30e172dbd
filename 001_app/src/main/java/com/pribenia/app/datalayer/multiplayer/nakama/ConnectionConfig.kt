package com.pribenia.app.datalayer.multiplayer.nakama

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a tournament's realtime game server is: its client API (host, port, ssl) and its socket,
 * and how long a dropped player may take to reconnect. Built from the server's
 * ServerConnectionConfig in that order; label is its deployment flavour.
 */
@Parcelize
data class ConnectionConfig(
    val label: String?,
    val serverKey: String,
    val host: String,
    val port: Int,
    val ssl: Boolean,
    val socketHost: String,
    val socketPort: Int,
    val socketSSL: Boolean,
    val reconnectTimeout: Long,
    val reconnectInterval: Long?,
    val reconnectDelayMs: Long?
) : Parcelable
