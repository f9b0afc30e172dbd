// Stand-in for CircleProgressView of the Circle-Progress-View library (at.grabner.circleprogress, which
// no registry here serves): the rummy SDK's timer box shows it; it draws its ring, no call sets a value.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round timer's ring. */
public class CircleProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        ring.setColor(Color.rgb(0x43, 0xA0, 0x47));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        if (radius > 0) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ring);
    }
}
