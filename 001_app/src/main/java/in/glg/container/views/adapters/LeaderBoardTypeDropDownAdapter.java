/*
 * Shows leaderboard type options as checkbox rows and lets the user toggle each one. The
 * constructor sets the header view it is handed to "Type". onBindViewHolder copies each model's
 * checked flag into its row. A tap on a row flips the flag on the model object itself, updates the
 * checkbox, then asks the owning fragment to run filterAllLeaderBoard. The adapter keeps the
 * caller's list by reference and changes its models in place, so the checked state lives in those
 * models, not in the views.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.glg.container.R;
import in.glg.container.models.LeaderBoardTypeConfigModel;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.List;

public class LeaderBoardTypeDropDownAdapter extends RecyclerView.Adapter<LeaderBoardTypeDropDownAdapter.MyViewHolder> {
    private Context context;
    private List<LeaderBoardTypeConfigModel> leaderBoardTypeConfigList;
    private TextView tv_header;
    private LeaderBoardFragmentNew leaderBoardFragmentNew;

    public LeaderBoardTypeDropDownAdapter(Context context, List<LeaderBoardTypeConfigModel> list_category_item, TextView tv_header, LeaderBoardFragmentNew leaderBoardFragmentNew) {
        this.leaderBoardTypeConfigList = list_category_item;
        this.context = context;
        this.tv_header = tv_header;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;
        // This runs once at construction, so each instance of this adapter overwrites the text of
        // the header view it was given.
        this.tv_header.setText("Type");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_checkbox_dropdown, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LeaderBoardTypeConfigModel leaderBoardTypeConfigModel = leaderBoardTypeConfigList.get(position);


        // A recycled row keeps the checkbox state it last showed, so that state is reset from the
        // model on every bind, before the click listener is attached.
        holder.cb_dropdown.setChecked(leaderBoardTypeConfigModel.isChecked());

        holder.tv_dropdown.setText(leaderBoardTypeConfigModel.getName());
        // The whole row is the click target. The model is flipped first and the checkbox is set to
        // match it, which keeps model and view in step. The fragment is notified on each tap,
        // whichever branch ran.
        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leaderBoardTypeConfigModel.isChecked()) {
                    leaderBoardTypeConfigModel.setChecked(false);
                    holder.cb_dropdown.setChecked(false);
                } else {
                    leaderBoardTypeConfigModel.setChecked(true);
                    holder.cb_dropdown.setChecked(true);
                }

                leaderBoardFragmentNew.filterAllLeaderBoard();
            }
        });

    }

    @Override
    public int getItemCount() {
        return leaderBoardTypeConfigList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's index, not the model it shows.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dropdown;
        CheckBox cb_dropdown;
        LinearLayout ll_main_container;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_dropdown = (TextView) itemView.findViewById(R.id.tv_dropdown);
            cb_dropdown = (CheckBox) itemView.findViewById(R.id.cb_dropdown);
            ll_main_container = (LinearLayout) itemView.findViewById(R.id.ll_main_container);
        }
    }



}
