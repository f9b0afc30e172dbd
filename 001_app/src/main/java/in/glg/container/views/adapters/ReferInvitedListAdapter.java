/*
 * Shows invited friends with name, invite status, invite date and avatar, styling the status badge
 * by whether the friend has deposited. Each bind reads the entry straight from the caller's list
 * and converts the date to the local day. The avatar is loaded with Glide when a URL is present,
 * and a bundled avatar is used otherwise.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.DatumInvite;

import in.glg.container.R;
import in.glg.container.databinding.ReferInvitedfriendListItemBinding;
import in.glg.container.utils.Utils;

import java.util.List;

public class ReferInvitedListAdapter extends RecyclerView.Adapter<ReferInvitedListAdapter.ViewHolder> {

    List<DatumInvite> ref_list;
    Context context;
    ReferInvitedfriendListItemBinding binding;

    public ReferInvitedListAdapter(Context context, List<DatumInvite> ref_list) {
        this.context = context;
        this.ref_list = ref_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.refer_invitedfriend_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return ref_list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        binding = holder.itemBinding;
        Log.e("onBindViewHolder: ", ref_list.get(position).getFriendName());
        binding.tvRefereename.setText(ref_list.get(position).getFriendName());
        binding.tvStatus.setText(ref_list.get(position).getInviteStatus());
        // The stored date is treated as UTC. The T separator becomes a space, the value is
        // converted to local time in the same pattern, and it is then reformatted to day, short
        // month and year. For example, 20:00 UTC shows as the next day in a zone 5 hours 30
        // minutes ahead.
        if(ref_list.get(position).getDate() != null){
            String interval = Utils.convertToDateUTCToLocalString(ref_list.get(position).getDate().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
            String date = Utils.convertDateStringToAnyFormat(interval,"yyyy-MM-dd HH:mm:ss","dd MMM yyyy");
            binding.tvDate.setText(""+date);
        }else{
            binding.tvDate.setText("");
        }
        if(ref_list.get(position).getImageUrl() != null){
            // Glide is tied to the ImageView, so its load follows that view's lifecycle, and a new
            // load into a recycled row replaces any pending one.
            Glide.with(binding.tvImage).load(ref_list.get(position).getImageUrl()).into(binding.tvImage);
        }else{
            // The fallback drawable is found by the resource name "user_avatar" at run time rather
            // than through a compiled R reference.
            binding.tvImage.setImageDrawable(ContextCompat.getDrawable(context, context.getResources().getIdentifier("user_avatar", "drawable", context.getPackageName())));
        }

        // Any status other than Deposited, compared ignoring case, gets the registered style. Both
        // branches set background and text color, so recycled rows are always restyled.
        if(ref_list.get(position).getInviteStatus().equalsIgnoreCase("Deposited")){
            binding.tvStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.btn_blue_round_deposit));
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.refer_deposited_color));
        }else{
            binding.tvStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.btn_white_round_register));
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.refer_registered_color));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ReferInvitedfriendListItemBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = ReferInvitedfriendListItemBinding.bind(itemView);
            binding = itemBinding;
        }
    }
}
