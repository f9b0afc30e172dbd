/*
 * Renders NotificationModel entries as rows whose background and fallback icon depend on
 * getIs_active, whose image is loaded with Glide when getImage_url is non-empty, whose age text is
 * computed from getTimestamp, and whose content is shown as HTML. Tapping the ll_view_time area
 * passes a non-empty deeplink to NotificationFragment.handleDeeplink. mDataset is public and used
 * as given, so the count and row contents follow whichever list it points to at bind time.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.glg.container.DB.EntityClass.NotificationModel;
import in.glg.container.R;
import in.glg.container.views.fragments.NotificationFragment;

import java.util.Date;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {
    public List<NotificationModel> mDataset;
    private Context mContext;
    private NotificationFragment notificationFragment;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_notification_type_icon;
        TextView tv_recieve_time;
        TextView tv_notification_text;
        LinearLayout ll_view_logs;
        LinearLayout ll_main_layout, ll_view_time;


        public MyViewHolder(View v) {
            super(v);
            this.ll_main_layout = v.findViewById(R.id.ll_main_layout);
            this.iv_notification_type_icon = v.findViewById(R.id.iv_notification_type_icon);
            this.tv_notification_text = v.findViewById(R.id.tv_notification_text);
            this.tv_recieve_time = v.findViewById(R.id.tv_recieve_time);
            this.ll_view_time = v.findViewById(R.id.ll_view_time);

        }
    }

    public NotificationListAdapter(Context context, List<NotificationModel> myDataset,NotificationFragment notificationFragment) {
        mDataset = myDataset;
        mContext = context;
        this.notificationFragment = notificationFragment;

    }

    @Override
    public NotificationListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_adapter_item, parent, false);
        NotificationListAdapter.MyViewHolder vh = new NotificationListAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final NotificationListAdapter.MyViewHolder holder, final int position) {
        boolean is_active = mDataset.get(position).getIs_active();
        String message = mDataset.get(position).getContent();
        String deeplink_ulr = mDataset.get(position).getDeeplink();
        // Inactive entries get a white background and the ic_notification_clubs_rake_back fallback
        // icon; active ones get light_blue and the ic_notification_clubs_rake_back_on variant.
        // Only the fallback icon differs, not the Glide path.
        if (!is_active){
            // ContextCompat.getDrawable on a color resource yields a plain color drawable for the
            // background.
            holder.ll_main_layout.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
            // Glide is used only for a non-null, non-empty URL; otherwise the drawable is looked
            // up by name through getIdentifier.
            if(mDataset.get(position).getImage_url() != null && !mDataset.get(position).getImage_url().equalsIgnoreCase("")) {
                Glide.with(mContext)
                        .load(mDataset.get(position).getImage_url())
                        .into(holder.iv_notification_type_icon);
            }else {
                holder.iv_notification_type_icon.setImageDrawable(ContextCompat.getDrawable(mContext,
                        mContext.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mContext.getPackageName())));
            }
        }
        else {
            holder.ll_main_layout.setBackground(ContextCompat.getDrawable(mContext, R.color.light_blue));
            if(mDataset.get(position).getImage_url() != null && !mDataset.get(position).getImage_url().equalsIgnoreCase("")) {
                Glide.with(mContext)
                        .load(mDataset.get(position).getImage_url())
                        .into(holder.iv_notification_type_icon);
            }else {
                holder.iv_notification_type_icon.setImageDrawable(ContextCompat.getDrawable(mContext,
                        mContext.getResources().getIdentifier("ic_notification_clubs_rake_back_on", "drawable", mContext.getPackageName())));
            }

        }

        // Age is whole seconds between now and the stored timestamp, read as epoch milliseconds,
        // then cut down by integer division. For example, 7,300,000 ms gives 7300 s, which is at
        // least 60, so 121 minutes, which is at least 60, so 2 hours, shown as "2 hours ago". A
        // timestamp ahead of the device clock gives a negative count, which falls into the seconds
        // branch.
        Date now = new Date();
       long currentTime = now.getTime();
       final long receiveTime = mDataset.get(position).getTimestamp();
       long remainingTime = (currentTime - receiveTime)/1000;

       if(remainingTime < 60) {
           holder.tv_recieve_time.setText(remainingTime+" seconds ago");
       }
       else {
           // Division truncates, so 119 seconds shows as "1 minute ago".
           remainingTime = remainingTime/60;
           if(remainingTime < 60){
               if(remainingTime == 1)
                   holder.tv_recieve_time.setText(remainingTime+" minute ago");
               else
                   holder.tv_recieve_time.setText(remainingTime+" minutes ago");
           }else {
               remainingTime = remainingTime/60;
               // Hours stay in hours up to 23; 24 hours or more switches to days.
               if(remainingTime < 24){
                   if(remainingTime == 1)
                       holder.tv_recieve_time.setText(remainingTime+" hour ago");
                   else
                       holder.tv_recieve_time.setText(remainingTime+" hours ago");
               }
               else {
                   // For example, 90,000 s gives 1500 minutes, then 25 hours, then 1 day, shown as
                   // "1 day ago".
                   remainingTime = remainingTime/24;
                   if(remainingTime == 1)
                       holder.tv_recieve_time.setText(remainingTime+" day ago");
                   else
                       holder.tv_recieve_time.setText(remainingTime+" days ago");
               }
           }
       }

        // Every "amp;" is removed, so "&amp;" reaches Html.fromHtml as "&". The content must not
        // be null.
        holder.tv_notification_text.setText(Html.fromHtml(message.replace("amp;", "")));

        // The deeplink is captured when the row is bound, and a null or empty link makes the tap
        // do nothing.
        holder.ll_view_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deeplink_ulr != null && !deeplink_ulr.equalsIgnoreCase("")) {
                    notificationFragment.handleDeeplink(deeplink_ulr);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
