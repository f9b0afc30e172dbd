/*
 * Builds Epoxy models, adds them to a RecyclerView through a short-lived controller, lays the list
 * out at a fixed size and inspects the bound views. The first test covers plain rows and their
 * click listeners. The second covers a coupon input row with and without an error. The third
 * parses a server component list with a Gson set up like the app's and checks that each component
 * becomes the expected model and binds its values. Rows built on data binding are read back
 * through the binding object kept as the item view's tag.
 */
package app.epoxy.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pribenia.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.CircleTextBinding;
import app.databinding.ColoredLabelBinding;
import app.databinding.CouponInputBinding2;
import app.databinding.TitleSubtitleBinding4;
import app.game.ComponentList;
import app.json.GsonProvider;
import app.util.ModelTypesKt;

/** Epoxy models that a controller adds to a RecyclerView bind what their setters set, through the app's binding mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpoxyModelsBindTest {

    /**
     * The app theme wraps the application so row layouts can resolve their themed attributes when
     * inflated.
     */
    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Shows the given models, in order, as the rows of a new list and returns it after layout, so
     * getChildAt(i) is the view of the i-th model.
     */
    private RecyclerView show(EpoxyModel<?>... models) {
        List<EpoxyModel<?>> rows = Arrays.asList(models);
        // The controller adds the same models to itself on every build; each model must already
        // have an id, and every caller sets one first.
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
        // The build is requested, not run at once, so the looper is idled before measuring to get
        // the adapter filled.
        controller.requestModelBuild();
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at exactly 1080 by 1920 makes the RecyclerView create and bind
        // its child views; without this step the list has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // A text row shows its text, a button row its label and listener, and a clickable row hands
    // taps to the listener that its builder set.
    @Test
    public void rowsShowTheirTextAndReportClicks() {
        // The counters sit in an array so the lambdas can change them: index 0 counts button taps
        // and index 1 counts add-row taps.
        int[] clicks = new int[2];
        RowTextCenterModel title = new RowTextCenterModel();
        title.text("Mega fee is 10%").id("title");
        RowButtonPrimaryBindingModel button = new RowButtonPrimaryBindingModel();
        button.text("Add cash").setBackground(android.R.drawable.btn_default).setClickListener(v -> clicks[0]++).id("button");
        AddBeneficiaryModel addRow = new AddBeneficiaryModel();
        addRow.setModelId("add");
        addRow.setClickListener(v -> clicks[1]++);

        RecyclerView list = show(title, button, addRow);

        assertEquals(3, list.getChildCount());
        assertEquals("Mega fee is 10%", ((TextView) list.getChildAt(0)).getText().toString());
        // The button row's view is a group whose first child is the text view that holds the label
        // and the listener.
        TextView buttonView = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        assertEquals("Add cash", buttonView.getText().toString());
        // performClick returns true only when a listener is attached, so this also shows that the
        // listener was bound.
        assertTrue(buttonView.performClick());
        assertEquals(1, clicks[0]);
        // Tapping the button must not reach the add row's listener.
        assertEquals(0, clicks[1]);
        assertTrue(list.getChildAt(2).performClick());
        assertEquals(1, clicks[1]);
    }

    // The coupon row, set up through its builder, shows the typed code and the apply label while
    // no error stands (an error blanks the label); the label takes the apply tap.
    @Test
    public void couponRowShowsItsCodeAndTakesTheApplyTap() {
        int[] applied = new int[1];
        // The coupon screen always hands the row a watcher for the typed code.
        android.text.TextWatcher typed = new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {}
        };
        CouponInputModel coupon = new CouponInputModel();
        // setId returns the model as its builder type, and the other setters chain from that.
        TextItemModelBuilder2 builder = coupon.setId("coupon");
        builder.couponCode("SAVE10").edTxtResId(android.R.drawable.edit_text).showApplyBtn(true).couponTextWatcher(typed)
                .applyCouponClickListener(v -> applied[0]++);

        RecyclerView list = show(coupon);

        // The coupon row's item view holds its CouponInputBinding2 as its tag, which gives direct
        // access to the input field and the label.
        CouponInputBinding2 binding = (CouponInputBinding2) list.getChildAt(0).getTag();
        assertEquals("SAVE10", binding.inputField.getText().toString());
        // With showApplyBtn set and no error, the label shows the app's apply string and takes the
        // apply tap.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_apply), binding.label.getText().toString());
        assertTrue(binding.label.performClick());
        assertEquals(1, applied[0]);

        // A second row has an error message and leaves showApplyBtn unset, and its label is
        // expected to be blank.
        CouponInputModel failed = new CouponInputModel();
        failed.setId("failed");
        failed.couponCode("OLD").errorMsg("Code expired").edTxtResId(android.R.drawable.edit_text).couponTextWatcher(typed);
        CouponInputBinding2 failedBinding = (CouponInputBinding2) show(failed).getChildAt(0).getTag();
        assertEquals("", failedBinding.label.getText().toString());
    }

    // An order's details come as a list of components, each named by its "empty_model" field
    // (the label field of the app's model types); each becomes its own row and shows its values.
    @Test
    public void serverComponentsBecomeRowsThatShowTheirValues() {
        // As the app's retrofitGson parses it once MegaApplication has handed it the model types.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setExclusionStrategies(GsonProvider.INSTANCE.getEpoxyStateSkipped())
                .registerTypeAdapterFactory(ModelTypesKt.getModelTypes())
                .create();
        // Each component's "empty_model" value picks the model class. The naming policy maps the
        // other snake_case keys onto fields, so "title_color" fills titleColor.
        ComponentList list = gson.fromJson("{\"components\":["
                + "{\"empty_model\":\"key_value\",\"key\":\"Order id\",\"value\":\"TX-42\"},"
                + "{\"empty_model\":\"emblem\",\"title\":\"Paid\",\"title_color\":\"#00FF00\",\"bg_color\":\"#222222\"},"
                + "{\"empty_model\":\"emblem_v2\",\"title\":\"<b>Refund</b>\",\"title_color\":\"#FF0000\",\"description\":\"In 3 days\"},"
                + "{\"empty_model\":\"empty_model\"}]}", ComponentList.class);

        assertEquals(4, list.getComponents().size());
        // "key_value" gives KeyValueModel and "empty_model" gives EmptyViewItemModel; the two
        // emblem rows are checked only through their bindings below.
        assertSame(KeyValueModel.class, list.getComponents().get(0).getClass());
        assertSame(EmptyViewItemModel.class, list.getComponents().get(3).getClass());

        // Parsed models have no ids, so each gets one here before the controller adds it.
        RecyclerView rows = show(
                list.getComponents().get(0).id("item0"),
                list.getComponents().get(1).id("item1"),
                list.getComponents().get(2).id("item2"),
                list.getComponents().get(3).id("item3"));

        assertEquals(4, rows.getChildCount());
        TitleSubtitleBinding4 keyValue = (TitleSubtitleBinding4) rows.getChildAt(0).getTag();
        assertEquals("Order id", keyValue.firstView.getText().toString());
        assertEquals("TX-42", keyValue.secondView.getText().toString());
        CircleTextBinding emblem = (CircleTextBinding) rows.getChildAt(1).getTag();
        assertEquals("Paid", emblem.labelView.getText().toString());
        // The emblem's title_color "#00FF00" becomes the label's text colour, equal to
        // Color.GREEN; bg_color is not checked.
        assertEquals(Color.GREEN, emblem.labelView.getCurrentTextColor());
        ColoredLabelBinding emblemV2 = (ColoredLabelBinding) rows.getChildAt(2).getTag();
        // "<b>Refund</b>" shows as the plain text "Refund", so the title is rendered as HTML and
        // its tags are not shown; title_color "#FF0000" gives Color.RED.
        assertEquals("Refund", emblemV2.captionView.getText().toString());
        assertEquals(Color.RED, emblemV2.captionView.getCurrentTextColor());
    }
}
