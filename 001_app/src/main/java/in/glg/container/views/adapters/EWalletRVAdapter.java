/*
 * Shows a list of e-wallet payment options in a RecyclerView, one row per EwalletDetail.
 * onCreateViewHolder inflates a row, and MyViewHolder caches its name, icon, layout and divider
 * views. onBindViewHolder then works out a display label and a drawable from the wallet name, sets
 * the divider, and wires a tap that passes the wallet name and gateway id to
 * PaymentOptionsFragment.doPaymentViaEWallet. The list is the caller's own object and is read on
 * every bind and count, so changes to it need a notify call before the rows reflect them.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.EwalletDetail;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.PaymentOptionsFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class EWalletRVAdapter extends RecyclerView.Adapter<EWalletRVAdapter.MyViewHolder> {
    private List<EwalletDetail> mDataset;
    private ArrayList<MyViewHolder> al_viewHolder = new ArrayList<>();
    private static int selectedHolder;
    private Context mContext;
    private PaymentOptionsFragment paymentOptionsFragment;
    private int PADDING;

    /**
     * Holds the four row views, found once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;
        public ViewGroup main_layout;
        public View divider;

        public MyViewHolder(View v) {
            super(v);
            this.name = (TextView) v.findViewById(R.id.name);
            this.main_layout=(ViewGroup)v.findViewById(R.id.main_layout);
            this.icon=(ImageView)v.findViewById(R.id.icon);
            this.divider = v.findViewById(R.id.divider);
        }
    }


    public EWalletRVAdapter(Context context, List<EwalletDetail> data,
                            PaymentOptionsFragment paymentOptionsFragment) {
        mDataset = data;
        this.mContext = context;
        PADDING = Utils.convertDpToPixel(8);
        this.paymentOptionsFragment = paymentOptionsFragment;
        // selectedHolder is static, so this reset to -1 is shared by every instance and each new
        // adapter clears it.
        selectedHolder = -1;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public EWalletRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ewallet_list_item, parent, false);
        EWalletRVAdapter.MyViewHolder vh = new EWalletRVAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final EWalletRVAdapter.MyViewHolder holder,
                                 final int position) {
        // Records each holder the first time it is bound. contains is a linear scan, and a
        // recycled holder that is bound again is not added twice.
        if (!al_viewHolder.contains(holder)) al_viewHolder.add(holder);

        // The name drives both the label chain and the icon chain below; a null name would throw
        // NullPointerException at the first toLowerCase call.
        String ewalletName = mDataset.get(position).getEwalletName();

        if(position<getItemCount()-1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);


        // Label chain: the first matching test wins. It mixes lower-case substring tests with
        // exact case-insensitive comparisons, and each match sets a fixed label.
        if (ewalletName.toLowerCase().contains("ola")) {
            holder.name.setText("OLA");
        } else if (ewalletName.toLowerCase().contains("jio")) {
            holder.name.setText("Jio Money");
        } else if (ewalletName.toLowerCase().contains("mobi")) {
            holder.name.setText("Mobikwik");
        } else if (ewalletName.toLowerCase().contains("airtel")) {
            holder.name.setText("Airtel");
        } else if (ewalletName.equalsIgnoreCase("PAYTM_CASH")) {
            holder.name.setText("Paytm Wallet");
        }  else if (ewalletName.equalsIgnoreCase("CRED")) {
            holder.name.setText("CRED");
        } else if (ewalletName.equalsIgnoreCase("GOIBIBO")) {
            holder.name.setText("Goibibo");
        } else if (ewalletName.toLowerCase().contains("amazon")) {
            holder.name.setText("AmazonPay");
        } else {
            // Fallback for names that no test matches: underscores become spaces and each word is
            // capitalized, so "MY_E_WALLET" becomes "My E Wallet".
            holder.name.setText(WordUtils.capitalizeFully(ewalletName.replace("_"," ")));
        }


        // Icon chain: it has more cases than the label chain and uses substring tests for some
        // names that the label chain matches exactly. A name can therefore get a specific icon
        // while its label comes from the capitalized fallback. Drawables are looked up by name in
        // the app package, and a generic drawable is used when nothing matches.
        if (ewalletName.toLowerCase().contains("ola")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_ola", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("jio")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_jio_money", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("mobi")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_mobikwik", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("airtel")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_airtel_money", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("paytm")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("paytm_new", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("freecharge")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("freecharge", "drawable", mContext.getPackageName()));
        } else if (ewalletName.toLowerCase().contains("payzapp")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("payzapp", "drawable", mContext.getPackageName()));;
        } else if (ewalletName.toLowerCase().contains("oxigen")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("oxygen", "drawable", mContext.getPackageName()));;
        } else if (ewalletName.toLowerCase().contains("phonepe")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_phonepe", "drawable", mContext.getPackageName()));;
        }else if (ewalletName.toLowerCase().contains("payubiz")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("payubiz", "drawable", mContext.getPackageName()));;
        } else if (ewalletName.equalsIgnoreCase("CRED")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_cred", "drawable", mContext.getPackageName()));;
        } else if (ewalletName.equalsIgnoreCase("GOIBIBO")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_goibibo", "drawable", mContext.getPackageName()));;
        }else if (ewalletName.toLowerCase().contains("amazon")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_amazonpay_new", "drawable", mContext.getPackageName()));;
        } else {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_no_icn_found_wallet", "drawable", mContext.getPackageName()));;
        }

        // This runs after the earlier divider step and overrides it, so only this rule takes
        // effect: with 3 items, positions 0 and 1 show the divider and position 2, the last, hides
        // it.
        if(position>=getItemCount()-1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        // position is captured when the row is bound, so the tap reports whatever item is at that
        // index in the list when clicked.
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentOptionsFragment.doPaymentViaEWallet(mDataset.get
                        (position).getEwalletName(),mDataset.get(position).getEwalletGatewayId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
