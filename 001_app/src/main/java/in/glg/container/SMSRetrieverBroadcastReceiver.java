/*
 * Turns SMS Retriever broadcasts into calls on a single listener. Nothing happens until
 * setOTPListener has been called, and broadcasts with another action or with no status are
 * dropped. A success status leads to a scan of the message for a code, and any other status goes
 * to onSMSReceivedStatus as the status code's name.
 */
package in.glg.container;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever's broadcast: the one-time code (the first run of 4 to 8 digits) of a
 * received message, or the retriever's status when it times out.
 */
public class SMSRetrieverBroadcastReceiver extends BroadcastReceiver {
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onSMSReceivedStatus(String status);
    }

    /**
     * The word boundaries require a whole run of 4 to 8 digits: "code 123456 ok" gives 123456,
     * while "ab12345" or a 9-digit run gives no match.
     */
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,8})\\b");
    private OTPReceiveListener listener;

    public void setOTPListener(OTPReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            Matcher matcher = OTP.matcher(message);
            // Without a match, no callback fires at all.
            if (matcher.find()) {
                listener.onOTPReceived(matcher.group(1));
            }
        } else {
            listener.onSMSReceivedStatus(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
        }
    }
}
