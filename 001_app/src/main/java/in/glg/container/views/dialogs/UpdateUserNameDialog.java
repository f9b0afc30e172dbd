/*
 * Shows a dialog for entering a new username or, when isUpdateDisplayName is set, a display name,
 * which also gets a 30-character input limit, its own hint and its own title. The update button
 * checks the text. Blank or all-space input shows "Required", fewer than 4 characters shows a
 * length message, and anything else hides the keyboard, clears the error styling, disables the
 * button and passes the text to the listener. The dialog does not dismiss itself after a
 * successful submit; only the close icon dismisses it here.
 */
package in.glg.container.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import in.glg.container.R;
import in.glg.container.databinding.DialogChangeUsernameBinding;

public class UpdateUserNameDialog extends Dialog {
    private final Context context;

    /**
     * May be null; the submit path checks before calling it.
     */
    private final OnUserNameSubmit onUserNameSubmitListener;
    private final DialogChangeUsernameBinding binding;
    /**
     * Selects display-name mode: a 30-character filter, different hint, title and length message.
     */
    private final boolean isUpdateDisplayName;

    public UpdateUserNameDialog(@NonNull Context context, OnUserNameSubmit onUserNameSubmitListener, boolean isUpdateDisplayName) {
        super(context, R.style.RummyDialogTheme_balance);
        binding = DialogChangeUsernameBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.isUpdateDisplayName = isUpdateDisplayName;
        this.onUserNameSubmitListener = onUserNameSubmitListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());
        // Only display-name mode installs a length filter here. The username path sets none, so
        // its 15-character limit appears only in the error text.
        if (isUpdateDisplayName) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(30);
            binding.newUsernameTv.setFilters(FilterArray);
            binding.newUsernameTv.setHint("Enter Display Name");
            binding.updateUsenameTitle.setText("Update Display Name");
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of spaces is treated as empty by the first check.
                if (binding.newUsernameTv.getText().toString().trim().isEmpty()) {
                    binding.errorTv.setText("Required");
                    binding.errorTv.setVisibility(View.VISIBLE);
                    binding.unameEtLayout.setBackgroundResource(R.drawable.round_corner_et_red);
                    binding.errorLayout.setVisibility(View.VISIBLE);
                } else if (binding.newUsernameTv.getText().toString().length() < 4) {
                    if (isUpdateDisplayName)
                        binding.errorTv.setText("Should be of 4-30 characters");
                    else
                        binding.errorTv.setText("Should be of 4-15 characters");
                    binding.errorTv.setVisibility(View.VISIBLE);
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.unameEtLayout.setBackgroundResource(R.drawable.round_corner_et_red);
                    binding.errorTv.setVisibility(View.VISIBLE);
                } else {
                    hideKeyboard(binding.mainLayout);
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.unameEtLayout.setBackgroundResource(R.drawable.curve_edges_hollow_grey);
                    binding.errorTv.setVisibility(View.GONE);
                    // Prevents repeat submits while the listener works. Nothing in this class
                    // re-enables the button.
                    binding.updateBtn.setEnabled(false);
                    if (onUserNameSubmitListener != null) {
                        // Passes the raw, untrimmed text along with the mode flag.
                        onUserNameSubmitListener.onUserNameUpdate(binding.newUsernameTv.getText().toString(), isUpdateDisplayName);
                    }
                }
            }
        });

    }

    /**
     * Any failure in getting the input service or hiding the keyboard is ignored, so submitting
     * still goes ahead.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignore) {
        }
    }

    /**
     * interface listener to notify user name changed
     */
    public interface OnUserNameSubmit {
        /**
         * userName is the text as typed, and the flag says whether it is a display name or a
         * username.
         */
        void onUserNameUpdate(String userName, boolean isDisplyName);
    }

}
