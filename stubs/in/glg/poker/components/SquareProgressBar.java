// Stand-in for a custom view of the poker game SDK (in.glg.poker, which no registry serves; the game
// isn't rebuilt): the plain Android view it builds on, so that its layouts inflate.
package in.glg.poker.components;

import android.content.Context;
import android.util.AttributeSet;

/** A player's turn timer around the seat. */
public class SquareProgressBar extends android.widget.FrameLayout {
    public SquareProgressBar(Context context) {
        super(context);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
