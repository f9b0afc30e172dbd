/*
 * Renders a wallet report as a RecyclerView list from a JSONObject whose "data" key holds a
 * JSONArray of transaction objects. The ReportType given at construction decides which JSON keys
 * onBindViewHolder reads and how labels, colours and status icons are set. A shared status block
 * then shows one status visual per row, and taps are routed to OnTransactionClickListener.
 * getItemCount, getItem and the divider check in onBindViewHolder each read data.get("data")
 * again, so replacing the object through setData changes all of them together. JSON errors are
 * caught and logged with TLog, which leaves the row partly bound.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.model.report.ReportType;

import in.glg.container.R;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.databinding.FragmentWalletTransactionItemBinding;
import in.glg.container.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalletTransactionListAdapter extends RecyclerView.Adapter<WalletTransactionListAdapter.ViewHolder> {

    private final static String TAG = WalletTransactionListAdapter.class.getName();
    OnTransactionClickListener onTransactionClickListener;
    ReportType type;
    JSONObject data;
    Context context;
    FragmentWalletTransactionItemBinding binding;

    /**
     * Keeps references only and does no parsing; the data object is expected to carry a "data"
     * JSONArray, and type stays fixed for the adapter's lifetime.
     */
    public WalletTransactionListAdapter(Context context, JSONObject data, ReportType type, OnTransactionClickListener onTransactionClickListener) {

        this.context = context;
        this.data = data;
        this.type = type;
        this.onTransactionClickListener = onTransactionClickListener;
    }

    /**
     * Passes parent but attachToRoot false, because RecyclerView attaches the item view itself;
     * the ViewHolder binds the layout once here.
     */
    @NonNull
    @Override
    public WalletTransactionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.fragment_wallet_transaction_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The whole bind sits in one try block, so a missing or mistyped key throws JSONException, is
     * logged, and stops binding at that point.
     */
    @Override
    public void onBindViewHolder(@NonNull WalletTransactionListAdapter.ViewHolder holder, int position) {
        FragmentWalletTransactionItemBinding binding = holder.binding;
        try {
            JSONObject jsondata = getItem(position);
            // The lambdas capture this row's jsondata, and each rebind replaces them, so a
            // recycled view never fires with an older row's data.
            binding.repeatWd.setOnClickListener(view -> onTransactionClickListener.OnRepeatClick(type, jsondata));
            binding.trackWd.setOnClickListener(view -> onTransactionClickListener.OnTrackClick(type, jsondata));
            binding.giveRateLayout.setOnClickListener(view -> onTransactionClickListener.OnGiveRatingClick(type, jsondata));

            Double amount = 0.0;
            // entity is the success label, source the failure label
            String status = "", date = "", title = "", rating = "", entity = "", source = "";
            String transactionEntity = "", transactionName = "", withdrawStatus = "";


            // These views are recycled, so each bind first hides the type label, withdraw label,
            // track button and rating layout; only the matching type branch shows them again.
            binding.lblTnxType.setVisibility(View.INVISIBLE);
            binding.lblTnxWithdrawType.setVisibility(View.GONE);
            binding.trackWd.setVisibility(View.GONE);
            binding.rateLayout.setVisibility(View.GONE);
            if (type == ReportType.deposit) {

                // getDouble throws if deposit_money is absent or not numeric, which skips the rest
                // of the bind.
                amount = jsondata.getDouble("deposit_money");
                date = jsondata.getString("timestamp");
                status = jsondata.getString("deposit_status");
                title = "Deposit";
                entity = "Success";
                source = "Failed";
                binding.lblTnxType.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.black));

                String paymentMode = jsondata.getString("payment_mode");
                // org.json's getString turns a JSON null into the text "null", so this comparison
                // is how a null payment mode becomes an empty label.
                if (paymentMode.equals("null")) {
                    paymentMode = "";
                }
                binding.lblWalletDepositName.setText(paymentMode);

            } else if (type == ReportType.withdraw) {


                amount = jsondata.getDouble("withdraw_money");
                date = jsondata.getString("timestamp");
                status = jsondata.getString("withdraw_status");
                withdrawStatus = jsondata.getString("withdraw_status");
                rating = jsondata.getString("rating");
                // A rating of JSON null or "0" counts as not yet rated and shows the give-rating
                // prompt; any other value is shown as the rating level.
                if (rating.equals("null") || rating.equals("0")) {
                    binding.giveRateLayout.setVisibility(View.VISIBLE);
                    binding.ratedLayout.setVisibility(View.GONE);
                } else {
                    binding.giveRateLayout.setVisibility(View.GONE);
                    binding.ratedLayout.setVisibility(View.VISIBLE);
                    binding.rateLevel.setText(rating);
                }

                entity = "Processed";
                title = "Withdraw";
                // Failed or declined withdrawals show the raw status title-cased by
                // Utils.toTitleCase as the failure label, not a fixed word.
                source = Utils.toTitleCase(status);

                String paymentMode = jsondata.getString("payment_mode");

                // Without a payment mode, fall back to the payout transfer details
                if (paymentMode.equals("null")) {
                    // Example: payout_transfer_type "upi" and payout_identity "a@b" give "upi
                    // a@b", uppercased below to "UPI A@B". If only the identity is null, the
                    // transfer type shows alone; if the type is null, the label is empty.
                    paymentMode = jsondata.getString("payout_transfer_type");
                    String identity = jsondata.getString("payout_identity");

                    if (!paymentMode.equals("null") && !identity.equals("null")) {
                        paymentMode = paymentMode + " " + identity;
                    } else if (paymentMode.equals("null")) {
                        paymentMode = "";
                    }
                }
                binding.lblWalletDepositName.setText(paymentMode.toUpperCase());
                binding.lblTnxWithdrawType.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.red));
                binding.repeatWd.setVisibility(View.VISIBLE);
                binding.rateLayout.setVisibility(View.VISIBLE);
                // A pending or progress withdrawal shows the track button, hides rating, and has
                // its status rewritten to "In-Progress" so that the In-Progress status branch
                // below is the one chosen.
                if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("progress")) {
                    binding.trackWd.setVisibility(View.VISIBLE);
                    binding.rateLayout.setVisibility(View.GONE);
                    status = "In-Progress";
                }
            } else if (type == ReportType.bonus) {

                // Bonus rows leave entity and source empty, so a finished or failed bonus shows
                // its status icon with blank label text.
                amount = jsondata.getDouble("bonus_amount");
                date = jsondata.getString("timestamp");
                status = jsondata.getString("bonus_status");
                entity = "";
                source = "";
                title = "Bonus";
            } else if (type == ReportType.cash) {

                amount = jsondata.getDouble("transaction_amount");
                date = jsondata.getString("timestamp");
                // For cash rows the status is update_type, which the status block below expects to
                // be "credit" or "debit" to show a signed, coloured amount.
                status = jsondata.getString("update_type");
                entity = "";
                source = "";
                title = "Cash";

                String product = jsondata.getString("product");
                if (jsondata.has("rummy_data")) {
                    // A rummy row is labelled "Tournament - <product>" for tourneys, otherwise
                    // "<game_variant> - <product>". The Hold'em replacements and
                    // underscore-to-space step run only in the non-tournament case.
                    String game_type = jsondata.getJSONObject("rummy_data").getString("game_type");
                    if (game_type.equalsIgnoreCase("TOURNEY")) {
                        product = "Tournament" + " - " + Utils.toTitleCase(product);
                    } else {
                        String game_variant = jsondata.getJSONObject("rummy_data").getString("game_variant");
                        product = game_variant + " - " + Utils.toTitleCase(product);
                        product = product.replace("Holdem", "Hold'em");
                        product = product.replace("holdem", "Hold'em");
                        product = product.replace("_", " ");
                    }
                }

                transactionEntity = jsondata.getString("transaction_type");
                // Both spellings of the wagered-in-play type collapse to "Wager", so the status
                // line reads, for example, "debit - Wager" after title-casing.
                if (transactionEntity.equalsIgnoreCase("Wagered_InPlay") || transactionEntity.equalsIgnoreCase("Wagered In-Play")) {
                    transactionEntity = "Wager";
                }
                binding.lblTnxType.setVisibility(View.VISIBLE);
                // Exact, case-sensitive matches: only these three promotional types are labelled
                // "Bonus" instead of by game.
                if (transactionEntity.equals("Promotion Credit") || transactionEntity.equals("Cashback Credit") || transactionEntity.equals("Loyalty Redeemed")) {

                    // Promotional entries are labelled as bonus
                    transactionName = "Bonus";
                } else {
                    if (jsondata.has("rummy_data")) {
                        transactionName = product;
                    } else if (jsondata.has("poker_data")) {
                        // Example: game_variant "Texas_holdem" with a product that title-cases to
                        // "Cash" gives "Texas_holdem - Cash", then "Texas_Hold'em - Cash", then
                        // "Texas Hold'em - Cash".
                        String game_variant = jsondata.getJSONObject("poker_data").getString("game_variant");
                        transactionName = game_variant + " - " + Utils.toTitleCase(product);
                        transactionName = transactionName.replace("Holdem", "Hold'em");
                        transactionName = transactionName.replace("holdem", "Hold'em");
                        transactionName = transactionName.replace("_", " ");
                    } else {
                        // With neither rummy_data nor poker_data, the transaction type itself
                        // becomes the name.
                        transactionName = transactionEntity;
                    }
                }

            }

            // This unsigned amount text stays only if the status is not credit or debit; that
            // branch rewrites it with a sign.
            binding.lblWalletTransactionAmount.setText("₹" + Utils.formatBlalanceInDecimeal(amount));
            binding.lblWalletTransactionDate.setText(Utils.getDateCurrentTimeZone(date, true));

            // The first matching branch wins. finished, failed, declined, credit and debit are
            // compared case-insensitively through toLowerCase; In-Progress, flow-back and update
            // must match exactly. Each branch sets every status view, so nothing stale survives
            // recycling.
            if (status.toLowerCase().equals("finished")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusSuccess.setText(entity);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            } else if (status.toLowerCase().equals("failed") || status.toLowerCase().equals("declined")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusFail.setText(source);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.VISIBLE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            } else if (status.toLowerCase().equals("credit") || status.toLowerCase().equals("debit")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
                // An empty or "-" transaction type leaves the label as the bare status, avoiding a
                // dangling " - ".
                if (transactionEntity.equalsIgnoreCase("") || transactionEntity.equalsIgnoreCase("-")) {
                    binding.lblWalletTransactionStatusInProgress.setText(status);
                } else {
                    binding.lblWalletTransactionStatusInProgress.setText(status + " - " + Utils.toTitleCase(transactionEntity));
                }
                if (status.equalsIgnoreCase("credit")) {
                    binding.lblWalletTransactionAmount.setText("+ ₹" + Utils.formatBlalanceInDecimeal(amount));
                    binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.green));
                } else {
                    binding.lblWalletTransactionAmount.setText("- ₹" + Utils.formatBlalanceInDecimeal(amount));
                    binding.lblWalletTransactionAmount.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            } else if (status.equals("In-Progress")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.VISIBLE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            } else if (status.equals("flow-back")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.VISIBLE);
                binding.imgWalletTxnFlowBack.setVisibility(View.VISIBLE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
            } else if (status.equals("update")) {
                binding.lblWalletTransactionStatusFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusSuccess.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setVisibility(View.GONE);
                binding.imgWalletTxnSuccess.setVisibility(View.GONE);
                binding.imgWalletTxnFail.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusInProgress.setText(status);
                binding.imgWalletTxnInProgress.setVisibility(View.GONE);
                binding.lblWalletTransactionStatusFlowBack.setVisibility(View.GONE);
                binding.imgWalletTxnFlowBack.setVisibility(View.GONE);
            } else {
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

            binding.lblTnxType.setText(title);

            // The divider is hidden only under the last row; an exception in this lookup skips the
            // name and click setup below.
            int size = ((JSONArray) data.get("data")).length();
            if (position == size - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            // Deposit and withdraw names were set in their branches. Bonus and any other type
            // clear the label so a recycled view does not keep a previous row's name.
            if (type == ReportType.deposit || type == ReportType.withdraw) {
                // the name was already set above for these types
            } else if (type == ReportType.cash) {
                binding.lblWalletDepositName.setText(Utils.toTitleCase(transactionName));
            } else {
                binding.lblWalletDepositName.setText("");
            }
            // A local copy is needed for the anonymous class. It holds the raw withdraw_status
            // from before the "In-Progress" rewrite, and it stays "" for non-withdraw rows, so
            // those always go to OnTransactionClick.
            String finalStatus = withdrawStatus;
            binding.walletTransactionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == ReportType.withdraw && (finalStatus.equalsIgnoreCase("pending") || finalStatus.equalsIgnoreCase("progress"))) {
                        onTransactionClickListener.OnTrackClick(type, jsondata);
                    } else {
                        onTransactionClickListener.OnTransactionClick(type, jsondata);
                    }
                }
            });
        } catch (Exception e) {
            // The message is logged and the exception is swallowed, so a bad row renders with
            // whatever was bound before the failure.
            TLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Parses the type-specific id string into a long. It returns -1 when parsing fails, the key is
     * missing, or the type is none of the four; RecyclerView consults this only when stable IDs
     * are enabled.
     */
    @Override
    public long getItemId(int position) {

        try {

            if (type == ReportType.deposit) {

                return Long.parseLong(getItem(position).getString("deposit_transaction_id"));
            } else if (type == ReportType.withdraw) {
                return Long.parseLong(getItem(position).getString("withdraw_transaction_id"));

            } else if (type == ReportType.bonus) {
                return Long.parseLong(getItem(position).getString("bonus_transaction_id"));

            } else if (type == ReportType.cash) {
                return Long.parseLong(getItem(position).getString("transaction_id"));

            }
        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            return -1;
        }
        return -1;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView pools and reuses
     * holders per position rather than across rows.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Returns null on any failure, such as a missing "data" key or an out-of-range index.
     * onBindViewHolder then fails on its first field read and its catch logs it.
     */
    private JSONObject getItem(int index) {
        try {
            return (JSONObject) (((JSONArray) data.get("data")).get(index));

        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * A missing "data" key or a value that is not a JSONArray makes the list empty instead of
     * throwing.
     */
    @Override
    public int getItemCount() {
        try {
            return ((JSONArray) data.get("data")).length();

        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            return 0;
        }
    }

    /**
     * Replaces the backing object only and does not notify observers, so the list refreshes only
     * when a notify call follows.
     */
    public void setData(JSONObject object) {
        this.data = object;
    }

    /**
     * Binds the item layout once per holder, so each onBindViewHolder reuses the same binding
     * instead of looking up views again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final FragmentWalletTransactionItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentWalletTransactionItemBinding.bind(itemView);
        }

    }
}
