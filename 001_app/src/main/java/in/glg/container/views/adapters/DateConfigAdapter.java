/*
 * Lists date-range options for a leaderboard dropdown and reports the chosen one to
 * LeaderBoardFragmentNew. Each bind writes the option's name into its row. If that option is
 * marked checked, the bind also writes the name into the shared header TextView and calls the
 * fragment with both flags false. A tap clears the checked flag on every option, sets it on the
 * tapped one and calls the fragment with both flags true. The checked flags on the models are the
 * only selection state, since the adapter keeps no index of its own.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.glg.container.R;
import in.glg.container.models.DateConfigModel;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.List;

public class DateConfigAdapter extends RecyclerView.Adapter<DateConfigAdapter.MyViewHolder> {

    private Context context;
    private List<DateConfigModel> dateConfigList;
    private TextView tv_header;
    private LeaderBoardFragmentNew leaderBoardFragmentNew;

    public DateConfigAdapter(Context context, List<DateConfigModel> dateConfigList,TextView tv_header,LeaderBoardFragmentNew leaderBoardFragmentNew) {
        this.context = context;
        this.dateConfigList = dateConfigList;
        this.tv_header = tv_header;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;
    }

    @Override
    public DateConfigAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_date_config, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final DateConfigAdapter.MyViewHolder holder, final int position) {
        final DateConfigModel dateConfigModel = dateConfigList.get(position);

        // This runs whenever the checked row is bound again, for example on scroll or refresh. The
        // fragment can therefore get repeated calls with flags false.
        if(dateConfigModel.isChecked()){
            tv_header.setText(dateConfigModel.getName());
            leaderBoardFragmentNew.updateSelectedDateDropDown(dateConfigModel,false,false);
        }

        holder.tv_date.setText(dateConfigModel.getName());

        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one option checked after a tap, even if
                // several were checked before.
                for(DateConfigModel dateConfigModel : dateConfigList)
                    dateConfigModel.setChecked(false);

                // The header is not set here; it changes on the next bind of this row, or through
                // the fragment.
                dateConfigModel.setChecked(true);
                leaderBoardFragmentNew.updateSelectedDateDropDown(dateConfigModel,true,true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateConfigList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if options are reordered.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        LinearLayout ll_main_container;

        public MyViewHolder(View view) {
            super(view);

           tv_date = (TextView) view.findViewById(R.id.tv_date);
           ll_main_container = (LinearLayout) view.findViewById(R.id.ll_main_container);

        }
    }
}
