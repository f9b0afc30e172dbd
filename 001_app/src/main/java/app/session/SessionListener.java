/*
 * Callback interface that receives a PerfSession through onSession.
 */
package app.session;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
  void onSession(PerfSession session);
}
