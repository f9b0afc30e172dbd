/*
 * Lists TDS deduction records from TaxHistoryData, one card per record. Each card shows a rupee
 * amount, a formatted date and one status badge. onBindViewHolder maps the record's status string
 * to one of four badge groups: success, failed, in progress or flow-back. An "update" status,
 * matched exactly, hides every badge. A tap on a card hands its record to
 * OnTransactionClickListener.OnTDSClick. The adapter uses one shared view-binding field, which is
 * rebound to the current holder at the start of each bind.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.withdraw.TaxHistoryData;

import in.glg.container.R;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.databinding.FragmentTdsTransactionItemBinding;
import in.glg.container.utils.Utils;

import java.util.List;

public class TDSListAdapter extends RecyclerView.Adapter<TDSListAdapter.ViewHolder> {

    /**
     * A single binding shared by every row; it only points at the right views right after
     * onBindViewHolder rebinds it to the holder being bound.
     */
    FragmentTdsTransactionItemBinding binding;
    private List<TaxHistoryData> data;
    Context context;
    OnTransactionClickListener onTransactionClickListener;

    /**
     * The data list is kept by reference and read again when a card is clicked.
     */
    public TDSListAdapter(Context context, List<TaxHistoryData> data, OnTransactionClickListener onTransactionClickListener) {
        this.data = data;
        this.context = context;
        this.onTransactionClickListener = onTransactionClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_tds_transaction_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       final TaxHistoryData data = this.data.get(position);
        // bind to the views of the holder being bound, not the last created one
        binding = FragmentTdsTransactionItemBinding.bind(holder.itemView);
            // Every row carries the same title, and the transaction-type label is hidden but still
            // takes up its space.
            binding.lblWalletDepositName.setText("Deducted TDS");
            binding.lblTnxType.setVisibility(View.INVISIBLE);
            binding.lblTnxType.setText("");
        Double txnAmount = 0.0;
             // getStatus() must not be null, because the comparisons below call methods on it
             // directly.
             String transactionStatus = data.getStatus();

             Double tax_amount= data.getTax_amount();

             String timestamp= data.getTimestamp();
            // The title-cased form of the original status is captured before "pending" or
            // "progress" is rewritten, and it is only shown in the failed/declined badge.
            String status_name = Utils.toTitleCase(transactionStatus);



        // Pending and progress are matched ignoring case and folded into the literal
        // "In-Progress", which the later exact equals check relies on; e.g. "PENDING" becomes
        // "In-Progress" and shows the in-progress badge.
        if (transactionStatus.equalsIgnoreCase("pending") || transactionStatus.equalsIgnoreCase("progress")) {
            binding.trackWd.setVisibility(View.GONE);
            binding.rateLayout.setVisibility(View.GONE);
            transactionStatus = "In-Progress";

        }

        // The tax amount is prefixed with the Unicode rupee sign and formatted by
        // Utils.formatBlalanceInDecimeal; the timestamp is converted by
        // Utils.getDateCurrentTimeZone.
        binding.lblWalletTransactionAmount.setText("\u20b9" +
                Utils.formatBlalanceInDecimeal(tax_amount));
        binding.lblWalletTransactionDate.setText(Utils.getDateCurrentTimeZone(timestamp, true));

        // The status is lower-cased here, so "Finished" or "FINISHED" shows the fixed "Success"
        // badge.
        if (transactionStatus.toLowerCase().equals("finished")) {
            binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
            binding.lblWalletTransactionStatusSuccess.setVisibility(View.VISIBLE);
            binding.imgWalletTxnSuccess.setVisibility(View.VISIBLE);
            binding.lblWalletTransactionStatusSuccess.setText("Success");
            binding.imgWalletTxnFail.setVisibility(View.GONE);
            binding.imgWalletTxnInProgress.setVisibility(View.GONE);
            binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
            binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
            binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
        } else if (transactionStatus.toLowerCase().equals("failed") ||
                transactionStatus.toLowerCase().equals("declined")) {
            binding.lblWalletTransactionStatusFail.setVisibility(View.VISIBLE);
            binding.lblWalletTransactionStatusFail.setText(status_name);
            binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
            binding.imgWalletTxnSuccess.setVisibility(View.GONE);
            binding.imgWalletTxnFail.setVisibility(View.VISIBLE);
            binding.imgWalletTxnInProgress.setVisibility(View.GONE);
            binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
            binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
            binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
        } else {
            // The remaining checks use exact, case-sensitive equals; e.g. "Flow-Back" does not
            // match "flow-back" and falls through to the last branch.
            if (transactionStatus.equals("In-Progress")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusInProgress.setText(transactionStatus);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);

            } else if (transactionStatus.equals("flow-back")) {
                // Only the flow-back label and icon remain visible for this status.
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.VISIBLE);
                binding.imgWalletTxnFlowBack.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusInProgress.setText(transactionStatus);

            } else if (transactionStatus.equals("update")) {
                // For "update", every badge label and icon is hidden, so the card shows no status.
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(transactionStatus);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            } else {
                // Any status not matched above, e.g. "refunded", is shown in the in-progress badge
                // with its raw text.
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(transactionStatus);
                binding.imgWalletTxnInProgress.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            }
        }


        // The divider is hidden on the last row only; with 3 items, position 2 gets INVISIBLE, so
        // the space is kept but no line is drawn.
        if (position == this.data.size() - 1)
            binding.divider.setVisibility(View.INVISIBLE);
        else
            binding.divider.setVisibility(View.VISIBLE);

        binding.walletTransactionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position captured at bind time is used to look up the record in the adapter's
               // current list when the card is tapped.
               int pos = position;

                onTransactionClickListener.OnTDSClick(TDSListAdapter.this.data.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only the list reference is replaced; the caller has to tell the RecyclerView to redraw.
     */
    public void setData(List<TaxHistoryData> data){
        this.data = data;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

            // Binds the new item view into the shared field; onBindViewHolder binds again because
            // later holders overwrite it.
            binding = FragmentTdsTransactionItemBinding.bind(itemView);

        }

    }
}
