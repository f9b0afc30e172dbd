// Stand-in for Firebase Performance Monitoring's session (see FirebasePerformance.kt): the id of
// one app session and when it began.
package com.google.firebase.perf.session

class PerfSession(val sessionId: String, val creationTimeMillis: Long)
