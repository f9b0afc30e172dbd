/*
 * Shows an error popup with one OK button, built on BaseDialog so it obeys the
 * one-dialog-at-a-time flag. Callers set the message through setContentInPopUp. Pressing OK calls
 * the listener only when isRedirectToSplash is true, and then dismisses the dialog, which also
 * clears the flag through BaseDialog's listener.
 */
package in.glg.container.views.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import in.glg.container.databinding.DialogCommonErrorBinding;

public class CommonErrorDialog extends BaseDialog {

    public interface OnActionClickedListener{
        void onErrorDialogActionClicked();
    }
    private Boolean isRedirectToSplash = false;
    private final DialogCommonErrorBinding binding;
    private final Context context;
    private final OnActionClickedListener onActionClickedListener;

    /**
     * isRedirectToSplash must be non-null because it is unboxed on click; when it is true, the
     * listener must be non-null too.
     */
    public CommonErrorDialog(Context context,Boolean isRedirectToSplash, OnActionClickedListener onActionClickedListener) {
        super(context);
        this.binding = DialogCommonErrorBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.isRedirectToSplash=isRedirectToSplash;
        this.onActionClickedListener  =onActionClickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstance);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.btnOk.setOnClickListener(v -> {
            if(isRedirectToSplash){
                onActionClickedListener.onErrorDialogActionClicked();
            }
            dismiss();
        });
    }

    /**
     * Can be called before or after show(), since the binding is inflated in the constructor.
     */
    public void setContentInPopUp(String content){
        binding.content.setText(content);
    }
}
