// Stand-in for a custom view of the rummy game SDK (in.glg.rummy, which no registry serves; the game
// isn't rebuilt): the plain Android view it builds on, so that its layouts inflate.
package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows a turn timer's seconds. */
public class TimerTextView extends AppCompatTextView {
    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
