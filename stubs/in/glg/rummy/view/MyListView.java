// Stand-in for a custom view of the rummy game SDK (in.glg.rummy, which no registry serves; the game
// isn't rebuilt): the plain Android view it builds on, so that its layouts inflate.
package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ListView;

/** Shows a list inside a scrolling screen. */
public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
