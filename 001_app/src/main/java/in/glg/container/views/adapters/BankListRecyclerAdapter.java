/*
 * Shows a tappable list of bank names. The list passed to the constructor is read directly on
 * every count and bind, and a tap hands the chosen BankDetail to the listener.
 */
package in.glg.container.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.BankDetail;

import in.glg.container.R;
import in.glg.container.databinding.ItemBankListBinding;

import java.util.List;

public class BankListRecyclerAdapter extends RecyclerView.Adapter<BankListRecyclerAdapter.BankListViewHolder> {
    /**
     * The caller's list is kept by reference rather than copied. A caller that changes it
     * afterwards must notify the adapter for the rows to update.
     */
    List<BankDetail> banksList;
    BankClickListener bankClickListener;
    public BankListRecyclerAdapter(List<BankDetail> banksList, BankClickListener bankClickListener) {
        this.banksList = banksList;
        this.bankClickListener = bankClickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public BankListViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        return new BankListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BankListViewHolder holder, int position) {
        // The divider is dropped only on the last row. With 4 banks, positions 0 to 2 show it.
        holder.bindData(banksList.get(position), position < getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return banksList.size();
    }

    public interface BankClickListener{
        void onBankClicked(BankDetail bank);
    }

    class BankListViewHolder extends RecyclerView.ViewHolder{
        ItemBankListBinding binding;
        public BankListViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            binding = ItemBankListBinding.bind(itemView);
        }

        public void bindData(BankDetail banksList, boolean isDivider){
            if (isDivider){
                binding.divider.setVisibility(View.VISIBLE);
            }else {
                binding.divider.setVisibility(View.GONE);
            }
            binding.tvName.setText(banksList.getBankName());
            // The click handler is replaced on each bind so that it refers to the bank now shown.
            // A null listener makes taps do nothing.
            binding.getRoot().setOnClickListener(v->{
                if (bankClickListener != null){
                    bankClickListener.onBankClicked(banksList);
                }
            });
        }
    }
}
