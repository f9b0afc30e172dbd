/*
 * Builds an AlertDialog with a title, a message and a single positive button wired to the given
 * listener, and returns it without showing it. The cancelable flag decides whether the user can
 * dismiss it without pressing that button.
 */
package in.glg.container.components;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The container's plain alert: a title, a message and one button. */
public class ContainerAlertDialog {
    public static AlertDialog getAlertDialog(Context context, String title, String message, String buttonText,
                                             DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, onClickListener)
                .setCancelable(cancelable)
                .create();
    }
}
