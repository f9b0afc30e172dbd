/*
 * Shows the UPI payment choices from a list of UpiDetail as rows, each with a display label and an
 * icon chosen from the UPI name, and hands the tapped entry to
 * PaymentOptionsFragment.doPaymentViaMobileWallet. onCreateViewHolder inflates ewallet_list_item,
 * MyViewHolder looks up the name, main_layout, icon and divider views once per row view, and
 * onBindViewHolder fills them for each position. The list passed to the constructor is kept as
 * given, not copied, so the row count and contents follow that list at each call.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.UpiDetail;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.PaymentOptionsFragment;

import java.util.ArrayList;
import java.util.List;

public class MobileWalletsRVVerticalAdapter extends RecyclerView.Adapter<MobileWalletsRVVerticalAdapter.MyViewHolder> {
    private List<UpiDetail> mDataset;
    private Context mContext;
    private int PADDING;
    private PaymentOptionsFragment paymentOptionsFragment;
    /**
     * Static, so one value is shared by every instance of this adapter; each constructor call sets
     * it back to -1.
     */
    private static int selectedHolder;
    /**
     * Every distinct holder that has been bound at least once; the contains check in
     * onBindViewHolder keeps each holder to one entry.
     */
    private ArrayList<MobileWalletsRVVerticalAdapter.MyViewHolder> al_viewHolder = new ArrayList<MobileWalletsRVVerticalAdapter.MyViewHolder>();



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup main_layout;
        public TextView name;
        public ImageView icon;
        public View divider;

        public MyViewHolder(View v) {
            super(v);
            this.name = (TextView) v.findViewById(R.id.name);
            this.main_layout = (ViewGroup) v.findViewById(R.id.main_layout);
            this.icon = v.findViewById(R.id.icon);
            this.divider = v.findViewById(R.id.divider);
        }
    }

    public MobileWalletsRVVerticalAdapter(Context context, List<UpiDetail> myDataset, PaymentOptionsFragment paymentOptionsFragment) {
        mDataset = myDataset;
        mContext = context;
        // 8 dp expressed in pixels through Utils.convertDpToPixel, computed once per adapter.
        PADDING = Utils.convertDpToPixel(8);
        this.paymentOptionsFragment = paymentOptionsFragment;
        // Because the field is static, building a new adapter also resets the value seen by any
        // adapter built earlier.
        selectedHolder = -1;
    }
    @Override
    public MobileWalletsRVVerticalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ewallet_list_item, parent, false);
        MobileWalletsRVVerticalAdapter.MyViewHolder vh = new MobileWalletsRVVerticalAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MobileWalletsRVVerticalAdapter.MyViewHolder holder, final int position) {
        // contains is a linear scan by equality, so each bind costs a pass over the holders seen
        // so far.
        if (!al_viewHolder.contains(holder)) al_viewHolder.add(holder);
        // getUpiName must not return null, since equalsIgnoreCase and toLowerCase are called on it
        // below.
        String walletName = mDataset.get(position).getUpiName();

        // Every row except the last shows a divider; with 3 items, positions 0 and 1 show it and
        // position 2 hides it. Both branches are needed because a recycled holder keeps whatever
        // visibility it had before.
        if(position < getItemCount() -1){
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }
        // Exact codes are matched case-insensitively first, then any name containing "amazon";
        // anything else is shown unchanged. For example "googlepay" becomes "Google Pay" and
        // "Amazon_Wallet" becomes "AmazonPay".
        if (walletName.equalsIgnoreCase("GOOGLEPAY")){
            holder.name.setText("Google Pay");
        }else if (walletName.equalsIgnoreCase("PHONEPE")){
            holder.name.setText("PhonePe");
        }else if (walletName.equalsIgnoreCase("QRCODE")){
            holder.name.setText("QRCODE");
        }else if (walletName.equalsIgnoreCase("VPA")){
            holder.name.setText("Add a New UPI");
        }else if (walletName.equalsIgnoreCase("UPI")) {
            holder.name.setText("BHIM UPI");
        }else if (walletName.equalsIgnoreCase("PAYTM")){
            holder.name.setText("Paytm");
        }else if (walletName.equalsIgnoreCase("CRED")){
            holder.name.setText("CRED");
        }else if (walletName.equalsIgnoreCase("GOIBIBO")){
            holder.name.setText("Goibibo");
        }else if (walletName.toLowerCase().contains("amazon")){
            holder.name.setText("AmazonPay");
        }
        else{
            holder.name.setText(walletName);
        }

        // Both the image and the background are cleared first because the branches below set one
        // or the other, and a recycled holder would otherwise keep the previous row's icon under
        // or over the new one.
        holder.icon.setImageDrawable(null);
        holder.icon.setBackgroundResource(0);
        // Branches are tried in order on substrings, so the first match wins: "PHONEPE_UPI" gets
        // the bhim icon, not the PhonePe one, and "VPA" also maps to bhim. getIdentifier returns 0
        // when no drawable has that name, which leaves the icon empty.
        if (walletName.toLowerCase().contains("airtel")) {
                holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("airtel", "drawable", mContext.getPackageName()));

        } else if(walletName.toLowerCase().contains("bhim") || walletName.toLowerCase().contains("vpa") || walletName.toLowerCase().contains("upi")) {
            holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("bhim", "drawable", mContext.getPackageName()));
        } else if(walletName.toLowerCase().contains("phonepe")) {
            holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("ic_phonepe", "drawable", mContext.getPackageName()));
        } else if(walletName.toLowerCase().contains("google")) {
            holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("ic_googlepay", "drawable", mContext.getPackageName()));
        }else if(walletName.toLowerCase().contains("qrcode")) {
            holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("qr", "drawable", mContext.getPackageName()));
        }else if(walletName.toLowerCase().contains("paytm")){
            // From here on the icon is set as the image rather than the background, so it draws in
            // the ImageView's foreground.
            holder.icon.setImageResource(mContext.getResources().getIdentifier("paytm_new", "drawable", mContext.getPackageName()));
        }else if(walletName.equalsIgnoreCase("CRED")){
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_cred", "drawable", mContext.getPackageName()));
        }else if(walletName.equalsIgnoreCase("GOIBIBO")){
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_goibibo", "drawable", mContext.getPackageName()));
        }else if (walletName.toLowerCase().contains("amazon")) {
            holder.icon.setImageResource(mContext.getResources().getIdentifier("ic_amazonpay_new", "drawable", mContext.getPackageName()));
        }
        else {
            // Any name not matched above falls back to the generic wallet icon.
            holder.icon.setBackgroundResource(mContext.getResources().getIdentifier("ic_no_icn_found_wallet", "drawable", mContext.getPackageName()));
        }
        // position is captured from this bind; the UpiDetail is read from mDataset at that index
        // when the tap happens.
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentOptionsFragment.doPaymentViaMobileWallet(mDataset.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
