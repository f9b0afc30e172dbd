// Stand-in for a custom view of the rummy game SDK (in.glg.rummy, which no registry serves; the game
// isn't rebuilt): the plain Android view it builds on, so that its layouts inflate.
package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Shows the player's cards. */
public class RummyView extends LinearLayout {
    public RummyView(Context context) {
        super(context);
    }

    public RummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
