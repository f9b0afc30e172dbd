/*
 * Shows a full-screen card entry form and hands the entered card details to OnCardAddListener once
 * they pass validation. The fields are bank name, card number, expiry and CVV, plus the credit or
 * debit choice and the save choice. A CustomTextWatcher on the card and expiry fields inserts
 * spaces and a slash while the user types, so the values later read by validateCard already
 * contain those separators. The add button runs validateCard, which shows a toast for the first
 * problem it finds. On success it calls the listener but does not dismiss the dialog.
 */
package in.glg.container.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import in.glg.container.R;
import in.glg.container.databinding.DialogAddCardBinding;

public class AddCardNewDialog extends Dialog {

    private final DialogAddCardBinding binding;
    private final Context context;
    private final OnCardAddListener onCardAddListener;
    private final String amount;
    /**
     * Card type chosen with the two toggle buttons; onCreate's simulated click on the debit button
     * sets it to false before the user sees the form.
     */
    private boolean isCreditCard = false;
    /**
     * Starts true and then follows the checkbox; onCreate forces it to false when isSeamless is
     * false, because the checkbox is hidden in that case.
     */
    private boolean isSaveCard = true;
    private boolean isSeamless;

    public AddCardNewDialog(Context context, String amount, boolean isSeamless, OnCardAddListener onCardAddListener) {
        super(context, R.style.DialogThemeTransperentScreen);
        // Inflated in the constructor rather than in onCreate, so the views exist as soon as the
        // dialog object is built.
        this.binding = DialogAddCardBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.amount = amount;
        this.isSeamless = isSeamless;
        this.onCardAddListener = onCardAddListener;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstance);
        setContentView(binding.getRoot());

        // Copies the current window attributes and stretches them to fill the screen;
        // black_trans70 gives the background behind the form.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.horizontalMargin = 0;
        wlp.verticalMargin = 0;
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.black_trans70)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setAttributes(wlp);

        binding.etCreditCard.addTextChangedListener(new CustomTextWatcher(binding.etCreditCard));
        binding.etExpiration.addTextChangedListener(new CustomTextWatcher(binding.etExpiration));
        // The add button's label is the caller's amount string, used exactly as given.
        binding.btAdd.setText(amount);
        binding.btAdd.setOnClickListener(v -> validateCard());
        binding.newCreditCardBtn.setOnClickListener(v -> setCreditCardCard(true));
        binding.newDebitCardBtn.setOnClickListener(v -> setCreditCardCard(false));
        binding.saveCardCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSaveCard = isChecked;
        });

        binding.ivClose.setOnClickListener(v -> dismiss());
        // The simulated click runs setCreditCardCard(false), so debit is the default selection and
        // its button is drawn highlighted.
        binding.newDebitCardBtn.performClick();

        if(isSeamless){
            binding.saveCardCb.setVisibility(View.VISIBLE);
        }else{
            isSaveCard = false;
            binding.saveCardCb.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast only for the first failure: bank name
     * must be non-empty, card number at least 10 characters, expiry exactly 5, CVV at least 3.
     * Lengths include the separators the watcher inserts, so "1234 5678 " (eight digits and two
     * spaces) already passes the card check.
     */
    void validateCard() {

        boolean error_flag = true;

        if (binding.etBankName.getText().toString().isEmpty()) {
            error_flag = true;
            Toast.makeText(getContext(), "Please Enter Bank Name", Toast.LENGTH_SHORT).show();
        } else if (binding.etCreditCard.getText().toString().isEmpty() || binding.etCreditCard.getText().length() < 10) {
            error_flag = true;
            Toast.makeText(getContext(), "Invalid Card Number", Toast.LENGTH_SHORT).show();
        } else if (binding.etExpiration.getText().toString().isEmpty()) {
            error_flag = true;
            Toast.makeText(getContext(), "Please Enter Expiration", Toast.LENGTH_SHORT).show();

        } else if (!binding.etExpiration.getText().toString().isEmpty() && binding.etExpiration.getText().toString().length() != 5) {
            error_flag = true;
            Toast.makeText(getContext(), "Please Enter Expiration", Toast.LENGTH_SHORT).show();
        } else if (binding.etCvv.getText().toString().isEmpty()) {
            error_flag = true;
            Toast.makeText(getContext(), "Please Enter CVV", Toast.LENGTH_SHORT).show();

        } else if (!binding.etCvv.getText().toString().isEmpty() && binding.etCvv.getText().toString().length() < 3) {
            error_flag = true;
            Toast.makeText(getContext(), "Please Enter CVV", Toast.LENGTH_SHORT).show();
        } else {
            error_flag = false;
        }

        if (!error_flag) {
            // With no listener, a valid form is silently ignored.
            if (onCardAddListener != null) {
                onCardAddListener.onCardAdded(
                        binding.etBankName.getText().toString(),
                        binding.etCreditCard.getText().toString(),
                        binding.etExpiration.getText().toString(),
                        binding.etCvv.getText().toString(),
                        isCreditCard,
                        isSaveCard
                );
            }
        }
    }

    /**
     * Records the choice, gives the selected button the yellow oval drawable and clears the other
     * button to transparent; both buttons keep black text.
     */
    private void setCreditCardCard(boolean isCreditCard){
        this.isCreditCard = isCreditCard;
        if(isCreditCard){
            binding.newCreditCardBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.yellow_oval_btn));
            binding.newCreditCardBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.newDebitCardBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            binding.newDebitCardBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }else{
            binding.newDebitCardBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.yellow_oval_btn));
            binding.newDebitCardBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.newCreditCardBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            binding.newCreditCardBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }


    /**
     * One instance is attached to each field, and the two are told apart by comparing mEditText
     * with the binding's views. The setText calls below re-enter this same watcher. The flags
     * therefore record whether the text before an edit ended in a separator, which marks a
     * deletion of that separator so it is not added back at once.
     */
    private class CustomTextWatcher implements TextWatcher {

        private EditText mEditText;
        /**
         * Expiry only: false when the text before the edit ended in '/', so deleting "12/" down to
         * "12" does not append the slash again; afterTextChanged resets it to true.
         */
        private boolean flag = true;
        /**
         * Card only: false when the text before the edit ended in a space; it is recomputed before
         * every card edit.
         */
        private boolean flag2 = true;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            int len = s.toString().length();
            if (mEditText == binding.etExpiration) {
                if (len > 1 && s.toString().charAt(len - 1) == '/') {
                    flag = false;
                }
            } else if (mEditText == binding.etCreditCard) {
                if (len > 1 && s.toString().charAt(len - 1) == ' ') {
                    flag2 = false;
                } else {
                    flag2 = true;
                }
            }

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            if (mEditText == binding.etExpiration) {

                // Example: typing "1" and then "2" gives "12" with flag true, so the text becomes
                // "12/" and the cursor moves to the end. The nested watcher pass then sees "12/"
                // (length 3) and only resets flag.
                if (s.toString().length() == 2 && flag) {
                    mEditText.setText(s.toString() + "/");
                    mEditText.setSelection(mEditText.getText().length());
                } else {
                    flag = true;
                }
            } else if (mEditText == binding.etCreditCard) {
                if (flag2) {
                    int len = s.toString().length();
                    // Appends a space after 4, 8 and 12 digits: "1234" becomes "1234 ", and
                    // lengths 9 and 14 are handled the same way, giving "1234 5678 9012 3456" at
                    // 19 characters.
                    if (len == 4) {
                        mEditText.setText(s.toString() + " ");
                        mEditText.setSelection(mEditText.getText().length());
                    } else if (len == 9) {
                        mEditText.setText(s.toString() + " ");
                        mEditText.setSelection(mEditText.getText().length());
                    } else if (len == 14) {
                        mEditText.setText(s.toString() + " ");
                        mEditText.setSelection(mEditText.getText().length());
                    }

                    // Puts back a missing separator. If index 4 holds a digit, as when the user
                    // deleted the space and kept typing, addChar("12345", ' ', 4) gives "1234 5".
                    // Lengths 10 and 15 get the same treatment at the next group boundaries.
                    if (len == 5) {
                        if (s.toString().charAt(len - 1) != ' ') {
                            mEditText.setText(addChar(s.toString(), ' ', len - 1));
                        }
                    }

                    if (len == 10) {
                        if (s.toString().charAt(len - 1) != ' ') {
                            mEditText.setText(addChar(s.toString(), ' ', len - 1));
                        }
                    }

                    if (len == 15) {
                        if (s.toString().charAt(len - 1) != ' ') {
                            mEditText.setText(addChar(s.toString(), ' ', len - 1));
                        }
                    }
                    // Keeps the cursor at the end after any setText call above.
                    mEditText.setSelection(mEditText.getText().length());
                }

            }

        }
    }

    /**
     * Inserts ch just before index position, so addChar("12345", ' ', 4) gives "1234 5"; position
     * must lie between 0 and the string length, otherwise substring throws.
     */
    public String addChar(String str, char ch, int position) {
        return str.substring(0, position) + ch + str.substring(position);
    }

    /**
     * Receives the field texts as displayed, including the formatting spaces and slash, together
     * with the two toggle values.
     */
    public interface OnCardAddListener {
        void onCardAdded(String bankName, String cardNumber, String expiration, String cvv, boolean isCreditCard, boolean isSaveCard);
    }
}
