/*
 * Shows a full-screen, searchable list of banks. Each keystroke in the search box runs the cached
 * Filter, which keeps the banks whose lower-cased name starts with the lower-cased query.
 * publishResults then installs a new BankListRecyclerAdapter over the result, or shows the no-data
 * view when nothing matches. banksListMain is the unfiltered source that every search starts from,
 * while banksList holds the current result. Bank taps reach the caller through the listener handed
 * to each adapter.
 */
package in.glg.container.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.BankDetail;

import in.glg.container.R;
import in.glg.container.databinding.DialogBankListBinding;
import in.glg.container.views.adapters.BankListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogNetBanking extends Dialog implements Filterable {
    /**
     * Rows currently shown; each filter result replaces it.
     */
    private List<BankDetail> banksList;
    /**
     * Full list from the caller and never reassigned; both fields begin as the same list object.
     */
    private List<BankDetail> banksListMain;
    private BankListRecyclerAdapter adapter;
    private Context context;
    DialogBankListBinding binding;
    private BankListRecyclerAdapter.BankClickListener bankClickListener;
    /**
     * Created on the first getFilter call and reused for every later search.
     */
    private Filter filter;

    public DialogNetBanking(Context context, List<BankDetail> banks, BankListRecyclerAdapter.BankClickListener bankClickListener) {
        super(context, R.style.DialogThemeTransperentScreen);
        this.context = context;
        this.banksList = banks;
        this.banksListMain = banks;
        binding = DialogBankListBinding.inflate(LayoutInflater.from(context));
        this.bankClickListener = bankClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.horizontalMargin = 0;
        wlp.verticalMargin = 0;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setAttributes(wlp);

        // The first adapter shows the full list before any search.
        adapter = new BankListRecyclerAdapter(banksList, bankClickListener);
        binding.rvNetBanking.setLayoutManager(new LinearLayoutManager(context));
        setAdapter();

        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    // Every keystroke reuses one Filter. Filtering runs off the main thread, and
                    // publishResults runs back on the UI thread.
                    getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setAdapter() {
        binding.rvNetBanking.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNetBanking.setAdapter(adapter);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults result = new FilterResults();
                List<BankDetail> tempData = new ArrayList<>();
                // Lower-casing both sides makes the match case-insensitive; an empty query returns
                // banksListMain itself, not a copy.
                String chars = constraint.toString().toLowerCase();
                if (chars == null || chars.equals("")) {
                    result.count = banksListMain.size();
                    result.values = banksListMain;
                } else {
                    for (int i = 0; i < banksListMain.size(); i++) {
                        // Prefix match only: the query "ka" keeps a name beginning "Kar..." in any
                        // letter case, but not a name that merely contains "ka" further in.
                        if (banksListMain.get(i).getBankName().toLowerCase().startsWith(chars.toString())) {
                            tempData.add(banksListMain.get(i));
                        }
                    }
                    result.count = tempData.size();
                    result.values = tempData;
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so the views can be changed here.
                banksList = (List<BankDetail>) results.values;

                // Zero matches hide the list and show noDataLayout; one or more matches reverse
                // that.
                if (banksList.size() == 0) {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    binding.rvNetBanking.setVisibility(View.GONE);

                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                    binding.rvNetBanking.setVisibility(View.VISIBLE);
                }

                // A new adapter is built for each result instead of updating the old one.
                adapter = new BankListRecyclerAdapter(banksList, bankClickListener);
                binding.rvNetBanking.setLayoutManager(new LinearLayoutManager(context));
                setAdapter();
            }
        };
        return filter;
    }
}
