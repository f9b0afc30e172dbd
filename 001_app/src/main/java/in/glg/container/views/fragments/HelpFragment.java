/*
 * Shows one FAQ question and its answer, both picked by the "position" argument from the faq_items
 * and faq_answer_items string arrays, which are paired by index. Unlike the other FAQ screens, the
 * back arrow and the hardware back key pop the parent fragment manager's back stack directly.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import in.glg.container.R;
import in.glg.container.databinding.FragmentHelpBinding;
import in.glg.container.viewmodels.CommonViewModel;

public class HelpFragment extends BaseFragment {
    private static final String TAG = HelpFragment.class.getName();
    CommonViewModel commonViewModel;
    FragmentHelpBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        binding = FragmentHelpBinding.bind(view);
        binding.helpTitle.setText(getResources().getString(R.string.help_faq));
        handleBackButton(view);

        // The position must be a valid index into both arrays: 3 shows faq_items[3] with
        // faq_answer_items[3], and a value past either array's end throws
        // ArrayIndexOutOfBoundsException.
        int position = getArguments().getInt("position");
        String[] faq_questions = getContext().getResources().getStringArray(R.array.faq_items);
        String[] faq_answers = getContext().getResources().getStringArray(R.array.faq_answer_items);

        TextView answer_view = view.findViewById(R.id.answer_tv);
        TextView question_view = view.findViewById(R.id.question_tv);
        question_view.setText(faq_questions[position]);
        answer_view.setText(faq_answers[position]);
        // Lets a long answer scroll inside the TextView itself.
        answer_view.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void handleBackButton(View view) {
        binding.backButton.setOnClickListener(dialogView -> {
            getParentFragmentManager().popBackStack();
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()){
                    // Non-back keys pass on to other handlers; for back, only key-up pops, while
                    // key-down falls to the final return and is consumed, so one press pops once.
                    if (keyCode != KeyEvent.KEYCODE_BACK){
                        return false;
                    }else if (event.getAction() == KeyEvent.ACTION_UP) {
                        getParentFragmentManager().popBackStack();

                    }
                }
                // An invisible fragment reports every key as handled.
                return true;
            }
        });

    }
}
