/*
 * Shows a full-screen dialog that cannot be cancelled with the back button and collects a 1 to 5
 * rating for a deposit or withdrawal, starting at 5. Tapping image n sets ratingVal and refreshes
 * the label and feedback area through setRatingViews. It also plays an animated drawable on the
 * tapped image, marks the images to its left as selected stars and those to its right as
 * unselected. Submit reports the rating, type and feedback through CallBackListener, and the close
 * icon reports -1. showProgress and hideProgress let outside code show busy and success states,
 * and a successful hideProgress dismisses the dialog after two seconds.
 */
package in.glg.container.views.dialogs;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.Glide;

import in.glg.container.R;
import in.glg.container.databinding.RatingDialogBinding;
import in.glg.container.utils.TLog;

/**
 * Order rating Dialog
 */
public class OrderRatingDialog extends Dialog {

    /**
     * Used to look up drawables by name, to load images through Glide and to create the animated
     * vector drawables.
     */
    private final Context context;
    /**
     * Compared case-insensitively with "Deposit" to pick the header text, so any other value gets
     * the withdrawal header; it is also handed back unchanged in the callback. A null value throws
     * in onCreate.
     */
    private final String type;
    /**
     * Starts at 5 to match the animation played on img5 in onCreate. Each click handler does
     * nothing when the tapped value equals this one, so tapping img5 first has no effect.
     */
    private int ratingVal = 5;
    /**
     * May be null; every call site checks before use.
     */
    private final CallBackListener callBackListener;

  /**
   * Inflated in the constructor, so the views exist before onCreate runs.
   */
  RatingDialogBinding binding;

    public OrderRatingDialog(@NonNull Context context, String type, CallBackListener callBackListener) {
        super(context, R.style.RummyDialogTheme_balance);
        this.context = context;
        this.type = type;
        this.callBackListener = callBackListener;
        // The back button cannot dismiss the dialog, so the close icon is the only user exit, and
        // it also notifies the listener.
        this.setCancelable(false);
        binding = in.glg.container.databinding.RatingDialogBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Copies the current window attributes, forces full width and height with no margins, and
        // writes them back, so the dialog covers the whole screen.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.copyFrom(getWindow().getAttributes());
        lpWindow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpWindow.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lpWindow.horizontalMargin = 0;
        lpWindow.verticalMargin = 0;


        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setAttributes(lpWindow);


        if (type.equalsIgnoreCase("Deposit"))
            binding.txtHeader1.setText(R.string.what_do_you_think_about_the_deposit_experience);
        else
            binding.txtHeader1.setText(R.string.what_do_you_think_about_the_withdrawal_experience);

        // Drawables are resolved by name at runtime, and getIdentifier returns 0 when no drawable
        // has that name.
        Glide.with(context)
                .asGif()
                .load(context.getResources().getIdentifier("success_logo_new", "drawable", context.getPackageName()))
                .into(binding.successPopupGif);

        // animate layout changes when the optional view is shown or hidden
        binding.mainLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // Puts the initial display in step with ratingVal = 5: img5 animated, img1 to img4 showing
        // their layout images.
        setImageAnimation(context.getResources().getIdentifier("anim_rating_lovedit", "drawable", context.getPackageName()), binding.img5);

        // Every image handler follows one pattern. For example, tapping img3 when the rating is 5
        // sets ratingVal to 3, shows the "avg" label and hides the feedback area. img1 and img2
        // get selected stars, img3 animates, and img4 and img5 get unselected stars.
        binding.img1.setOnClickListener(view -> {
            if (ratingVal != 1) {
                ratingVal = 1;
                setRatingViews(binding.optionalView, binding.rateType, binding.feedbackEt);
                setImageAnimation(context.getResources().getIdentifier("anim_rating_vbad", "drawable", context.getPackageName()), binding.img1);
                Glide.with(binding.img2).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img2);
                Glide.with(binding.img3).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).centerCrop().into(binding.img3);
                Glide.with(binding.img4).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img4);
                Glide.with(binding.img5).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img5);
            }
        });
        binding.img2.setOnClickListener(view -> {
            if (ratingVal != 2) {
                ratingVal = 2;
                setRatingViews(binding.optionalView, binding.rateType, binding.feedbackEt);
                Glide.with(binding.img1).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img1);
                setImageAnimation(context.getResources().getIdentifier("anim_rating_bad", "drawable", context.getPackageName()), binding.img2);
                Glide.with(binding.img3).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).centerCrop().into(binding.img3);
                Glide.with(binding.img4).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img4);
                Glide.with(binding.img5).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img5);
            }
        });
        binding.img3.setOnClickListener(view -> {
            if (ratingVal != 3) {
                ratingVal = 3;
                setRatingViews(binding.optionalView, binding.rateType, binding.feedbackEt);
                Glide.with(binding.img1).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img1);
                Glide.with(binding.img2).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).centerCrop().into(binding.img2);
                setImageAnimation(context.getResources().getIdentifier("anim_rating_avg", "drawable", context.getPackageName()), binding.img3);
                Glide.with(binding.img4).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img4);
                Glide.with(binding.img5).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img5);
            }
        });
        binding.img4.setOnClickListener(view -> {
            if (ratingVal != 4) {
                ratingVal = 4;
                setRatingViews(binding.optionalView, binding.rateType, binding.feedbackEt);
                Glide.with(binding.img1).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img1);
                Glide.with(binding.img2).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).centerCrop().into(binding.img2);
                Glide.with(binding.img3).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img3);
                setImageAnimation(context.getResources().getIdentifier("anim_rating_good", "drawable", context.getPackageName()), binding.img4);
                Glide.with(binding.img5).load(context.getResources().getIdentifier("ic_star_unselected", "drawable", context.getPackageName())).into(binding.img5);
            }
        });
        binding.img5.setOnClickListener(view -> {
            if (ratingVal != 5) {
                ratingVal = 5;
                setRatingViews(binding.optionalView, binding.rateType, binding.feedbackEt);
                Glide.with(binding.img1).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img1);
                Glide.with(binding.img2).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).centerCrop().into(binding.img2);
                Glide.with(binding.img3).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img3);
                Glide.with(binding.img4).load(context.getResources().getIdentifier("ic_star_selected", "drawable", context.getPackageName())).into(binding.img4);
                setImageAnimation(context.getResources().getIdentifier("anim_rating_lovedit", "drawable", context.getPackageName()), binding.img5);
            }
        });

        binding.submit.setOnClickListener(view -> {
            TLog.e("orderratingDialog", "submit btn click calling");
            // Ratings of 1 or 2 need at least 100 characters of feedback. Shorter text only puts
            // an error on the field, and the listener is not called. Ratings of 3 or more submit
            // with any feedback, including empty.
            if (ratingVal < 3) {

                if (binding.feedbackEt.getText().length() < 100)
                    binding.feedbackEt.setError("Minimum 100 characters required!");
                else if (type.equalsIgnoreCase("Deposit"))
                    submitRating();
                else
                    submitRating();
            } else {
                if (type.equalsIgnoreCase("Deposit"))
                    submitRating();
                else
                    submitRating();
            }
        });

        binding.dialogHeader.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Reports a rating of -1 with empty type and review strings after dismissing, so
                // the listener can tell a close apart from a real rating.
                if (callBackListener != null) callBackListener.onRatingSubmitted(-1, "", "");
            }
        });
    }

    /**
     * Only notifies the listener and leaves the dialog open. The dialog closes only through
     * hideProgress(true) or the close icon.
     */
    private void submitRating() {
        TLog.e("orderratingDialog", "submit function calling calling");
        if (callBackListener != null) {
            TLog.e("orderratingDialog", "callBackListener not null");
            callBackListener.onRatingSubmitted(ratingVal, type, binding.feedbackEt.getText().toString());
        }
    }


    /**
     * Below 3 the feedback area is shown. At 3 or more it is hidden and its text cleared, so text
     * typed for a low rating is not sent with a higher one. Label mapping: 1 very bad, 2 bad, 3
     * average, 4 good, and any other value loved it.
     */
    private void setRatingViews(LinearLayout optional_view, TextView rate_type, EditText feedback_et) {
        if (ratingVal < 3) {
            optional_view.setVisibility(View.VISIBLE);
        } else {
            optional_view.setVisibility(View.GONE);
            feedback_et.setText("");
        }
        if (ratingVal == 1) {
            rate_type.setText(R.string.verybad);
        } else if (ratingVal == 2) {
            rate_type.setText(R.string.bad);
        } else if (ratingVal == 3) {
            rate_type.setText(R.string.avg);
        } else if (ratingVal == 4) {
            rate_type.setText(R.string.good);
        } else {
            rate_type.setText(R.string.lovedit);
        }

    }

    /**
     * Disabling submit blocks repeat taps while the busy indicator is showing.
     */
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.submit.setEnabled(false);
    }

    /**
     * Always re-enables submit. When isSuccess is true it hides the form, header and close icon,
     * shows the success layout, and schedules a dismiss 2000 ms later.
     */
    public void hideProgress(boolean isSuccess) {
        binding.progress.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        if (isSuccess) {
            binding.llSuccess.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.dialogHeader.ivClose.setVisibility(View.GONE);
            try {
                // Handler() binds to the calling thread's Looper and throws on a thread without
                // one. The catch swallows that, in which case no automatic dismiss is scheduled.
                new Handler().postDelayed(this::dismiss, 2000);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Replaces the image with a new animated vector drawable and starts it, so each tap restarts
     * the animation from the beginning.
     */
    private void setImageAnimation(int anim, ImageView iv) {
        iv.setImageDrawable(AnimatedVectorDrawableCompat.create(context, anim));
        ((Animatable) iv.getDrawable()).start();
    }

    /**
     * Receives rating 1 to 5 with the type and feedback text on submit, or -1 with empty strings
     * when the dialog is closed.
     */
    public interface CallBackListener {
        void onRatingSubmitted(int rating, String type, String review);
    }
}
