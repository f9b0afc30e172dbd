/*
 * Lets the user see, add and delete the bank accounts and UPI wallets used for withdrawals, all
 * through a WithdrawViewModel. Requests go out from onCreateView and from dialog buttons, and
 * results come back through LiveData observers. Those observers update the userBankAccounts and
 * userWallets lists, and populateUserAccounts merges both lists into one adapter list. Adding a
 * bank or UPI appends the returned item locally, while deleting one reloads the list from the view
 * model. A new UPI is first checked with validateVpa and is posted only when the check reports it
 * valid.
 */
package in.glg.container.views.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.AllAccountsData;
import com.gl.platformmodule.model.BankDetails;
import com.gl.platformmodule.model.WalletDetail;
import com.gl.platformmodule.model.withdraw.WithDrawSettings;

import in.glg.container.R;
import in.glg.container.databinding.DialogAddBankDetailsBinding;
import in.glg.container.databinding.DialogAddUpiBinding;
import in.glg.container.databinding.DialogDeleteBankDetailsBinding;
import in.glg.container.databinding.DialogDeleteUpiBinding;
import in.glg.container.databinding.FragmentBankingDetailsBinding;
import in.glg.container.databinding.OtpLayoutBinding;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.WithdrawViewModel;
import in.glg.container.views.adapters.BankAccountsAddDeleteAdapter;
import in.glg.container.views.dialogs.BaseDialog;
import in.glg.container.views.dialogs.OrderRatingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each show*Dialog call builds a fresh Dialog and stores it in a field, so the observers always
 * dismiss the dialog opened most recently.
 */
public class BankingDetailsFragment extends BaseFragment{


    private String TAG = BankingDetailsFragment.class.getName();
    private static final int REQ_USER_CONSENT = 200;
    FragmentBankingDetailsBinding binding;
    private boolean otpRedirect = true;
    private BaseDialog messageDialog;
    private Dialog vpaDeleteDialog;
    private BankAccountsAddDeleteAdapter bankAccountsAdapter;
    /**
     * Holds the latest bank list, which is replaced on each bank load and appended to after an
     * add; populateUserAccounts reads it.
     */
    List<BankDetails> userBankAccounts = new ArrayList<>();
    /**
     * Holds the latest wallet/UPI list, which is replaced on each wallet load and appended to
     * after a UPI add.
     */
    List<WalletDetail> userWallets = new ArrayList<>();
    /**
     * Rebuilt as a new list on every populateUserAccounts call rather than changing the list
     * already given to the adapter.
     */
    List<AllAccountsData> allUserAccount;
    /**
     * Kept as fields so the add and delete observers can dismiss the dialog once the request
     * succeeds.
     */
    private Dialog addBankDialog;
    private Dialog deleteBankDialog;
    private Dialog vpaDialog;
    /**
     * Set only in showAddVPADialog; the UPI validation observer reads it, so that observer relies
     * on the UPI dialog having been opened first, which is where validateVpa is triggered.
     */
    DialogAddUpiBinding addUpiBinding;
    OtpLayoutBinding wdOtpLayoutbinding;
    /**
     * The view model is scoped to this fragment, so its LiveData and any pending results last only
     * as long as the fragment does.
     */
    private WithdrawViewModel mViewModel;
    private OrderRatingDialog rateDialog;
    WithDrawSettings withDrawSettings = new WithDrawSettings();

    /**
     * The order matters here. setUpRv must create bankAccountsAdapter before its click listener is
     * set below, and the observers are attached before the first wallet and bank requests go out.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_banking_details, container, false);

        binding = FragmentBankingDetailsBinding.bind(view);
        mViewModel = new ViewModelProvider(BankingDetailsFragment.this).get(WithdrawViewModel.class);
        setUpRv();
        attachListener();
        // Wallets are requested directly and also again after the bank list arrives, so
        // populateUserAccounts may run twice on start.
        mViewModel.getUserWallets(requireContext());

        mViewModel.getUserBankAccounts(requireContext());
        bankAccountsAdapter.setItemClickListener(new BankAccountsAddDeleteAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(AllAccountsData accountListItem) {
                // The type copied in populateUserAccounts decides which dialog opens: "vpa" in any
                // letter case opens the UPI delete dialog, and every other type opens the bank
                // delete dialog.
                if (accountListItem.getType().equalsIgnoreCase("vpa")) {
                    showDeleteVPADialog(accountListItem);

                } else {

                    showDeleteBankDialog(accountListItem);
                }

            }
        });
        // The layout and the text link open the same dialog, so either tap target works.
        binding.accountsLayoutInclude.addBankLayoutClick.setOnClickListener(view1 -> {
            showAddBankDialog();
        });
        binding.accountsLayoutInclude.tvAddBank.setOnClickListener(view1 -> {
            showAddBankDialog();
        });
        binding.accountsLayoutInclude.tvAddUPI.setOnClickListener(view1 -> {
            showAddVPADialog();
        });
        binding.accountsLayoutInclude.upiLayoutClick.setOnClickListener(view1 -> {
            showAddVPADialog();
        });
        return view;
    }
    /**
     * The "withdraw" string passed to the adapter is the only context it gets about this screen.
     */
    private void setUpRv() {
        bankAccountsAdapter = new BankAccountsAddDeleteAdapter(requireContext(), "withdraw");
        binding.accountsLayoutInclude.rvAccounts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.accountsLayoutInclude.rvAccounts.setAdapter(bankAccountsAdapter);
        // View.setNestedScrollingEnabled exists only from API 21, which is why there is a version
        // check. Turning it off stops the list from taking part in nested scrolling inside its
        // parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.accountsLayoutInclude.rvAccounts.setNestedScrollingEnabled(false);
        }
    }

    private void attachListener() {
        // Every observer follows the same pattern. A consumed event is ignored, because LiveData
        // hands its latest value to each new observer. A loading event returns without marking
        // itself consumed, so the later success or failure on the same LiveData is still handled.
        mViewModel.getUserWalletsLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else if (itemResultEvent.isSuccess()) {
                // A wallet load replaces the list and redraws it. This is the step that makes the
                // merged list visible on start and after a bank reload.
                userWallets = itemResultEvent.getResult().getWalletDetails();
                populateUserAccounts();
            } else {
                // The toast is skipped if the activity is gone or finishing, since requireContext
                // and toasts need a live host.
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(requireContext(), itemResultEvent.getErrorMessage());
            }
            itemResultEvent.setConsumed(true);
        });

        // Wallets are reloaded once the bank accounts arrive so both lists are shown together
        mViewModel.getUserBanksLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else if (itemResultEvent.isSuccess()) {
                // This branch does not redraw the list itself. The display update happens when the
                // wallet reload triggered next arrives.
                userBankAccounts = itemResultEvent.getResult().getBankDetails();
                mViewModel.getUserWallets(requireContext());
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    showShortToast(requireContext(), itemResultEvent.getErrorMessage());
            }
            itemResultEvent.setConsumed(true);
        });

        // Unlike the loading path, every final result hides the loading indicator that
        // validateBankForm turned on.
        mViewModel.getAddBankLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((addBankDialog != null) && addBankDialog.isShowing())
                        addBankDialog.dismiss();
                    // The new bank is appended from the server response instead of reloading the
                    // whole bank list.
                    userBankAccounts.add(itemResultEvent.getResult());
                    populateUserAccounts();
                    if (getActivity() != null && !getActivity().isFinishing())
                        Toast.makeText(requireContext(), "Added Successfully!", Toast.LENGTH_SHORT).show();

                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
        // Handles the result of postUpi. On success, the returned wallet is appended to
        // userWallets and the list is redrawn.
        mViewModel.getUpiRespLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((vpaDialog != null) && vpaDialog.isShowing())
                        vpaDialog.dismiss();
                    userWallets.add(itemResultEvent.getResult());
                    populateUserAccounts();
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), "Successfully Added!");
                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
        mViewModel.getUpiRespLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((vpaDialog != null) && vpaDialog.isShowing())
                        vpaDialog.dismiss();
                    userWallets.add(itemResultEvent.getResult());
                    populateUserAccounts();
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), "Successfully Added!");
                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
        // A successful bank delete reloads the bank list instead of removing the item locally.
        // That reload then triggers a wallet reload, which redraws the list.
        mViewModel.getDeleteBankResLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((deleteBankDialog != null) && deleteBankDialog.isShowing())
                        deleteBankDialog.dismiss();
                    mViewModel.getUserBankAccounts(requireContext());
                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
        // A successful wallet delete reloads only the wallets; the bank list held in memory is
        // reused when the list is redrawn.
        mViewModel.getDeleteWalletResLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((vpaDeleteDialog != null) && vpaDeleteDialog.isShowing())
                        vpaDeleteDialog.dismiss();
                    mViewModel.getUserWallets(requireContext());

                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });

        // Second step of adding a UPI: the VPA check result decides whether postUpi runs.
        mViewModel.getUpiValidateRespLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                // Re-enables the Add button that validateUPIBankForm disabled, so the user can
                // retry after any outcome.
                addUpiBinding.btAdd.setEnabled(true);
                if (itemResultEvent.isSuccess()) {
                    if (itemResultEvent.getResult().getIsValid()) {
                        // Uses the upi and beneficiaryName values captured in validateUPIBankForm
                        // when the form was submitted.
                        mViewModel.postUpi(requireContext(), beneficiaryName, upi);
                    } else {
                        // The failure reason is shown on the field only while the UPI dialog is
                        // still open.
                        if ((vpaDialog != null) && vpaDialog.isShowing()) {
                            addUpiBinding.etUPI.setError(itemResultEvent.getResult().getFailureReason());
                            addUpiBinding.btAdd.setEnabled(true);
                        }
                    }
                } else {
                    addUpiBinding.btAdd.setEnabled(true);
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
        mViewModel.getUpiRespLiveData().observe(getViewLifecycleOwner(), itemResultEvent -> {
            if (itemResultEvent.isConsumed())
                return;
            if (itemResultEvent.isLoading()) {
                return;
            } else {
                hideLoading();
                if (itemResultEvent.isSuccess()) {
                    if ((vpaDialog != null) && vpaDialog.isShowing())
                        vpaDialog.dismiss();
                    userWallets.add(itemResultEvent.getResult());
                    populateUserAccounts();
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), "Successfully Added!");
                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        showShortToast(requireContext(), itemResultEvent.getErrorMessage());
                }
            }
            itemResultEvent.setConsumed(true);
        });
    }


    /**
     * Builds the merged rows with banks first and wallets after. For example, 2 banks and 1 wallet
     * give 3 rows: the banks at positions 0 and 1, and the wallet at position 2.
     */
    private void populateUserAccounts() {

        allUserAccount = new ArrayList<>();

        if (userBankAccounts.size() != 0) {
            for (int i = 0; i < userBankAccounts.size(); i++) {
                AllAccountsData obj = new AllAccountsData();
                obj.setId(userBankAccounts.get(i).getId());
                obj.setStatus(userBankAccounts.get(i).getStatus());
                obj.setRejectedReason(userBankAccounts.get(i).getRejectedReason());
                obj.setBankName(userBankAccounts.get(i).getBankName());
                obj.setBeneficiaryName(userBankAccounts.get(i).getBeneficiaryName());
                obj.setAccountNumber(userBankAccounts.get(i).getAccountNumber());
                obj.setIfscCode(userBankAccounts.get(i).getIfscCode());
                // A bank's account type becomes the row type, which the click listener compares
                // with "vpa".
                obj.setType(userBankAccounts.get(i).getAccountType());
                allUserAccount.add(obj);
            }
        }
        if (userWallets.size() != 0) {

            for (int i = 0; i < userWallets.size(); i++) {
                AllAccountsData obj = new AllAccountsData();
                obj.setId(userWallets.get(i).getId());
                obj.setStatus(userWallets.get(i).getStatus());
                obj.setRejectedReason(userWallets.get(i).getRejectedReason());
                obj.setBeneficiaryName(userWallets.get(i).getBeneficiaryName());
                // A wallet's type becomes the row type; wallet rows have no bank name, account
                // number or IFSC.
                obj.setType(userWallets.get(i).getWalletType());
                obj.setWalletAddress(userWallets.get(i).getWalletAddress());
                allUserAccount.add(obj);
            }
        }
        // With no rows, an empty list is still submitted so the adapter drops stale entries, and
        // the account section and list are hidden.
        if (allUserAccount.size() != 0) {
            bankAccountsAdapter.submitList(allUserAccount);
            binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.VISIBLE);
            binding.accountsLayoutInclude.rvAccounts.setVisibility(View.VISIBLE);
        } else {
            bankAccountsAdapter.submitList(new ArrayList<>());
            binding.accountsLayoutInclude.LLMyaccounts.setVisibility(View.GONE);
            binding.accountsLayoutInclude.rvAccounts.setVisibility(View.GONE);
        }
        // Both branches hide the error text and show the accounts container, so an empty result
        // displays an empty section rather than an error.
        binding.accountsLayoutInclude.tvError.setVisibility(View.GONE);
        binding.accountsLayoutInclude.llAccounts.setVisibility(View.VISIBLE);

    }

    /**
     * Inflates a new binding on every open and stores it in addUpiBinding, which the validation
     * observer then uses.
     */
    private void showAddVPADialog() {
        vpaDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance_non_transparent);

        vpaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        vpaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        addUpiBinding = DialogAddUpiBinding.inflate(LayoutInflater.from(requireContext()));
        vpaDialog.setContentView(addUpiBinding.getRoot());
        // Add runs only local checks here; the server check and the post follow through the
        // observers.
        addUpiBinding.btAdd.setOnClickListener(v -> {
            validateUPIBankForm(addUpiBinding);
        });
        addUpiBinding.ivClose.setOnClickListener(v -> {
            vpaDialog.dismiss();
        });
        vpaDialog.show();
    }

    /**
     * The item passed in supplies both the address shown and the id sent to deleteWallet.
     */
    private void showDeleteVPADialog(AllAccountsData accountListItem) {
        vpaDeleteDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        vpaDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        vpaDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogDeleteUpiBinding deleteUpiBinding = DialogDeleteUpiBinding.inflate(LayoutInflater.from(requireContext()));
        vpaDeleteDialog.setContentView(deleteUpiBinding.getRoot());
        deleteUpiBinding.tvUPI.setText(accountListItem.getWalletAddress());

        deleteUpiBinding.btnDelete.setOnClickListener(v -> {
            showLoading();
            // The loading indicator shown here is hidden by the delete-wallet observer when a
            // final result arrives.
            mViewModel.deleteWallet(requireContext(), accountListItem.getId().toString());

        });
        deleteUpiBinding.ivClose.setOnClickListener(v -> {
            vpaDeleteDialog.dismiss();
        });
        vpaDeleteDialog.show();
    }

    /**
     * Stored as fields because the validation observer needs them later, after validateVpa has
     * answered.
     */
    String upi;
    String beneficiaryName;

    /**
     * Both fields are read and stored before any check, so they are overwritten on every tap of
     * Add.
     */
    private void validateUPIBankForm(DialogAddUpiBinding binding) {
        upi = binding.etUPI.getText().toString();
        beneficiaryName = binding.etUPI.getText().toString();
        // An empty entry gets its own message. A non-empty entry of 3 characters or fewer, such as
        // "ab@", is rejected, while "a@bc" (4 characters) goes on to the server check.
        if (upi.equals("")) {
            binding.etUPI.setError("Please Enter UPI ID");
        } else if (upi.length() <= 3) {
            binding.etUPI.setError("Please Enter Valid UPI");
        } else {
            showLoading();
            // Disabling Add blocks a second submit until the validation observer re-enables it.
            binding.btAdd.setEnabled(false);
            mViewModel.validateVpa(requireContext(), upi);
        }
    }

    /**
     * Opens at the bottom of the screen and shows the bank name, account number, name and IFSC of
     * the tapped row.
     */
    private void showDeleteBankDialog(AllAccountsData accountListItem) {
        deleteBankDialog = new Dialog(requireContext(), R.style.RummyDialogTheme_balance);
        deleteBankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteBankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogDeleteBankDetailsBinding binding = DialogDeleteBankDetailsBinding.inflate(LayoutInflater.from(requireContext()));
        deleteBankDialog.setContentView(binding.getRoot());
        deleteBankDialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.tvBankName.setText(accountListItem.getBankName());
        binding.tvAcNo.setText(accountListItem.getAccountNumber());
        binding.tvName.setText(accountListItem.getBeneficiaryName());
        binding.tvIfscCode.setText(accountListItem.getIfscCode());
        binding.btdelete.setOnClickListener(v -> {
            showLoading();
            // The id is sent as a string; the delete-bank observer hides the loading indicator and
            // closes this dialog on success.
            mViewModel.deleteBank(requireContext(), accountListItem.getId().toString());
        });
        binding.ivClose.setOnClickListener(v -> {
            if ((deleteBankDialog != null) && deleteBankDialog.isShowing())
                deleteBankDialog.dismiss();
        });
        deleteBankDialog.show();
    }

    /**
     * Each open inflates a new form, so earlier entries and error messages do not carry over.
     */
    private void showAddBankDialog() {
        addBankDialog = new Dialog(requireContext(), R.style.RummyDialogTheme_balance);
        addBankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addBankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogAddBankDetailsBinding binding = DialogAddBankDetailsBinding.inflate(LayoutInflater.from(requireContext()));
        addBankDialog.setContentView(binding.getRoot());
        addBankDialog.getWindow().setGravity(Gravity.BOTTOM);
        binding.btAdd.setOnClickListener(v -> {
            validateBankForm(binding);
        });
        binding.ivClose.setOnClickListener(v -> {
            if ((addBankDialog != null) && addBankDialog.isShowing())
                addBankDialog.dismiss();
        });
        addBankDialog.show();
    }

    /**
     * Every rule is checked without stopping early, so all bad fields are marked at once, and any
     * single failure blocks the request.
     */
    private void validateBankForm(DialogAddBankDetailsBinding binding) {
        int totalErrorCount = 0;

        // A field can fail several rules. setError keeps only the latest message, so an empty
        // account number that fails both the empty and length checks ends up showing the length
        // message.
        if (Utils.isEditTextEmpty(binding.etName)) {
            binding.etName.setError("Required");
            totalErrorCount++;
        }
        if (Utils.isEditTextEmpty(binding.etBankName)) {
            binding.etBankName.setError("Required");
            totalErrorCount++;
        }
        // The bank name is checked with a different special-character helper than the one used for
        // the account number and IFSC.
        if (Utils.checkSpecialCharactersExcludingSpaces(binding.etBankName.getText().toString())) {
            binding.etBankName.setError("No special characters allowed");
            totalErrorCount++;
        }
        if (Utils.isEditTextEmpty(binding.etAcNo)) {
            binding.etAcNo.setError("Required");
            totalErrorCount++;
        }
        // Length is counted in characters of the raw text. For example, "123" fails and "1234"
        // passes.
        if (binding.etAcNo.getText().toString().length() < 4) {
            binding.etAcNo.setError("at least 4 characters");
            totalErrorCount++;
        }
        if (Utils.checkSpecialCharacters(binding.etAcNo.getText().toString())) {
            binding.etAcNo.setError("No special characters allowed");
            totalErrorCount++;
        }
        if (Utils.isEditTextEmpty(binding.etIfscCode)) {
            binding.etIfscCode.setError("Required");
            totalErrorCount++;
        }
        if (binding.etIfscCode.getText().toString().length() < 4) {
            binding.etIfscCode.setError("at least 4 characters");
            totalErrorCount++;
        }
        if (Utils.checkSpecialCharacters(binding.etIfscCode.getText().toString())) {
            binding.etIfscCode.setError("No special characters allowed");
            totalErrorCount++;
        }

        // The request is sent only when no rule failed; the add-bank observer handles the
        // response.
        if (totalErrorCount == 0) {
            showLoading();
            // The account type is always sent as "SAVING_ACCOUNT"; the form has no field for
            // choosing it.
            mViewModel.addBank(requireContext(), binding.etBankName.getText().toString(), binding.etName.getText().toString(), binding.etAcNo.getText().toString(), binding.etIfscCode.getText().toString(), "SAVING_ACCOUNT");
        }

    }

}
