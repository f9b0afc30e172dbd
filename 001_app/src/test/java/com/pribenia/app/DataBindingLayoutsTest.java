package com.pribenia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapters.DrawableBindingAdapters;
import app.databinding.AmountRowBinding;
import app.databinding.ChangePassBinding;
import app.databinding.ChannelListBinding;
import app.databinding.CollusionPanelBinding;
import app.databinding.DepositBindingBase;
import app.databinding.DetailPanelBinding;
import app.databinding.DialogBaseBinding;
import app.databinding.DualButtonBinding;
import app.databinding.ImageListBinding;
import app.databinding.InfoCardBinding3;
import app.databinding.ItemTitleBinding;
import app.databinding.ListDialogBinding;
import app.databinding.OfflineTimeoutDialogBinding;
import app.databinding.PermSettingBottomSheetBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.RewardTaskItemBinding3;
import app.databinding.ButtonBinding3;
import app.databinding.CardItemBinding2;
import app.databinding.EnterContestBinding;
import app.databinding.GameMessageBinding;
import app.databinding.WithdrawBinding;
import com.pribenia.app.datalayer.model.Pass;
import model.ButtonState;

/** The layouts that the binding classes map, and the adapters and views that they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // The screens inflate under the app's theme, which the Material views need.
    private final Context themed = new ContextThemeWrapper(app, R.style.AppTheme);

    // The mapper takes a root for a layout only under its tag, and mapBindings finds the bound
    // views by their binding_N tags.
    @Test
    public void mappedLayoutsCarryTheTagsTheirBindingsRead() {
        int[] layouts = {R.layout.bottom_sheet_withdrawal, R.layout.epoxy_contest_row_entry,
                R.layout.epoxy_item_offer_detail, R.layout.epoxy_row_emblem};
        int[] boundViews = {13, 7, 11, 1};
        for (int i = 0; i < layouts.length; i++) {
            String name = app.getResources().getResourceEntryName(layouts[i]);
            View root = LayoutInflater.from(themed).inflate(layouts[i], null);
            assertEquals("layout/" + name + "_0", root.getTag());
            for (int n = 1; n <= boundViews[i]; n++) {
                assertNotNull(name + " binding_" + n, root.findViewWithTag("binding_" + n));
            }
        }
    }

    // The primary button row shows its label and takes taps only while it is active; an unset
    // active value counts as inactive.
    @Test
    public void buttonRowIsEnabledOnlyWhileActive() {
        View root = LayoutInflater.from(themed).inflate(R.layout.epoxy_row_button_primary_thin, null);
        ButtonBinding3 binding = new ButtonBinding3(null, root);
        MaterialButton button = (MaterialButton) ((ViewGroup) root).getChildAt(0);
        binding.setIconRes(android.R.drawable.btn_default);
        binding.setText("Play");
        binding.setActive(true);
        binding.executePendingBindings();
        assertEquals("Play", button.getText().toString());
        assertTrue(button.isEnabled());
        binding.setActive(null);
        binding.executePendingBindings();
        assertFalse(button.isEnabled());
    }

    // An image view shows the drawable, a text view puts it before its text, another view takes it
    // as its background.
    @Test
    public void drawableGoesWhereTheViewShowsIt() {
        ColorDrawable drawable = new ColorDrawable(0xFF90A4AE);
        ImageView image = new ImageView(app);
        TextView text = new TextView(app);
        FrameLayout frame = new FrameLayout(app);
        DrawableBindingAdapters.setDrawable(image, drawable);
        DrawableBindingAdapters.setDrawable(text, drawable);
        DrawableBindingAdapters.setDrawable(frame, drawable);
        assertSame(drawable, image.getDrawable());
        assertNull(image.getBackground());
        assertSame(drawable, text.getCompoundDrawablesRelative()[0]);
        assertSame(drawable, frame.getBackground());
    }

    // The withdrawal sheet takes the submit tap only for a checked amount, and its amount field
    // turns the error colour while an error text stands under it.
    @Test
    public void withdrawalSheetSubmitsOnlyACheckedAmount() {
        View root = LayoutInflater.from(themed).inflate(R.layout.bottom_sheet_withdrawal, null);
        WithdrawBinding binding = new WithdrawBinding(null, root);
        binding.setChecked(true);
        binding.setSubtitleText("Not enough balance");
        binding.executePendingBindings();
        assertTrue(binding.submitButton.isEnabled());
        assertEquals(app.getColor(R.color.error_text_color), binding.inputText.getCurrentTextColor());
        binding.setChecked(null);
        binding.setSubtitleText(null);
        binding.executePendingBindings();
        assertFalse(binding.submitButton.isEnabled());
        assertEquals(app.getColor(R.color.black), binding.inputText.getCurrentTextColor());
    }

    // An offer tag's state is its shape filled with the tag's tint, and the binding sets it as
    // the tag's background.
    @Test
    public void offerTagStateFillsItsShapeWithTheTint() {
        ButtonState state = new ButtonState(new ShapeAppearanceModel());
        state.setBackgroundTint(ColorStateList.valueOf(0xFFE53935));
        TextView tag = new TextView(app);
        DrawableBindingAdapters.setBackground(tag, state);
        assertSame(state, tag.getBackground());
        assertEquals(0xFFE53935, state.getFillColor().getDefaultColor());
    }

    // The enter-contest sheet hands its amounts and flags to the included amount row: the prize
    // with its label fills the row's amount line, and the progress flag shows or hides the row.
    @Test
    public void enterContestSheetPassesItsAmountsToTheIncludedRow() {
        EnterContestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.bottom_sheet_enter_contest, null, false);
        AmountRowBinding row = (AmountRowBinding) binding.header;
        binding.setErrorText("Prize");
        binding.setPrizeAmount(50.0);
        binding.setProgressVisible(true);
        binding.executePendingBindings();
        assertEquals(String.format(app.getString(R.string.amount), "Prize", 50.0), row.tertiaryText.getText().toString());
        assertEquals(View.VISIBLE, row.rootLayout.getVisibility());
        binding.setProgressVisible(false);
        binding.executePendingBindings();
        assertTrue(row.rootLayout.getVisibility() != View.VISIBLE);
    }

    // Another player's chat message passes its text to the included message card, which shows
    // it; the message shows only while it is set visible.
    @Test
    public void gameMessageShowsItsTextInTheIncludedCard() {
        GameMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.item_game_message_their, null, false);
        CardItemBinding2 card = (CardItemBinding2) DataBindingUtil.getBinding(binding.getRoot().findViewById(R.id.included_message));
        binding.setPriority(0xFF90A4AE);
        binding.setMaxLines(R.color.black);
        binding.setIconRes(android.R.drawable.btn_default);
        binding.setSubtitle("Your move");
        binding.setVisible(true);
        binding.executePendingBindings();
        assertEquals("Your move", card.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        binding.setVisible(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }

    // The layouts that the screens bind under their own binding types (dataBindingLazy, a
    // binding's inflate) and the Epoxy models' rows come back from DataBindingUtil as those types;
    // the mapper had no binding for them, and the screens crashed on open.
    @Test
    public void layoutsComeBackFromDataBindingUtilAsTheTypesTheirCallersBind() {
        Object[][] layouts = {
                {R.layout.bottom_sheet_host_waiting_for_players, CollusionPanelBinding.class},
                {R.layout.bottom_sheet_about_offers, ImageListBinding.class},
                {R.layout.bottom_sheet_cancel_find_table, DualButtonBinding.class},
                {R.layout.bottom_sheet_invalid_offer, DepositBindingBase.class},
                {R.layout.bottom_sheet_joinee_awaiting_confirmation, DetailPanelBinding.class},
                {R.layout.bottom_sheet_joinee_declined, ListDialogBinding.class},
                {R.layout.bottom_sheet_location_not_found, ProgressButtonBinding.class},
                {R.layout.bottom_sheet_match_cancelled_ugc, DialogBaseBinding.class},
                {R.layout.bottom_sheet_next_round, InfoCardBinding3.class},
                {R.layout.bottom_sheet_perm_setting, PermSettingBottomSheetBinding.class},
                {R.layout.bottom_sheet_status, ItemTitleBinding.class},
                {R.layout.dialog_offline_timeout, OfflineTimeoutDialogBinding.class},
                {R.layout.fragment_groups_screen, ChannelListBinding.class},
                {R.layout.epoxy_reward_card_big, RewardTaskItemBinding3.class},
                {R.layout.epoxy_category_pass, ViewDataBinding.class},
                {R.layout.epoxy_change_pass, ViewDataBinding.class},
                {R.layout.epoxy_item_milestone_details, ViewDataBinding.class},
                {R.layout.epoxy_item_sync_contacts_card, ViewDataBinding.class},
                {R.layout.epoxy_row_contest_rule, ViewDataBinding.class},
                {R.layout.epoxy_row_contentbox_header, ViewDataBinding.class},
        };
        for (Object[] each : layouts) {
            int layout = (Integer) each[0];
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), layout, new FrameLayout(themed), false);
            assertTrue(app.getResources().getResourceEntryName(layout) + " -> " + binding, ((Class<?>) each[1]).isInstance(binding));
        }
    }

    // The rejoin dialog offers rejoining only while the table takes the player back, and says so
    // when it doesn't; the pass row, collapsed, shows the chosen pass and how many others there
    // are, and expanded only its heading.
    @Test
    public void rejoinAndPassRowsFollowTheirFlags() {
        OfflineTimeoutDialogBinding dialog = OfflineTimeoutDialogBinding.inflate(LayoutInflater.from(themed), null, false);
        dialog.setCancelable(true);
        dialog.executePendingBindings();
        assertEquals(View.VISIBLE, dialog.negativeButton.getVisibility());
        assertEquals(View.GONE, dialog.footerText.getVisibility());
        dialog.setCancelable(false);
        dialog.executePendingBindings();
        assertEquals(View.GONE, dialog.negativeButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.footerText.getVisibility());

        ChangePassBinding pass = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.epoxy_change_pass, null, false);
        pass.setVariable(831, new Pass("p1", "Gold pass", "Any table up to 100", 100, "CARD"));
        pass.setVariable(1042, 2);
        pass.executePendingBindings();
        assertEquals("Gold pass", pass.titleView.getText().toString());
        assertEquals(app.getResources().getQuantityString(R.plurals.template_other_passes, 2, 2), pass.priceView.getText().toString());
        assertEquals(View.VISIBLE, pass.priceView.getVisibility());
        pass.setVariable(404, true);
        pass.executePendingBindings();
        assertEquals(app.getString(R.string.label_choose_pass), pass.titleView.getText().toString());
        assertEquals(View.GONE, pass.priceView.getVisibility());
        assertEquals(app.getString(R.string.label_hide), pass.actionView.getText().toString());
    }

    // Each layout that the mapper names inflates and binds to the class the mapper builds for it:
    // the root carries the mapper's tag, the binding holds that root, and every view field is
    // bound. The pairs are read from the mapper's source as it maps them, whether it checks the
    // tag before or after building the binding; a layout of several roots (a merge) is bound
    // from the views it adds to its parent. Binding classes still out of the build are passed
    // over, and so are those that bind included layouts, which go through DataBindingUtil's
    // mapper, until the mapper is in the build.
    @Test
    public void mappedLayoutsInflateToTheirBindingsWithTheirViewsBound() throws Exception {
        File mapperSource = findMapperSource();
        String mapper = new String(Files.readAllBytes(mapperSource.toPath()), StandardCharsets.UTF_8);
        Map<String, String> imports = new HashMap<>();
        Matcher imported = Pattern.compile("import ([\\w.]+\\.(\\w+));").matcher(mapper);
        while (imported.find()) imports.put(imported.group(2), imported.group(1));
        Map<String, String[]> pairs = new java.util.LinkedHashMap<>();
        Matcher pair = Pattern.compile("\"layout/(\\w+)_0\"[^\"]*?return new ([\\w.]+)\\((?:component|bindingComponent), (view)\\)", Pattern.DOTALL).matcher(mapper);
        while (pair.find()) pairs.putIfAbsent(pair.group(1), new String[] {pair.group(2), pair.group(3)});
        pair = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{?\\s*throw new IllegalArgumentException\\(\"[^\"]*\"\\s*\\+\\s*tag\\);\\s*\\}\\s*"
                + "return new ([\\w.]+)\\((?:component|bindingComponent), (view|views|new View\\[\\]\\{view\\})\\)").matcher(mapper);
        while (pair.find()) pairs.putIfAbsent(pair.group(1), new String[] {pair.group(2), pair.group(3)});
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Map.Entry<String, String[]> each : pairs.entrySet()) {
            String layout = each.getKey();
            String name = imports.getOrDefault(each.getValue()[0], each.getValue()[0]);
            boolean merged = !each.getValue()[1].equals("view");
            // An activity's layout hosts its fragments by name, so it inflates only in its activity.
            if (layout.startsWith("activity_")) continue;
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException outOfTheBuild) {
                continue;
            }
            try {
                int id = app.getResources().getIdentifier(layout, "layout", app.getPackageName());
                FrameLayout parent = new FrameLayout(themed);
                View root = LayoutInflater.from(themed).inflate(id, parent, merged);
                View[] roots = null;
                if (merged) {
                    roots = new View[parent.getChildCount()];
                    for (int i = 0; i < roots.length; i++) roots[i] = parent.getChildAt(i);
                    root = roots[0];
                }
                assertEquals("layout/" + layout + "_0", root.getTag());
                Constructor<?> create = null;
                for (Constructor<?> c : type.getConstructors()) {
                    Class<?>[] params = c.getParameterTypes();
                    if (params.length == 2 && params[0].isAssignableFrom(DataBindingComponent.class) && params[1] == (merged ? View[].class : View.class)) create = c;
                }
                ViewDataBinding binding = (ViewDataBinding) create.newInstance(null, merged ? roots : root);
                assertSame(root, binding.getRoot());
                // A binding that hands its base a null in place of a view leaves that base field empty.
                boolean basesTakeNull = Pattern.compile("super\\([^;]*\\bnull\\b[^;]*\\);").matcher(
                        new String(Files.readAllBytes(new File(mapperSource.getPath().replace("com/pribenia/app/DataBinderMapperImpl",
                                name.replace('.', '/'))).toPath()), StandardCharsets.UTF_8)).find();
                for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) || !Modifier.isPublic(field.getModifiers())
                                || !(View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) continue;
                        if (c == type || !basesTakeNull) assertNotNull(field.getName(), field.get(binding));
                    }
                }
                bound++;
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // A custom view in the layout (SupportButton) may inflate its own binding on the way.
                boolean needsMapper = false;
                for (Throwable t = e; t != null; t = t.getCause()) {
                    needsMapper |= t instanceof NoClassDefFoundError && String.valueOf(t.getMessage()).matches("(?s).*androidx.databinding.(DataBinderMapperImpl|DataBindingUtil).*");
                }
                if (needsMapper) continue;
                failures.add(layout + " -> " + name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " of " + (bound + failures.size()) + ":\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("bound " + bound, bound > 250);
    }

    private static File findMapperSource() {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File source = new File(dir, "001_app/src/main/java/com/pribenia/app/DataBinderMapperImpl.java");
            if (source.isFile()) return source;
        }
        throw new AssertionError("DataBinderMapperImpl.java not found");
    }
}
