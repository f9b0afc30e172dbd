/*
 * Combines two child screens on one page: the profile overview and the preferences screen. Each is
 * placed in its own container when the view is created.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.glg.container.R;

public class AccountOverviewFragment  extends  BaseFragment{

    private static final String TAG = "ProfileScreen";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_account_overview, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        launchFragment(new ProfileOverviewNew(),ProfileOverviewNew.class.getName(),R.id.fl_profile_overview);
        launchFragment(new PreferencesFragment(),PreferencesFragment.class.getName(),R.id.fl_preferences);
    }

    /**
     * Uses the child fragment manager and replace, so re-creating the view swaps in fresh
     * instances rather than stacking them. Nothing goes on the back stack, and
     * commitAllowingStateLoss still commits after state has been saved.
     */
    public void launchFragment(Fragment fragment, String fragmentName, int parentId) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(parentId, fragment, fragmentName);
        transaction.commitAllowingStateLoss();
    }
}
