/*
 * Lets only one dialog of this kind be on screen at a time, coordinating through the shared static
 * flag Utils.isCommonErrorDialogShowing. show() claims the flag before displaying the dialog. The
 * dismiss listener installed by both constructors clears the flag again unless isInternalDismiss
 * marks the dismissal as one that must leave it set.
 */
package in.glg.container.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gl.platformmodule.core.Utils;

public class BaseDialog extends Dialog {
    /**
     * True when the next dismissal must not clear the shared flag; every show() call sets it.
     */
    private Boolean isInternalDismiss =false;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // A Dialog keeps only one dismiss listener, so a later setOnDismissListener call replaces
        // this one, and dismissing no longer clears the flag.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(!isInternalDismiss) {
                    Utils.isCommonErrorDialogShowing=false;
                }
            }
        });
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(!isInternalDismiss) {
                    Utils.isCommonErrorDialogShowing=false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Transparent window background, so only the content layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        Log.e("Dialog CHekc", "show: ---. Dialgo " );
        // When another dialog holds the flag, this one is not shown. It is marked internal, so its
        // own dismissal leaves the flag set; if it is itself on screen, its dismissal clears the flag.
        if(!Utils.isCommonErrorDialogShowing) {
            // The flag is claimed before showing, so any show() on another instance is refused
            // until this dialog is dismissed.
            Utils.isCommonErrorDialogShowing=true;
            isInternalDismiss=false;
            super.show();
        }else{
            isInternalDismiss=!isShowing();
            if(isShowing()){
                super.dismiss();
            }
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        Log.e("Dialog CHekc", "show: ---. Dialgo dismessed" );
        super.setOnDismissListener(listener);

    }

}
