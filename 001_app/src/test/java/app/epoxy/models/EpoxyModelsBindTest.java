package app.epoxy.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.pribenia.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Epoxy models added by a controller to a RecyclerView bind what their setters set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpoxyModelsBindTest {

    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private RecyclerView show(EpoxyModel<?>... models) {
        List<EpoxyModel<?>> rows = Arrays.asList(models);
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                for (EpoxyModel<?> row : rows) {
                    row.addTo(this);
                }
            }
        };
        RecyclerView list = new RecyclerView(themed);
        list.setLayoutManager(new LinearLayoutManager(themed));
        list.setAdapter(controller.getAdapter());
        controller.requestModelBuild();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // A text row shows its text; a clickable row hands taps to the listener that its builder set.
    @Test
    public void rowsShowTheirTextAndReportClicks() {
        boolean[] clicked = {false};
        AddBeneficiaryModel addRow = new AddBeneficiaryModel();
        addRow.setModelId("add");
        addRow.setClickListener(v -> clicked[0] = true);
        AboutMegaFeeModel aboutRow = new AboutMegaFeeModel().setSummary("Mega fee is 10%").id("about");

        RecyclerView list = show(aboutRow, addRow);

        assertEquals(2, list.getChildCount());
        TextView about = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("Mega fee is 10%", about.getText().toString());
        View add = list.getChildAt(1);
        assertFalse(clicked[0]);
        assertTrue(add.performClick());
        assertTrue(clicked[0]);
    }
}
