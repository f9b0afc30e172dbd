package in.glg.container.utils;

import android.app.Application;
import android.content.Context;

import com.gl.platformmodule.core.ApiCallHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hypertrack.hyperlog.HyperLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the device's pending HyperLog lines to the platform's log store as one file named after
 * the player, the kind of report (error, bug report or routine) and the time. The listener hears
 * the progress and exactly one of completed or failed.
 */
public class ContainerFileUploader {
    private static final String TAG = ContainerFileUploader.class.getName();

    private final Context context;
    private final ContainerFileUploadListener listener;
    private boolean error;
    private boolean reportBug;

    public ContainerFileUploader(Context context, Application application, ContainerFileUploadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setReportBug(boolean reportBug) {
        this.reportBug = reportBug;
    }

    /** The name of the uploaded file: player, kind and time, e.g. 42_error_1700000000000.log. */
    String fileName(String userId, long time) {
        String kind = reportBug ? "bug" : error ? "error" : "log";
        return (userId == null || userId.isEmpty() ? "guest" : userId) + "_" + kind + "_" + time + ".log";
    }

    public void s3Upload() {
        List<String> lines = HyperLog.getDeviceLogsAsStringList();
        JsonArray logLines = new JsonArray();
        for (String line : lines) {
            logLines.add(line);
        }
        String userId = Utils.getUserIdFromAuthToken(context);
        JsonObject body = new JsonObject();
        body.addProperty("fileName", fileName(userId, System.currentTimeMillis()));
        body.add("lines", logLines);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        listener.onTransferProgress(0);
        ApiCallHelper.postApiResponse(com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS + "logs/upload",
                body.toString(), null, result -> {
                    if (result.isSuccess()) {
                        listener.onTransferProgress(100);
                        listener.onTransferCompleted();
                    } else {
                        TLog.e(TAG, "Log upload refused: " + result.getErrorMessage());
                        listener.onTransferFailed();
                    }
                }, headers);
    }
}
