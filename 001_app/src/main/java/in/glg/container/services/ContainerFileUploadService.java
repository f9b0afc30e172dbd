/*
 * Periodically checks whether buffered HyperLog device logs should be uploaded and, if so, hands
 * them to ContainerFileUploader. A Timer started in onCreate fires every NOTIFY_INTERVAL and posts
 * to mHandler, which calls start(); start() spawns a worker thread to run the checks. An upload
 * happens only when the network is up, logs are pending, no upload is running, and a preference
 * flag asks for one. The volatile uploadFileInProgress flag is shared by those workers and the
 * listener callbacks, which clear it and, on success, delete the logs and reset all three flags.
 */
package in.glg.container.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.hypertrack.hyperlog.HyperLog;

import in.glg.container.utils.Constants;
import in.glg.container.utils.ContainerFileUploadListener;
import in.glg.container.utils.ContainerFileUploader;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.poker.PokerApplication;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ContainerFileUploadService extends Service {

    /**
     * 2 * 1000 = 2000 ms, so checks run every two seconds.
     */
    public static final long NOTIFY_INTERVAL = 2 * 1000;
    private static final String TAG = ContainerFileUploadService.class.getName();
    /**
     * Bound to the looper of the thread that constructs the service, so each timer tick calls
     * start() from there rather than from the Timer's own thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper() /*UI Thread*/);
    private Timer mTimer = null;
    /**
     * Volatile so that a value written by a callback or a worker thread is seen by the next
     * worker.
     */
    private volatile boolean uploadFileInProgress = false;

    IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        TLog.d("UploadFileService", "UploadFileService Binded");
        return mBinder;
    }

    @Override
    public void onCreate() {

        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mTimer = new Timer();
        }
        // A delay of 0 runs the first check at once, and fixed-rate scheduling keeps later ticks
        // on a two-second cadence measured from the start.
        mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, NOTIFY_INTERVAL);
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            // Cancelling ends the ticks, so no start() calls are posted once the service is
            // destroyed.
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void start() {
        // Each tick creates a new thread, so several may run these checks at the same time.
        Thread t = new Thread(
                new Runnable() {
                    public void run() {
                        try {

                            if (!Utils.isNetworkAvailable(ContainerFileUploadService.this)) {
                                TLog.i(TAG, "No network Available during file upload.");
                                return;
                            }

                            if (uploadFileInProgress) {
                                return;
                            }

                            if (!HyperLog.hasPendingDeviceLogs()) {
                                return;
                            }

                            PokerApplication.getInstance();

                            // Uploads only for an error flag, a bug-report flag, or a force flag
                            // together with at least 1000 pending logs. For example, force set
                            // with 999 logs returns here, while with 1000 logs it goes on.
                            if (!(isErrorLog() || (isForceUploadLog() && isFileSizeExceeded()) || isReportBugLog())) {
                                return;
                            }
                            String message = String.format("isErrorLog(): %b,isForceUploadLog: %b,isFileSizeExceeded: %b,isReportBugLog: %b", isErrorLog(), isForceUploadLog(), isFileSizeExceeded(), isReportBugLog());
                            TLog.i(TAG, message);
                            // Check-and-set under the service lock, so that of two threads that
                            // both passed the earlier check, only one sets the flag and uploads.
                            synchronized (ContainerFileUploadService.this) {
                                if (uploadFileInProgress) {
                                    return;
                                }
                                uploadFileInProgress = true;
                            }
                            ContainerFileUploader uploader = new ContainerFileUploader(ContainerFileUploadService.this, getApplication(), new ContainerFileUploadListener() {
                                @Override
                                public void onTransferProgress(int progress) {

                                }

                                @Override
                                public void onTransferCompleted() {

                                    TLog.i(TAG, "File upload complete");
                                    uploadFileInProgress = false;

                                    // Deleting the uploaded logs and clearing all three flags
                                    // stops the next tick from sending the same logs again.
                                    if (HyperLog.hasPendingDeviceLogs()) {
                                        HyperLog.deleteLogs();
                                    }
                                    PrefManager.saveBool(ContainerFileUploadService.this, Constants.LOG_ERROR, false);
                                    PrefManager.saveBool(ContainerFileUploadService.this, Constants.LOG_FORCE, false);
                                    PrefManager.saveBool(ContainerFileUploadService.this, Constants.LOG_REPORT_BUG, false);

                                }

                                @Override
                                public void onTransferFailed() {
                                    TLog.e(TAG, "File transfer failed");
                                    uploadFileInProgress = false;
                                    TLog.e(TAG, "TRACK_LOG: Retrying to Upload");
                                    // Retries at once by spawning a new worker that reruns every
                                    // check; the flag was cleared just above, so that worker is
                                    // not turned away.
                                    start();
                                }
                            });

                            // The uploader gets the current error and bug-report flags before the
                            // upload is started.
                            uploader.setError(isErrorLog());
                            uploader.setReportBug(isReportBugLog());
                            uploader.s3Upload();

                        } catch (Exception exu) {
                            TLog.e(TAG, exu);
                            exu.printStackTrace();
                        }
                    }
                });
        t.start();
    }

    /**
     * Runs the HyperLog queries on a one-off single-thread executor and blocks for the result; any
     * failure yields false, and 1000 or more pending logs counts as exceeded.
     */
    private boolean isFileSizeExceeded() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Boolean> future = executor.submit(() -> {
            boolean fileSizeExceed = false;
            if (!HyperLog.hasPendingDeviceLogs()) {
                return false;
            }
            if (HyperLog.getDeviceLogsCount() >= 1000) {
                fileSizeExceed = true;
            }
            return fileSizeExceed;
        });
        boolean flag = false;
        try {
            flag = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        executor.shutdown();
        return flag;
    }

    /**
     * Each of the three flags is read fresh from preferences on every call; ExceptionHandler sets
     * LOG_ERROR when the app crashes.
     */
    private boolean isErrorLog() {
        return PrefManager.getBool(ContainerFileUploadService.this, Constants.LOG_ERROR, false);
    }

    private boolean isForceUploadLog() {
        return PrefManager.getBool(ContainerFileUploadService.this, Constants.LOG_FORCE, false);
    }

    private boolean isReportBugLog() {
        return PrefManager.getBool(ContainerFileUploadService.this, Constants.LOG_REPORT_BUG, false);
    }

    /**
     * Bridges the Timer thread to mHandler: each tick only posts a runnable that calls start().
     */
    class TimeDisplayTimerTask extends TimerTask {

        public void run() {
            mHandler.post(new UploadStartRunnable());
        }

        class UploadStartRunnable implements Runnable {
            public void run() {
                start();
            }
        }
    }

    public class LocalBinder extends Binder {
        public ContainerFileUploadService getServerInstance() {
            return ContainerFileUploadService.this;
        }
    }
}
