/*
 * Lists referred friends in a row layout showing name, invite status, signup date and a right-hand
 * label. The list type decides that label: a running list shows the bonus earned, and any other
 * list shows a red Resend prompt. When the list is not opened from the view-all screen, only the
 * first three entries appear.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.Datum;

import in.glg.container.R;
import in.glg.container.databinding.AddListItemBinding;
import in.glg.container.utils.Utils;

import java.util.List;

public class ReferEarnAdapter extends RecyclerView.Adapter<ReferEarnAdapter.ViewHolder> {

    List<Datum> ref_list;
    String listType;
    Context context;
    AddListItemBinding binding;
    String viewFrom;

    public ReferEarnAdapter(Context context, List<Datum> ref_list, String list_type, String viewFrom) {
        this.context = context;
        this.ref_list = ref_list;
        this.listType = list_type;
        this.viewFrom = viewFrom;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.add_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A viewFrom of "viewall", in any case, shows every entry. Otherwise the count is capped
        // at 3, so 7 referrals show 3 rows.
        if(viewFrom.equalsIgnoreCase("viewall")){
            return ref_list.size();
        }
        if(ref_list.size() > 3){
            return 3;
        }else{
            return ref_list.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        binding = holder.itemBinding;
        // Only the first bonus detail's amount is shown. An empty bonus list shows the rupee
        // symbol followed by 0.
        if(listType.equalsIgnoreCase("runninglist")){
            binding.titleRight.setTextColor(context.getResources().getColor(R.color.black));
            if(ref_list.get(position).getBonusDetail().size() == 0){
                binding.titleRight.setText("Earned " + context.getResources().getString(R.string.rupee_symbol)+"0");
            }else{
                binding.titleRight.setText("Earned " + context.getResources().getString(R.string.rupee_symbol)+ref_list.get(position).getBonusDetail().get(0).getBonusAmount());
            }
        }else{
            // The color is set in both branches so a recycled row does not keep the other list
            // type's color.
            binding.titleRight.setTextColor(context.getResources().getColor(R.color.red));
            binding.titleRight.setText("Resend");
        }
        binding.titleLeft.setText(ref_list.get(position).getRefereeName());
        binding.status.setText(ref_list.get(position).getInviteStatus());
        // A null signup date clears the text so that a reused row does not show a previous
        // friend's date.
        if(ref_list.get(position).getSignupDate() != null){
            binding.date.setText("on " + Utils.getDateCurrentTimeZone(ref_list.get(position).getSignupDate(),false));
        }else{
            binding.date.setText("");
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AddListItemBinding itemBinding;

        /**
         * Binds the generated view binding once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = AddListItemBinding.bind(itemView);
            binding = itemBinding;
        }
    }
}
