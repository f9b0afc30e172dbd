/*
 * Backs a checkbox drop-down of game types for LeaderBoardFragmentNew. Each row mirrors a
 * GameTypeConfigModel's checked flag. A tap on the row flips that flag in the model, updates the
 * box and calls filterAllLeaderBoard, so the fragment re-filters after every single toggle. The
 * models are the caller's own objects, so the fragment sees the new flags without anything being
 * passed back.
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
import in.glg.container.models.GameTypeConfigModel;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.List;

public class GameTypeDropDownAdapter extends RecyclerView.Adapter<GameTypeDropDownAdapter.MyViewHolder> {
    private Context context;
    private List<GameTypeConfigModel> gameTypeConfigList;
    private LeaderBoardFragmentNew leaderBoardFragmentNew;

    private TextView tv_header;


    public GameTypeDropDownAdapter(Context context, List<GameTypeConfigModel> gameTypeConfigList, TextView tv_header, LeaderBoardFragmentNew
            leaderBoardFragmentNew) {
        this.context = context;
        this.gameTypeConfigList = gameTypeConfigList;
        this.tv_header = tv_header;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;
        // Building the adapter replaces the header text with a fixed label, whatever it showed
        // before.
        tv_header.setText("Game All");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_checkbox_dropdown, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listener below toggles this same model object, captured at bind time.
        final GameTypeConfigModel gameTypeConfigModel = gameTypeConfigList.get(position);
        // Binding sets the box to match the model's checked state.
        if (gameTypeConfigModel.isChecked()) {
            holder.cb_dropdown.setChecked(true);
        } else {
            holder.cb_dropdown.setChecked(false);
        }

        holder.tv_dropdown.setText(gameTypeConfigModel.getName());


        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Model and box are flipped together, so a later rebind shows the same state. The
                // filter call comes after the flip, so it reads the updated flag.
                if (gameTypeConfigModel.isChecked()) {
                    gameTypeConfigModel.setChecked(false);
                    holder.cb_dropdown.setChecked(false);
                } else {
                    gameTypeConfigModel.setChecked(true);
                    holder.cb_dropdown.setChecked(true);
                }
                leaderBoardFragmentNew.filterAllLeaderBoard();
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameTypeConfigList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they change when items move.
        return position;
    }


    /**
     * Inner class that caches the row's label, checkbox and clickable container.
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
