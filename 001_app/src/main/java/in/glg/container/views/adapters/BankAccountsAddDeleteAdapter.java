/*
 * Shows saved payout accounts in a list for screens that manage them, using the same row layout
 * and the same AsyncListDiffer-backed data flow as the account picker. submitList feeds the
 * differ, and binding reads the differ's current list. Every row gets a status chip: Verified,
 * Pending and Rejected get their own colors, and any other status is shown as "Added". Row details
 * are chosen by account type, and every tap, whatever the status, is passed to the registered
 * listener.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.AllAccountsData;

import in.glg.container.R;
import in.glg.container.databinding.ItemBankAccountsBinding;
import in.glg.container.utils.BankAccountDiffutils;
import in.glg.container.utils.Utils;

import java.util.List;

public class BankAccountsAddDeleteAdapter extends RecyclerView.Adapter<BankAccountsAddDeleteAdapter.ViewHolder> {
    /**
     * The differ's current list is the only data source for the item count and for binding.
     */
    AsyncListDiffer<AllAccountsData> asyncListDiffer = new AsyncListDiffer<>(this, new BankAccountDiffutils());
    ItemClickListener itemClickListener;
    private String flow;
    Context context;


    public BankAccountsAddDeleteAdapter(Context context, String flow) {
        this.flow = flow;
        this.context = context;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_accounts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        AllAccountsData item = asyncListDiffer.getCurrentList().get(position);
        // The last row gets no divider. For example, with 2 items only position 0 shows one.
        holder.bind(item, position < getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return asyncListDiffer.getCurrentList().size();
    }


    /**
     * Passing the same list instance again has no effect. A changed list must be a new instance.
     */
    public void submitList(List<AllAccountsData> accountList) {
        asyncListDiffer.submitList(accountList);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemBankAccountsBinding binding;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            binding = ItemBankAccountsBinding.bind(itemView);
        }


        public void bind(AllAccountsData accountListItem, boolean isDivider) {
            if (isDivider) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            // getStatus() and getType() must be non-null, since equalsIgnoreCase is called on
            // both.
            binding.tvPrimary.setText(accountListItem.getStatus());
            if (accountListItem.getStatus().equalsIgnoreCase("Verified")) {
                binding.tvPrimary.setVisibility(View.VISIBLE);
                binding.tvPrimary.setBackgroundColor(context.getResources().getColor(R.color.green_fade));
                binding.tvPrimary.setTextColor(context.getResources().getColor(R.color.green));
            } else if(accountListItem.getStatus().equalsIgnoreCase("Pending")) {
                binding.tvPrimary.setVisibility(View.VISIBLE);
                binding.tvPrimary.setBackgroundColor(context.getResources().getColor(R.color.orange_fade));
                binding.tvPrimary.setTextColor(context.getResources().getColor(R.color.pending_txt));
            } else if(accountListItem.getStatus().equalsIgnoreCase("Rejected")) {
                binding.tvPrimary.setBackgroundColor(context.getResources().getColor(R.color.red_fade));
                binding.tvPrimary.setTextColor(context.getResources().getColor(R.color.rejected_txt));
                binding.tvPrimary.setVisibility(View.VISIBLE);
            } else {
                // Any status other than the three known ones, including an empty string, has its
                // text overwritten with "Added" and uses the orange label colors.
                binding.tvPrimary.setBackgroundColor(context.getResources().getColor(R.color.orange_light));
                binding.tvPrimary.setTextColor(context.getResources().getColor(R.color.orange_label));
                binding.tvPrimary.setText("Added");
                binding.tvPrimary.setVisibility(View.VISIBLE);
            }

            // A "vpa" account shows its wallet address and the UPI badge, and hides the
            // account-number line.
            if (accountListItem.getType().equalsIgnoreCase("vpa")) {
                binding.tvUPi.setText(accountListItem.getWalletAddress());
                binding.tvUPi.setVisibility(View.VISIBLE);
                binding.tvBank.setVisibility(View.GONE);
                binding.ivUpi.setImageResource(context.getResources().getIdentifier(
                        "badge_upi", "drawable",
                        context.getPackageName()));
            } else if (accountListItem.getType().equalsIgnoreCase("SAVING_ACCOUNT")) {
                if (accountListItem.getBankName() != null){
                    binding.tvUPi.setText(accountListItem.getBankName());

                    // Only the exact substrings "Empty" and "empty" hide the bank-name line.
                    if (accountListItem.getBankName().contains("Empty") || accountListItem.getBankName().contains("empty")){
                        binding.tvUPi.setVisibility(View.GONE);
                    }else {
                        binding.tvUPi.setVisibility(View.VISIBLE);
                    }
                }
                // A null account number removes the number line with GONE, so the row has no blank
                // gap.
                if (accountListItem.getAccountNumber() != null) {
                    binding.tvBank.setVisibility(View.VISIBLE);
                    binding.tvBank.setText(Utils.maskLastFour(accountListItem.getAccountNumber()));
                } else {
                    binding.tvBank.setVisibility(View.GONE);
                }
                binding.ivUpi.setImageResource(context.getResources().getIdentifier(
                        "badge_bank", "drawable",
                        context.getPackageName()));
            } else {
                // Any type other than vpa or SAVING_ACCOUNT gets the bank badge, no number line
                // and blank name text.
                binding.ivUpi.setImageResource(context.getResources().getIdentifier(
                        "badge_bank", "drawable",
                        context.getPackageName()));
                binding.tvBank.setVisibility(View.GONE);
                binding.tvUPi.setText("");
            }

            // Rebinding replaces the listener so that it refers to this row's current item.
            // Rejected accounts are passed on like all others.
            binding.root.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(accountListItem);
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClicked(AllAccountsData accountListItem);
    }
}
