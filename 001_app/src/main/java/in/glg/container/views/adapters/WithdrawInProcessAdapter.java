/*
 * Supplies ViewPager pages, one for each JSON object in the in-process withdrawal array, each
 * showing the withdrawn amount, an estimated time left and a cancel control. instantiateItem reads
 * withdraw_status, withdraw_money and timestamp from the object. setLevelTimer then compares the
 * timestamp plus 30 minutes with the current time to pick the progress drawable and text. Tapping
 * cancel hands the page's JSON object to OnTransactionClickListener.OnInitFlowBack. The estimate
 * is worked out once each time a page is created, so it changes only when the pager recreates that
 * page.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.gl.platformmodule.core.TLog;

import in.glg.container.R;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawInProcessAdapter extends PagerAdapter {
    Context context;
    private static final String TAG = WithdrawInProcessAdapter.class.getCanonicalName();
    OnTransactionClickListener onTransactionClickListener;
    /**
     * Array given to the constructor and read by getItem and getCount; a null array yields zero
     * pages.
     */
    JSONArray inprocessList;
    CountDownTimer levelTimer;

    public WithdrawInProcessAdapter(Context context, JSONArray withdrawInprocessData, OnTransactionClickListener transactionClickListener) {
        this.context = context;
        this.inprocessList = withdrawInprocessData;
        this.onTransactionClickListener = transactionClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand at the end of
        // this method.
        View layout = LayoutInflater.from(context).inflate(R.layout.wallet_item_withdraw_inprocess, container, false);
        try {
            JSONObject jsondata = getItem(position);
            TextView balance,cancelReq,progTime;
            AppCompatImageView progressBarIv;
            balance = layout.findViewById(R.id.lblWithDrawBalance);
            cancelReq = layout.findViewById(R.id.txtWithdrawCancelRequest);
            progTime = layout.findViewById(R.id.txtProgresstime);
            progressBarIv = layout.findViewById(R.id.progressBarIv);


            // getString and getDouble throw JSONException on a missing key or a non-numeric
            // amount, and the catch rethrows it unchecked; if getItem returned null, this line
            // throws instead.
            String status = jsondata.getString("withdraw_status");
            Double amount =jsondata.getDouble("withdraw_money");
            String datetime = jsondata.getString("timestamp");
            Log.e("instantiateItem: json",status+","+amount+","+datetime);
            balance.setText("₹ "+ Utils.formatBlalanceInDecimeal(amount));

            setLevelTimer(datetime, progTime, progressBarIv);


            // The listener receives the same JSON object this page was built from.
            cancelReq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTransactionClickListener.OnInitFlowBack(jsondata);
                }
            });
        } catch (JSONException exp) {
            throw new RuntimeException(exp);
        }
        // Adding the view and returning it as the page key is what isViewFromObject and
        // destroyItem rely on.
        container.addView(layout, 0);
        return layout;
    }

    private void setLevelTimer(String apitime, TextView txtProgresstime, AppCompatImageView progressBarIv) {
        try {

            // Reads the server timestamp as UTC; parse stops at the end of the pattern, so
            // trailing text such as milliseconds is ignored.
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateFormat2.parse(apitime);

            // android.text.format.DateFormat formats in the device's default zone, so these fields
            // give the server time as local time.
            String day = (String) DateFormat.format("dd", date); // 20
            String monthNumber = (String) DateFormat.format("MM", date); // 06
            String year = (String) DateFormat.format("yyyy", date);
            String time = (String) DateFormat.format("hh:mm:ss aa", date);
            String completeApiDateTime = day+" "+monthNumber+" "+year+" "+time;

            Log.e("setLevelTimer: ",completeApiDateTime);
            // The current time goes through the same format and parse, so both dates are local and
            // whole-second, and the 12-hour hh with aa is read the same way on both sides.
            SimpleDateFormat sdft = new SimpleDateFormat("dd MM yyyy hh:mm:ss aa");
            String parsedate = sdft.format(new Date());

            Date currentDate = sdft.parse(parsedate);
            Date serverDate = sdft.parse(completeApiDateTime);

            // a withdrawal is expected to finish within 30 minutes of the request
            Date serverDateNew = addMinutusToDate(serverDate,30);
            // A positive value means time is left before the 30-minute mark; 40 minutes after the
            // request it is -600000, and the full-bar branch runs.
            long diffInMs = serverDateNew.getTime() - currentDate.getTime();

            Log.e("setLevelTimer: date ",serverDateNew+"   "+currentDate+"    "+diffInMs);

            Log.e("setLevelTimer: balance",""+diffInMs);
            if (diffInMs <= 0) {
                String mDrawableName = "ic_progress_bar_full";
                // getIdentifier finds the drawable by name at run time; if none matches it returns
                // 0 and getDrawable throws, which the catch below logs.
                int resId = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
                Drawable res = context.getResources().getDrawable(resId);
                progressBarIv.setImageDrawable(res);
                txtProgresstime.setText("Contact our customer support for more assistance");
            } else {

                // Example: diffInMs 754000 is 754 s, 12 min, 0 h, which is shown as "00:12:34".
                // Whole days are dropped by the % 24.
                long seconds = diffInMs / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;
                Log.e("onTick: time ", days + ":" + hours % 24 + ":" + minutes % 60 + ":" + seconds % 60);
                txtProgresstime.setText("Estimated Time: " + ((hours % 24) < 10 ? "0" + hours % 24 : hours % 24 + "") + ":" +
                        ((minutes % 60) < 10 ? "0" + minutes % 60 : minutes % 60 + "") + ":" +
                        ((seconds % 60) < 10 ? "0" + seconds % 60 : seconds % 60 + ""));

                String mDrawableName = "ic_progress_bar_track";
                int resId = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
                Drawable res = context.getResources().getDrawable(resId);
                progressBarIv.setImageDrawable(res);
            }
        } catch (Exception exp) {
            // A parse failure or a missing drawable lands here, and the text and image keep their
            // layout values.
            Log.e(TAG, "EXP: tourney start timer-->> " + exp.toString());
        }
    }

    /**
     * Shifts a date by whole hours in a default-zone calendar; negative values move it back.
     */
    public static Date addHoursToDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * Same as addHoursToDate but in minutes; setLevelTimer uses it to add 30.
     */
    public static Date addMinutusToDate(Date date, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /**
     * Returns null when the position is out of range or the entry is not a JSONObject; the error
     * is only logged.
     */
    private JSONObject getItem(int position) {
        try {
            JSONObject jsondata = (JSONObject) inprocessList.get(position);
            return jsondata;
        } catch (Exception exp) {
            TLog.e(TAG, exp.getMessage());
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of throwing.
        return inprocessList != null ? inprocessList.length() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object objectPagerViewHolder) {
        // Pages are keyed by their own root view, as returned by instantiateItem.
        return view.equals(objectPagerViewHolder);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes the view added in instantiateItem; the pager recreates it, and its estimate,
        // when the page comes back.
        collection.removeView((View) view);
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read.
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
