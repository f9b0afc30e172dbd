/*
 * Shows the list of FAQ categories under a top bar that carries the user's formatted balance and a
 * back arrow, with the add-cash area hidden. onCreateView binds the layout and fills the header.
 * It then looks up the list view and only after that attaches an adapter built from the
 * faq_cat_items string array, handing it this fragment. launchFaqFragment opens FaqFragement with
 * a category index through the hosting HomeActivity. The back arrow and the hardware back key both
 * go through checkAndExecuteBackPress.
 */
package in.glg.container.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import in.glg.container.R;
import in.glg.container.databinding.FragmentFaqCategoryBinding;
import in.glg.container.utils.Utils;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.FaqCategoryAdapter;

import java.text.NumberFormat;
import java.util.Locale;

public class FaqCategoryFragment extends BaseFragment {
    private ListView mFaqCategoryList;
    FragmentFaqCategoryBinding binding;
    /**
     * Default Constructor
     */
    public FaqCategoryFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq_category, container, false);
        ((HomeActivity) getActivity()).hideTopHeader();
        // context is set from the activity here as well as in onAttach, and launchFaqFragment
        // later casts it to HomeActivity.
        context = getActivity();
        binding = FragmentFaqCategoryBinding.bind(view);
        binding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        binding.topBar.topBackHeaderText.setText(getResources().getString(R.string.help_faq));
        setBalance(Utils.getUserBalance());
        // setIdsToViews must run before setUpListners, which dereferences mFaqCategoryList.
        setIdsToViews(view);
        setUpListners();
        handleBackButton(view);
        return view;
    }


    private void setBalance(String mBalance) {
        try {
            // The hi-IN NumberFormat accepts grouped text: "1,234.5" parses to 1234.5, and "500"
            // parses to a Long 500 that becomes 500.0 once it passes through its string form.
            double balance = Double.parseDouble(NumberFormat.getInstance(new Locale("hi", "IN")).parse(mBalance) + "");
            String formattedBalance = Utils.formatBlalanceInDecimeal(balance);
            mBalance = getResources().getString(R.string.rupee_symbol) + " " + formattedBalance;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + mBalance);
        }catch (Exception ex){
            // Reached when the balance is null or unparseable; the header then keeps whatever text
            // it had.
            Log.e("FAQ","exception in setBalance support number formate"+ex.toString());
        }
    }
    private void setUpListners() {
        String[] faq_categories = getContext().getResources().getStringArray(R.array.faq_cat_items);
        mFaqCategoryList.setAdapter(new FaqCategoryAdapter(this, faq_categories));
    }

    public void launchFaqFragment(int position) {
        FaqFragement currentFragment = new FaqFragement();
        Bundle bundle = new Bundle();
        // FaqFragement reads this "position" key in onCreateView to choose its content key and
        // title, so the index follows the order of faq_cat_items.
        bundle.putInt("position", position);
        currentFragment.setArguments(bundle);
        ((HomeActivity) context).launchSecondaryFragments(currentFragment, FaqFragement.class.getName());
    }
    private void handleBackButton(View view) {
        binding.topBar.topBackImage.setOnClickListener(dialogView -> {
            checkAndExecuteBackPress();
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()){
                    if (keyCode != KeyEvent.KEYCODE_BACK){
                        return false;
                    }else {
                        // The key-down half of a back press is consumed without action, so one
                        // press triggers a single back step on key-up.
                        if ( event.getAction() != KeyEvent.ACTION_UP ) {
                            return true;
                        }
                        checkAndExecuteBackPress();
                    }
                }
                // While the fragment is not visible, every key is reported as handled.
                return true;
            }
        });

    }
    public void checkAndExecuteBackPress(){
        hideKeyboard();
        if (isVisible()){
            executeBackStack(requireContext());
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setIdsToViews(View view) {
        mFaqCategoryList = view.findViewById(R.id.list_category_faq);
    }



}
