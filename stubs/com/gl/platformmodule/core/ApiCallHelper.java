// Stand-in for the GL platform SDK's HTTP helper (com.gl.platformmodule, which no registry serves):
// a GET or POST to a full URL of the platform API (Utils.PLATFORM_SERVER_ADDRESS + path, this
// machine's stand-in), answered on a worker thread as the response text, or an error with the HTTP
// status.
package com.gl.platformmodule.core;

import com.gl.platformmodule.model.ApiResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiCallHelper {
    public interface ApiResponseListener {
        void response(ApiResult<String> result);
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void getApiResponse(String url, ApiResponseListener listener, Map<String, String> headers) {
        executor.execute(() -> listener.response(request("GET", url, null, headers)));
    }

    /** A GET with the query appended to the URL and the params as query parameters. */
    public static void getQueryApiResponse(String url, String query, Map<String, String> params, ApiResponseListener listener,
                                           Map<String, String> headers) {
        StringBuilder full = new StringBuilder(url).append(query == null ? "" : query);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                full.append(full.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            }
        }
        executor.execute(() -> listener.response(request("GET", full.toString(), null, headers)));
    }

    public static void postApiResponse(String url, String json, Map<String, String> params, ApiResponseListener listener) {
        postApiResponse(url, json, params, listener, null);
    }

    public static void postApiResponse(String url, String json, Map<String, String> params, ApiResponseListener listener,
                                       Map<String, String> headers) {
        executor.execute(() -> listener.response(request("POST", url, json, headers)));
    }

    private static ApiResult<String> request(String method, String url, String body, Map<String, String> headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    text = out.toString("UTF-8");
                }
            }
            return status < 400 ? ApiResult.success(text) : new ApiResult<>(text, status);
        } catch (Exception e) {
            return new ApiResult<>(String.valueOf(e.getMessage()), 0);
        }
    }
}
