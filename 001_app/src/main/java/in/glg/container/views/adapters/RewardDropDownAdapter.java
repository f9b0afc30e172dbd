/*
 * Drives a checkbox dropdown of reward filters on the leaderboard screen. The constructor sets the
 * header text to Reward, and each row mirrors its model's checked flag. Tapping a row flips that
 * flag and then asks the leaderboard fragment to filter again. The state lives on the model
 * objects in the list passed in, not in the adapter, so rebinding a row restores its checkbox from
 * the model.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.glg.container.R;
import in.glg.container.models.RewardConfigModel;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.List;

public class RewardDropDownAdapter extends RecyclerView.Adapter<RewardDropDownAdapter.MyViewHolder> {

    private Context context;
    private List<RewardConfigModel> rewardConfigList;
    private TextView tv_header;
    private LeaderBoardFragmentNew leaderBoardFragmentNew;

    public RewardDropDownAdapter(Context context, List<RewardConfigModel> rewardConfigList, TextView tv_header, LeaderBoardFragmentNew leaderBoardFragmentNew) {

        this.context = context;
        this.rewardConfigList = rewardConfigList;
        this.tv_header = tv_header;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;

        // The header text is set once, at construction, on the view the caller passed in.
        tv_header.setText("Reward");

    }

    @Override
    public RewardDropDownAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_checkbox_dropdown, parent, false);
        return new RewardDropDownAdapter.MyViewHolder(v);

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RewardDropDownAdapter.MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final RewardDropDownAdapter.MyViewHolder holder, final int position) {

        final RewardConfigModel rewardConfigModel = rewardConfigList.get(position);

        // The checkbox state comes from the model on every bind, so recycled rows show the right
        // tick.
        holder.cb_dropdown.setChecked(rewardConfigModel.isChecked());

        holder.tv_dropdown.setText(rewardConfigModel.getName());

        // Taps are caught on the whole row container, not only the checkbox. The model is updated
        // alongside the checkbox, so both agree by the time the filter runs.
        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (rewardConfigModel.isChecked()) {
                    rewardConfigModel.setChecked(false);
                    holder.cb_dropdown.setChecked(false);
                }
                else {
                    rewardConfigModel.setChecked(true);
                    holder.cb_dropdown.setChecked(true);
                }

                // Filtering runs again after every toggle, whether the flag was turned on or off.
                leaderBoardFragmentNew.filterAllLeaderBoard();
            }
        });

    }

    @Override
    public int getItemCount() {
        return rewardConfigList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_dropdown;
        CheckBox cb_dropdown;
        LinearLayout ll_main_container;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_dropdown = itemView.findViewById(R.id.tv_dropdown);
            cb_dropdown = itemView.findViewById(R.id.cb_dropdown);
            ll_main_container = itemView.findViewById(R.id.ll_main_container);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
