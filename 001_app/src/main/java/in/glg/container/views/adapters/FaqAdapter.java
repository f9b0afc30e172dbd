/*
 * Fills a ListView with FAQ question strings. Each row shows one string, and a tap on its layout
 * calls FaqFragement.launchHelpFragment with the row's index in the array that was passed in.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.glg.container.R;
import in.glg.container.views.fragments.FaqFragement;

public class FaqAdapter extends BaseAdapter {
    private String[] items;
    private FaqFragement mFragment;
    private LayoutInflater mLayoutInflater;


    public FaqAdapter(FaqFragement fragment, String[] array) {
        mFragment = fragment;

        items = array;
        // The inflater comes from the fragment's context, so the fragment must be attached when
        // the adapter is built.
        mLayoutInflater = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row rather than reusing the view argument, so every row gets
        // its own listener bound to its position.
        View listView = mLayoutInflater.inflate(R.layout.faq_list_item, null);

        TextView tv = (TextView) listView.findViewById(R.id.faq_tv);
        tv.setText(items[position]);

        LinearLayout listItem = (LinearLayout) listView.findViewById(R.id.list_item_layout);

        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.launchHelpFragment(position);
            }
        });

        return listView;

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
