/*
 * Shows one promotion whose HTML, title and redirect type come from the fragment arguments,
 * rendering the HTML in a WebView under a title-cased header. The Play now and Deposit now buttons
 * are made visible when the page finishes loading. Play now logs an event and sends the
 * HomeActivity host to its home tab; Deposit now opens AddCashFragment. The top-bar back image and
 * the hardware back key both pop the back stack, or restart HomeActivity when this is the only
 * entry. On stop and detach the fragment asks HomeActivity to show its bottom bar again, and on
 * detach also its top header.
 */
package in.glg.container.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.glg.container.R;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.views.activities.HomeActivity;

public class ViewPromotionsFragment extends BaseFragment {

    private String TAG = ViewPromotionsFragment.class.getName();
    private WebView webView;
    private Button play_now_btn;
    private Button deposit_now_btn;
    private TextView title;
    private final String EventTag = "PromotionsScreen";
    /**
     * Both stay empty when the fragment has no arguments.
     */
    private String content = "", sub_redirect_type = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_view_promotion, container, false);
        // Runs on the root view before the children are looked up. It makes the root focusable so
        // that its key listener receives the back key.
        handleBackButton(view);
        setIdsToViews(view);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The title defaults to "Promotions" when missing. The content is loaded only when
            // arguments exist.
            content = bundle.getString("content", "");
            String ptitle = bundle.getString("title", "Promotions");
            title.setText(Utils.toTitleCase(ptitle));
            sub_redirect_type = bundle.getString("sub_redirect_type", "");

            showContent(content);
        }

        play_now_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventService.onEvent(context, EventType.PlayNowPromotion, EventTag);
                // The host is cast to HomeActivity inside try, so a different host or a missing
                // activity is logged rather than crashing. It stores the support id as the last
                // checked tab, clears the tabs, then clicks the home view.
                try {
                    ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);
                    ((HomeActivity) getActivity()).unselectAllTabs();
                    ((HomeActivity) getActivity()).findViewById(R.id.home).performClick();
                } catch (Exception e) {
                    Log.e(TAG, "deeplink subdirecttype=" + e.toString());
                }
            }
        });
        deposit_now_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    launchFragment(new AddCashFragment(),AddCashFragment.class.getName());
                } catch (Exception e) {

                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        // Same cast-in-try pattern: a host that is not HomeActivity is ignored, and super.onDetach
        // still runs.
        try {
            ((HomeActivity) getActivity()).showBottomBar();
            ((HomeActivity) getActivity()).showTopHeader();

        } catch (Exception e) {

        }
        super.onDetach();
    }

    @Override
    public void onStop() {
        try {
            ((HomeActivity) getActivity()).showBottomBar();
        } catch (Exception e) {

        }
        super.onStop();
    }

    private void setIdsToViews(View view) {
        webView = view.findViewById(R.id.webView);
        play_now_btn = view.findViewById(R.id.play_now_btn);
        deposit_now_btn = view.findViewById(R.id.deposit_now_btn);
        LinearLayout llDepositAddCash = view.findViewById(R.id.topBar).findViewById(R.id.ll_add_cash_header_allgames);
        ImageView back = view.findViewById(R.id.topBar).findViewById(R.id.top_back_image);
        title =  view.findViewById(R.id.topBar).findViewById(R.id.top_back_header_text);
        // The shared top bar's add-cash header is hidden on this screen.
        llDepositAddCash.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAndExecuteBackPress();

            }
        });
    }

    /* For handling the hardware back key*/
    private void handleBackButton(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While this fragment is not visible every key is consumed. When visible, Back on
                // key down runs the back logic and is consumed; key up and all other keys pass on.
                if (ViewPromotionsFragment.this.isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {

                            return false;

                        } else {

                            checkAndExecuteBackPress();
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        });
    }

    /* check for Back history and on back pressed event*/
    private void checkAndExecuteBackPress() {

        // Acts only while visible and while the activity is alive, so a late key event after
        // finishing does nothing.
        if (ViewPromotionsFragment.this.isVisible() && (getActivity() != null && !getActivity().isFinishing())) {

            // With more than one entry, only this fragment is popped. Otherwise HomeActivity is
            // started in a cleared new task without animation, and the current activity is
            // finished.
            if (getParentFragmentManager().getBackStackEntryCount() > 1) {
                getParentFragmentManager().popBackStack();
            } else {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                getActivity().finish();
                Log.e(TAG, "executeBackStack: --> psptest activity");

            }
        }
    }

    private void showContent(String content) {

        try {
            // The arguments' HTML is loaded with no base URL, as UTF-8 text/html.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The buttons are revealed only when the page finishes loading, so they never
                    // show before the content.
                    play_now_btn.setVisibility(View.VISIBLE);
                    deposit_now_btn.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "EXP: showContent -->> " + e.toString());
        }

    }


}
