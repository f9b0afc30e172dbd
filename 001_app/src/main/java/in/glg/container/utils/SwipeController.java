package in.glg.container.utils;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipes a list row sideways and reports the side to its actions; the row springs back, so the list
 * decides what the swipe does.
 */
public class SwipeController extends ItemTouchHelper.Callback {
    private final SwipeControllerActions actions;
    private RecyclerView.ViewHolder swiped;

    public SwipeController(Context context, SwipeControllerActions actions) {
        this.actions = actions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        swiped = viewHolder;
        int position = viewHolder.getBindingAdapterPosition();
        if (direction == ItemTouchHelper.LEFT) {
            actions.onLeftClicked(position);
        } else {
            actions.onRightClicked(position);
        }
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    /** Draws nothing over the list: the row itself shows the swipe. */
    public void onDraw(Canvas canvas) {
    }
}
