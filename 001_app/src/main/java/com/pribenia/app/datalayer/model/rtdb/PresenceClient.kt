package com.pribenia.app.datalayer.model.rtdb

import app.auth.AuthService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import logging.Logger

/**
 * The signed-in player's presence on the realtime database: `status/{uid}` says online with the
 * time it was last set, set again each time the connection comes back, and the server sets it
 * offline when the app's connection ends. Nothing is written while nobody is signed in.
 */
object PresenceClient {
    private const val TAG = "PresenceClient"
    private var statusRef: DatabaseReference? = null
    private var startedFor: String? = null
    private var connectedRef: DatabaseReference? = null
    private val connectionListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.getValue(Boolean::class.java) == true) {
                statusRef?.onDisconnect()?.setValue(offline())
                markOnline()
            }
        }

        override fun onCancelled(error: DatabaseError) {
            Logger.e(TAG, "presence listener cancelled: ${error.message}")
        }
    }

    @Synchronized
    fun start(databaseUrl: String, authService: AuthService) {
        if (!authService.isLoggedIn()) return
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        if (startedFor == "$databaseUrl/$uid") {
            markOnline()
            return
        }
        stop()
        val database = FirebaseDatabase.getInstance(databaseUrl)
        statusRef = database.getReference("status/$uid")
        startedFor = "$databaseUrl/$uid"
        connectedRef = database.getReference(".info/connected").also { it.addValueEventListener(connectionListener) }
        Logger.d(TAG, "presence started for $uid")
    }

    @Synchronized
    fun stop() {
        connectedRef?.removeEventListener(connectionListener)
        statusRef?.setValue(offline())
        connectedRef = null
        statusRef = null
        startedFor = null
    }

    private fun offline() = mapOf("state" to "offline", "last_changed" to System.currentTimeMillis())

    private fun markOnline() {
        statusRef?.setValue(mapOf("state" to "online", "last_changed" to System.currentTimeMillis()))
    }
}
