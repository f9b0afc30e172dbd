/*
 * Binds a list of WithDrawReportData records into RecyclerView rows built from the
 * fragment_wallet_transaction_item layout, showing amount, date, payment source and a status label
 * with its icon. onCreateViewHolder only inflates the row, and onBindViewHolder re-binds the row's
 * views and does all the drawing. From the record's status it chooses which of the success, fail,
 * in-progress and flow-back labels and icons are visible. Only the withdraw report type fills
 * amount, date and status from the record. The constructor's type and the list given to the
 * constructor or setData are the state that every bind reads.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.model.WithDrawReportData;
import com.gl.platformmodule.model.report.ReportType;

import in.glg.container.R;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.databinding.FragmentWalletTransactionItemBinding;
import in.glg.container.utils.Utils;

import java.util.List;

@SuppressWarnings("All")
public class WalletTransactionListAdapterNew extends RecyclerView.Adapter<WalletTransactionListAdapterNew.ViewHolder> {
    /**
     * Tag for the error logged when binding a row throws.
     */
    private static final String TAG = WalletTransactionListAdapterNew.class.getCanonicalName();
    Context context;
    List<WithDrawReportData> data;
    /**
     * Report type fixed at construction; it decides which fields are read from each record and
     * what the deposit-name label shows.
     */
    ReportType type;
    OnTransactionClickListener onTransactionClickListener;
    /**
     * Holds the binding of the most recently created ViewHolder. onBindViewHolder draws through
     * a binding of its holder argument, not through this field.
     */
    FragmentWalletTransactionItemBinding binding;


    /**
     * Keeps the caller's list by reference with no copy, so later changes to it show up in
     * getItemCount and in binding.
     */
    public WalletTransactionListAdapterNew(Context context, List<WithDrawReportData> data, ReportType type, OnTransactionClickListener onTransactionClickListener) {
        this.context = context;
        this.type = type;
        this.data = data;
        this.onTransactionClickListener = onTransactionClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; viewType
        // is not used, so every row gets this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_wallet_transaction_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, int position) {
        // Looking the views up from this holder's itemView keeps each row drawing into its own
        // views.
        FragmentWalletTransactionItemBinding binding = FragmentWalletTransactionItemBinding.bind(myViewHolder.itemView);
        try {
            // Defaults for report types other than withdraw: amount 0.0 and empty texts, so such a
            // row falls through to the final else branch of the status chain below.
            Double amount = 0.0;
            String dateStr, status;
            String depositWith, paymentSourceName, statusSuccess, statusFailed;
            dateStr = status = depositWith = paymentSourceName = statusSuccess = statusFailed = "";
            // Visibility is reset on every bind; trackWd and lblTnxWithdrawType are turned back on
            // only in the withdraw branch.
            binding.lblTnxType.setVisibility(View.INVISIBLE);
            binding.lblTnxWithdrawType.setVisibility(View.GONE);
            binding.trackWd.setVisibility(View.GONE);
            if (type == ReportType.withdraw) {
                // doubleValue keeps the fraction, so 150.75 is shown as 150.75.
                amount = data.get(position).getWithdrawMoney().doubleValue();
                dateStr = data.get(position).getTimestamp();
                status = data.get(position).getWithdrawStatus();
                // Both pending and progress become the single label In-Progress and show the track
                // view; a null status throws here, and the catch at the end leaves the row partly
                // bound.
                if(status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("progress")){
                    binding.trackWd.setVisibility(View.VISIBLE);
                    status = "In-Progress";
                }
                // Labels used later: depositWith feeds lblTnxType, statusSuccess is shown for
                // finished and statusFailed for failed or declined.
                depositWith = "Withdraw";
                statusSuccess = "Processed";
                statusFailed = "Rejected";
                paymentSourceName = data.get(position).getPaymentMode();
                // Falls back to transfer type and identity joined by a space, so type X and
                // identity Y give "X Y"; if either is null the name stays empty.
                if(paymentSourceName == null){
                    // This local hides the type field only inside this block; the type checks
                    // further down still read the field.
                    String type = data.get(position).getPayoutTransferType();
                    String identity = data.get(position).getPayoutIdentity();
                    if(type != null && identity != null)
                        paymentSourceName = type +" "+identity;
                    else
                        paymentSourceName = "";
                }
                binding.lblWalletDepositName.setText(paymentSourceName);
                binding.lblTnxWithdrawType.setVisibility(View.VISIBLE);
                // Red is the withdraw colour; the credit and debit branch below sets its own
                // colour.
                binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.red));
                binding.repeatWd.setVisibility(View.VISIBLE);
            }

            // Written before the status chain because the credit and debit branch replaces this
            // text with a signed one.
            binding.lblWalletTransactionAmount.setText("₹" + Utils.formatBlalanceInDecimeal(amount));
            binding.lblWalletTransactionDate.setText(Utils.getDateCurrentTimeZone(dateStr, true));

            // Each branch of this chain sets the visibility of all eight status labels and icons.
            // finished, failed and declined are matched without case through toLowerCase, while
            // In-Progress and flow-back must match exactly. Any other status, including the empty
            // default, shows the raw status text in the in-progress label with its icon.
            if (status.toLowerCase().equals("finished")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusSuccess.setText(statusSuccess);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            }
            else if (status.toLowerCase().equals("failed") || status.toLowerCase().equals("declined")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusFail.setText(statusFailed);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.VISIBLE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            }
            else if (status.toLowerCase().equals("credit") || status.toLowerCase().equals("debit")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
                if(status.equalsIgnoreCase("credit")){
                    binding.lblWalletTransactionAmount.setText("+ ₹" + Utils.formatBlalanceInDecimeal(amount));
                    binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.green));
                }
                else{
                    binding.lblWalletTransactionAmount.setText("- ₹" + Utils.formatBlalanceInDecimeal(amount));
                    binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
            else if(status.equals("In-Progress")){
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.VISIBLE);
            }else if(status.equals("flow-back")){
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.VISIBLE);
                binding.imgWalletTxnFlowBack.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
            }
            else {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
                binding.imgWalletTxnInProgress.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            }
            // lblTnxType was made invisible at the start of the bind, so this text is set but not
            // shown.
            binding.lblTnxType.setText(depositWith);
            // Hides the divider under the last row; the else restores it for a holder bound at any
            // other position.
            if (position == data.size() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            }
            else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            // For deposit and withdraw the name label keeps its current text (set above only for
            // withdraw); cash and every other type overwrite it.
            if (type == ReportType.deposit || type == ReportType.withdraw) {
            } else if (type == ReportType.cash) {
                binding.lblWalletDepositName.setText(Utils.toTitleCase(""));
            } else {
                binding.lblWalletDepositName.setText("");
            }
        } catch (Exception exp) {
            // Any failure while binding, such as a null field in the record, is only logged, and
            // the row keeps whatever was set up to that point.
            TLog.e(TAG, exp.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list held now; after setData this is the new list.
        return data.size();
    }

    /**
     * Non-static inner class, so its constructor can write the adapter's binding field; it keeps
     * no view references of its own.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            binding = FragmentWalletTransactionItemBinding.bind(itemView);
        }
    }

    /**
     * Clears the list currently held, then switches to the given reference; no notify method is
     * called, so the caller must refresh the RecyclerView.
     */
    public void setData(List<WithDrawReportData> data) {
        this.data.clear();
        this.data = data;
    }

    /**
     * Row ids equal positions, so an id follows the position, not the record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
