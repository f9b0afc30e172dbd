/*
 * Becomes the process-wide default uncaught-exception handler when constructed. On a crash it logs
 * the stack trace and sets the LOG_ERROR preference, which makes ContainerFileUploadService upload
 * device logs. It then reports the crash to Firebase Crashlytics, launches SplashActivity and ends
 * the process.
 */
package in.glg.container.services;

import android.content.Context;
import android.content.Intent;

import com.gl.platformmodule.core.TLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.glg.container.utils.Constants;
import in.glg.container.utils.PrefManager;
import in.glg.container.views.activities.SplashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/*
    All uncaught exceptions sent here for cleanup
    Logs and records the crash, then restarts from the splash screen
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = ExceptionHandler.class.getSimpleName();
    private final Context context;
    private final Thread.UncaughtExceptionHandler rootHandler;

    public ExceptionHandler(Context context) {
        this.context = context;
        rootHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void startActivity() {

        Intent intent = new Intent(context, SplashActivity.class);

        // clear back stack. No back from self
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // cleared from the task when the task is reset
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        context.startActivity(intent);
    }

    private void exit(Thread t, Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        // The splash screen must be requested before the process is killed on the next line.
        startActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            TLog.exception(TAG, "Exception In " + e.getClass() + " stacktrace: " + stackTrace.toString(), e);
            // Persisted so that, after the restart, the upload service sees an error log and sends
            // the pending logs.
            PrefManager.saveBool(context, Constants.LOG_ERROR, true);
            exit(t, e);
            return;
        } catch (Exception x) {
            TLog.e(TAG, x);
        }
        // Reached when a step in the try block throws, so the crash still ends in exit.
        exit(t, e);
    }
}
