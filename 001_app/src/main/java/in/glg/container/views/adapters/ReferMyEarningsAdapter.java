/*
 * Lists referral earnings as rows of friend name, reward type and amount. Outside the view-all
 * screen only the first five entries appear. Each bind parses the reward text into a number before
 * formatting it behind the rupee symbol.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.ReferralSummaryRes;

import in.glg.container.R;
import in.glg.container.databinding.ReferMyEarnListItemBinding;
import in.glg.container.utils.Utils;

import java.util.List;

public class ReferMyEarningsAdapter extends RecyclerView.Adapter<ReferMyEarningsAdapter.ViewHolder> {

    List<ReferralSummaryRes> ref_list;
    String listType;
    Context context;
    ReferMyEarnListItemBinding binding;
    String viewFrom;

    public ReferMyEarningsAdapter(Context context, List<ReferralSummaryRes> ref_list, String list_type, String viewFrom) {
        this.context = context;
        this.ref_list = ref_list;
        this.listType = list_type;
        this.viewFrom = viewFrom;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.refer_my_earn_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A viewFrom of "viewall", in any case, lifts the cap. Otherwise 8 entries show as 5 rows.
        if(viewFrom.equalsIgnoreCase("viewall")){
            return ref_list.size();
        }
        if(ref_list.size() > 5){
            return 5;
        }else{
            return ref_list.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        binding = holder.itemBinding;

        String reward = ref_list.get(position).getReward();
        // Null or empty reward text stays 0.0. Any other text is parsed, so "12.5" becomes 12.5,
        // while a non-numeric value throws NumberFormatException.
        Double dRew = 0.00;
        if(!TextUtils.isEmpty(reward)){
            dRew = Double.valueOf(reward);
        }
        binding.tvAmount.setText(context.getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlacDecimal(dRew));
        binding.tvPlayerName.setText(ref_list.get(position).getFriendName());
        binding.tvWallet.setText(ref_list.get(position).getReward_type());

        if(viewFrom.equals("viewall")){
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ReferMyEarnListItemBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = ReferMyEarnListItemBinding.bind(itemView);
            binding = itemBinding;
        }
    }
}
