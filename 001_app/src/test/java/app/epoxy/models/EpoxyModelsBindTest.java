package app.epoxy.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.pribenia.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ButtonBinding2;
import app.databinding.ClickableTextBindingImpl2;
import app.databinding.TextBinding;

/** Epoxy models that a controller adds to a RecyclerView bind what their setters set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpoxyModelsBindTest {

    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    // The app's DataBinderMapperImpl stays out of the build until all its binding classes compile,
    // so a row builds its view with the binding class that the mapper hands out for its layout.
    private static View inflate(ViewGroup parent, int layout,
            BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        View root = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        root.setTag(binding.apply(null, root));
        return root;
    }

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

    // A text row shows its text, a button row its label and listener, and a clickable row hands
    // taps to the listener that its builder set.
    @Test
    public void rowsShowTheirTextAndReportClicks() {
        int[] clicks = new int[2];
        RowTextCenterModel title = new RowTextCenterModel() {
            @Override
            public View buildView(ViewGroup parent) {
                return inflate(parent, getLayout(), TextBinding::new);
            }
        };
        title.text("Mega fee is 10%").id("title");
        RowButtonPrimaryBindingModel button = new RowButtonPrimaryBindingModel() {
            @Override
            public View buildView(ViewGroup parent) {
                return inflate(parent, getLayout(), ButtonBinding2::new);
            }
        };
        button.text("Add cash").setBackground(android.R.drawable.btn_default).setClickListener(v -> clicks[0]++).id("button");
        AddBeneficiaryModel addRow = new AddBeneficiaryModel() {
            @Override
            public View buildView(ViewGroup parent) {
                return inflate(parent, getLayout(), ClickableTextBindingImpl2::new);
            }
        };
        addRow.setModelId("add");
        addRow.setClickListener(v -> clicks[1]++);

        RecyclerView list = show(title, button, addRow);

        assertEquals(3, list.getChildCount());
        assertEquals("Mega fee is 10%", ((TextView) list.getChildAt(0)).getText().toString());
        TextView buttonView = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        assertEquals("Add cash", buttonView.getText().toString());
        assertTrue(buttonView.performClick());
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
        assertTrue(list.getChildAt(2).performClick());
        assertEquals(1, clicks[1]);
    }
}
