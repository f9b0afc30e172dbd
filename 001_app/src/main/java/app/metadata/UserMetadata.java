/*
 * Holds a session's user id plus custom and internal key-value maps, and persists changes through
 * the metadata file store on the background worker instead of the caller's thread. Each change
 * sets the mark on an AtomicMarkableReference; the background task later clears the mark under the
 * same lock and writes a snapshot, so a write happens only when something changed since the last
 * one. create loads a session's stored keys and user id with marks cleared, so loading alone never
 * triggers a rewrite.
 */
package app.metadata;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persistence.FileStore;

/**
 * Manages user, custom, and internal keys for a single session.
 */
public class UserMetadata {
  private final String sessionId;

  private final MetaDataFileStore fileStore;

  private final CrashlyticsBackgroundWorker backgroundWorker;

  private final KeyValueStore customKeys = new KeyValueStore(false);
  private final KeyValueStore internalKeys = new KeyValueStore(true);

  private final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

  public UserMetadata(String sessionId, FileStore fileStore, CrashlyticsBackgroundWorker backgroundWorker) {
    this.sessionId = sessionId;
    this.fileStore = new MetaDataFileStore(fileStore);
    this.backgroundWorker = backgroundWorker;
  }

  /** Create an instance from the metadata in the given session. */
  public static UserMetadata create(
      String sessionId, FileStore fileStore, CrashlyticsBackgroundWorker backgroundWorker) {
    final MetaDataFileStore metaDataStore = new MetaDataFileStore(fileStore);
    final UserMetadata metadata = new UserMetadata(sessionId, fileStore, backgroundWorker);

    metadata.customKeys.data.getReference().putAll(metaDataStore.readKeyData(sessionId, false));
    metadata.internalKeys.data.getReference().putAll(metaDataStore.readKeyData(sessionId, true));
    metadata.userId.set(metaDataStore.readUserId(sessionId), false);
    return metadata;
  }

  private void persistUserId() {
    // Store locally if the current userid was marked, ie. if it has changed since the session was
    // created.
    boolean shouldPersistUserId = false;
    String stringToPersist = null;
    synchronized (userId) {
      if (userId.isMarked()) {
        stringToPersist = getUserId();
        userId.set(stringToPersist, false);
        shouldPersistUserId = true;
      }
    }
    if (shouldPersistUserId) {
      // The write happens outside the lock so setUserId callers are not blocked while it runs.
      fileStore.writeUserId(sessionId, stringToPersist);
    }
  }

  public void setUserId(String identifier) {
    // The id is passed to GameSessionManager.sanitizeString with a limit of 1024 before comparing,
    // so the equality check works on the stored form.
    final String sanitizedIdentifier =
        GameSessionManager.sanitizeString(
            identifier, 1024);
    synchronized (userId) {
      // When CommonUtils.nullSafeEquals holds for the new and current ids, the mark is left alone and nothing
      // is handed to backgroundWorker.
      if (CommonUtils.nullSafeEquals(sanitizedIdentifier, userId.getReference())) {
        return;
      }
      userId.set(sanitizedIdentifier, true);
    }
    // Each accepted change submits its own task; extra tasks are harmless because persistUserId
    // writes only while the mark is set.
    backgroundWorker.submit(this::doPersistUserId);
  }

  /**
   * Wraps persistUserId as a value-returning task for backgroundWorker.submit; the result is always
   * null.
   */
  private Object doPersistUserId() throws Exception {
    persistUserId();
    return null;
  }

  public static String readUserId(String sessionId, FileStore fileStore) {
    return new MetaDataFileStore(fileStore).readUserId(sessionId);
  }

  public Map<String, String> getCustomKeys() {
    return customKeys.getEntries();
  }

  public Map<String, String> getInternalKeys() {
    return internalKeys.getEntries();
  }

  public String getUserId() {
    return userId.getReference();
  }

  public boolean setCustomKey(String key, String value) {
    return customKeys.putEntry(key, value);
  }

  private class KeyValueStore {
    final AtomicMarkableReference<GameSessionManager> data;

    // The pending write to disk.
    private final AtomicReference<Callable<Void>> pendingWrite = new AtomicReference<>(null);

    private final boolean internal;

    public KeyValueStore(boolean internal) {
      this.internal = internal;
      final GameSessionManager keyValueMap =
          new GameSessionManager(
              64,
              internal ? 8192 : 1024);
      data = new AtomicMarkableReference<>(keyValueMap, false);
    }

    private Void flushTask() throws Exception {
      pendingWrite.set(null);
      persistData();
      return null;
    }

    /** Schedules a write to occur in the executor thread */
    private void scheduleFlush() {
      Callable<Void> writeCallable = () -> flushTask();

      // Only one flush is queued at a time: a put that finds a pending callable relies on it, and
      // flushTask clears pendingWrite before persisting, so a put arriving during the write queues
      // a fresh flush.
      if (pendingWrite.compareAndSet(null, writeCallable)) {
        backgroundWorker.submit(writeCallable);
      }
    }

    private void persistData() {
      final Map<String, String> dataMap;
      synchronized (this) {
        if (data.isMarked()) {
          // Taking the snapshot and clearing the mark under the same lock that putEntry uses keeps
          // a concurrent put from marking between the two steps and being lost.
          dataMap = data.getReference().getKeys();
          data.set(data.getReference(), false);
        } else {
          dataMap = null;
        }
      }
      if (dataMap != null) {
        fileStore.writeKeyData(sessionId, dataMap, internal);
      }
    }

    /**
     * Add a new k-v mapping.
     */
    public boolean putEntry(String key, String value) {
      synchronized (this) {
        // When updateKey returns false the mark stays unchanged, no flush is scheduled, and the
        // caller sees false.
        if (!data.getReference().updateKey(key, value)) {
          return false;
        }

        data.set(data.getReference(), true);
      }

      scheduleFlush();
      return true;
    }

    public Map<String, String> getEntries() {
      return data.getReference().getKeys();
    }
  }
}
