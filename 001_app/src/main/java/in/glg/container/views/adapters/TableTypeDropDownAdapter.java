/*
 * Runs the table-type filter dropdown on the leaderboard. Each TableTypeConfigModel becomes a
 * checkbox row showing its name and checked flag. A tap on the row toggles that flag in the model
 * and the checkbox, then calls LeaderBoardFragmentNew.filterAllLeaderBoard so the leaderboard
 * reflects the new selection. The adapter works on the caller's list in place, so the selection
 * lives in the models, not in the views.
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
import in.glg.container.models.TableTypeConfigModel;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.List;

public class TableTypeDropDownAdapter extends RecyclerView.Adapter<TableTypeDropDownAdapter.MyViewHolder> {

    private Context context;
    private List<TableTypeConfigModel> tableTypeConfigList;
    private TextView tv_header;
    private LeaderBoardFragmentNew leaderBoardFragmentNew;

    public TableTypeDropDownAdapter(Context context, List<TableTypeConfigModel> tableTypeConfigList, TextView tv_header, LeaderBoardFragmentNew leaderBoardFragmentNew) {
        this.context = context;
        this.tableTypeConfigList = tableTypeConfigList;
        this.tv_header = tv_header;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;
        // The header passed in is labelled "Table All" as soon as the adapter is constructed.
        tv_header.setText("Table All");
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
        final TableTypeConfigModel tableTypeConfigModel = tableTypeConfigList.get(position);
        // Recycled rows take their tick from the model on every bind, so no stale checkbox state
        // carries over between items.
        holder.cb_dropdown.setChecked(tableTypeConfigModel.isChecked());
        holder.tv_dropdown.setText(tableTypeConfigModel.getName());
        // The click handler is set on the whole row container, and each bind replaces it so it
        // always acts on the item now bound.
        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggling changes the model first and mirrors it on the checkbox, so both agree
                // when filtering runs.
                if (tableTypeConfigModel.isChecked()) {
                    tableTypeConfigModel.setChecked(false);
                    holder.cb_dropdown.setChecked(false);
                } else {
                    tableTypeConfigModel.setChecked(true);
                    holder.cb_dropdown.setChecked(true);
                }
                // Filtering is triggered on every single toggle, not batched, so each tap
                // refreshes the leaderboard once.
                leaderBoardFragmentNew.filterAllLeaderBoard();

            }
        });


    }


    @Override
    public int getItemCount() {
        return tableTypeConfigList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    /**
     * Holds the name label, the checkbox and the row container from the shared
     * item_checkbox_dropdown layout.
     */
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
