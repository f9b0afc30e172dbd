/*
 * Binds credit transaction entries held in a JSON object to RecyclerView rows through view
 * binding. The object's "data" key is read as a JSONArray: getItemCount uses its length, and
 * getItem picks the element at the row's position. onBindViewHolder fills the row with the source,
 * the added amount, a reformatted date and the status, picks which status views to show, hides the
 * divider on the last row and hands the entry to OnTransactionClickListener on tap. The binding
 * field is shared: each new ViewHolder writes it, and every bind resets it to the bound holder's
 * binding.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.core.TLog;

import in.glg.container.R;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.databinding.FragmentCreditsTransactionItemBinding;
import in.glg.container.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditsListAdapter extends RecyclerView.Adapter<CreditsListAdapter.ViewHolder> {
    private static final String TAG = CreditsListAdapter.class.getCanonicalName();
    Context context;
    /**
     * Expected to have the shape {"data": [entry, ...]}, and setData replaces it.
     */
    JSONObject data = null;
    /**
     * Shared by every holder. Each ViewHolder constructor overwrites it, so it must be reset
     * before each use.
     */
    FragmentCreditsTransactionItemBinding binding;
    OnTransactionClickListener onTransactionClickListener;
    public CreditsListAdapter(Context context, JSONObject data, OnTransactionClickListener onTransactionClickListener){
        this.data = data;
        this.context = context;
        this.onTransactionClickListener= onTransactionClickListener;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_credits_transaction_item, parent, false);

        return new CreditsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind into the views of the holder being bound, not the last one created
        binding = holder.itemBinding;
        try {
            final JSONObject jsondata = getItem(position);
            // The type label is hidden and cleared on every bind, so a reused row never shows an
            // earlier entry's text.
            binding.lblTnxType.setVisibility(View.INVISIBLE);
            binding.lblTnxType.setText("");

            Double unusedAmount = new Double(0);
            Double Withdraw = new Double(0);

            // Every key read here must be present. A missing or ill-typed value throws
            // JSONException, which is logged below and leaves the rest of the row unbound.
            Double deposit = jsondata.getDouble("amount_added");
            Double withdrawal = jsondata.getDouble("amount_utilised");
            String source = jsondata.getString("source");
            String Txndate = jsondata.getString("added_date");
            String Expiry_date = jsondata.getString("expiry_date");
            String CurrentStatus = jsondata.getString("current_status");
            // The title-cased form is used on the fail label, while the success label shows the
            // status exactly as received.
            String currentStatus = Utils.toTitleCase(CurrentStatus);
            binding.lblWalletDepositName.setText(source);
            binding.lblWalletTransactionAmount.setText("\u20B9 "+ Utils.formatBlalanceInDecimeal(deposit));
            // The T separator is replaced with a space to match yyyy-MM-dd HH:mm:ss. The result is
            // then reformatted into a display text shaped like dd MMM yyyy, EEE; hh:mm aa.
            Txndate = Utils.convertToDateUTCToLocalString(Txndate.replace("T", " "), "yyyy-MM-dd HH:mm:ss");
            Txndate = Utils.convertDateStringToAnyFormat(Txndate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, EEE; hh:mm aa");
            binding.lblWalletTransactionDate.setText(Txndate);

            // Statuses are compared lower-cased. Active shows the success label and icon. Expired,
            // forfeited and completed show only the fail label, with no icon. Any other status
            // hides all four views.
            if (CurrentStatus.toLowerCase().equals("active")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusSuccess.setText(CurrentStatus);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
            } else if (CurrentStatus.toLowerCase().equals("expired") || CurrentStatus.toLowerCase().equals("forfeited") || CurrentStatus.toLowerCase().equals("completed")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusFail.setText(currentStatus);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
            } else {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
            }

        // Only the last row hides its divider, and the divider is set again on every bind because
        // holders are reused.
        if ( position == getItemCount()-1){
            binding.divider.setVisibility(View.INVISIBLE);
        }else {
            binding.divider.setVisibility(View.VISIBLE);
        }

            binding.walletTransactionItem.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The whole JSON entry goes to the listener, not just selected fields.
                    onTransactionClickListener.OnCreditsClick(jsondata);

                }
            });

        }catch (JSONException e){
            TLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns null on any exception, such as a missing "data" key, a value of the wrong type or an
     * index out of range.
     */
    private JSONObject getItem(int position) {
        try {
            return (JSONObject) ((JSONArray) ((JSONObject) this.data).get("data")).get(position);
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when data is null or has no array under "data", and the error is logged.
        try {
            return ((JSONArray) ((JSONObject) this.data).get("data")).length();
        } catch (Exception ex) {
            TLog.e(TAG, ex.getMessage());
            return 0;
        }
    }

    /**
     * Replaces the reference only. The list redraws after the caller notifies the adapter.
     */
    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to the entry itself.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        FragmentCreditsTransactionItemBinding itemBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the inflated row and also stores the result in the shared field.
            binding = FragmentCreditsTransactionItemBinding.bind(itemView);
            itemBinding = binding;
        }
    }
}
