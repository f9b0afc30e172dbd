package in.glg.container.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A labelled on/off row of the my-account screens (the label is the layout's android:text). The
 * listener hears each change of the switch, by the player or by setChecked.
 */
public class MyAccountSwitchContainer extends FrameLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final SwitchCompat switchView;

    public MyAccountSwitchContainer(Context context) {
        this(context, null);
    }

    public MyAccountSwitchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new SwitchCompat(context);
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        switchView.setText(label.getText(0));
        label.recycle();
        addView(switchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /** Null stops the reports. */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener == null ? null : (button, isChecked) -> listener.onCheckedChanged(isChecked));
    }
}
