// Stand-in for a custom view of the poker game SDK (in.glg.poker, which no registry serves; the game
// isn't rebuilt): the plain Android view it builds on, so that its layouts inflate.
package in.glg.poker.animations;

import android.content.Context;
import android.util.AttributeSet;

/** The pot's progress at a table. */
public class ProgressBar extends android.widget.ProgressBar {
    public ProgressBar(Context context) {
        super(context);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
