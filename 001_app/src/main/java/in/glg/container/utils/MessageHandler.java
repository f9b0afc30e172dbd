package in.glg.container.utils;

import android.content.Context;

import in.glg.container.R;

/**
 * The text shown for a platform error: the app's own message for the error codes it knows (an
 * expired or refused session, a blocked account, a server fault), else the server's message, else a
 * general one.
 */
public class MessageHandler {
    public static String getResourceMessage(Context context, int errorCode, String serverMessage) {
        switch (errorCode) {
            case 401:
                return context.getString(R.string.unauthorized_access_error_message);
            case 403:
                return context.getString(R.string.user_account_locked_blocked);
            case 500:
                return context.getString(R.string.unknown_server_error);
            default:
                return serverMessage == null || serverMessage.trim().isEmpty()
                        ? context.getString(R.string.general_error_message) : serverMessage;
        }
    }
}
