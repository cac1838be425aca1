/*
 * Inflates each tweak row's layout under Robolectric and binds a tweak to its view holder. It then
 * reads back the name, value text, value colour, name style and warning visibility. Several tests
 * rebind one holder to a second item, which also checks that binding resets what an earlier bind
 * set.
 */
package net.brasaro.go.tweaks.cells;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor;
import net.brasaro.shell.config.acg.tweak.ACGTweakType;
import net.brasaro.shell.config.acg.tweak.model.ACGBooleanTweak;
import net.brasaro.shell.config.step.BooleanTweak;
import net.brasaro.shell.config.step.StringTweak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the rows of the developer tweaks list show: a tweak's value, whether it is overridden, and
 * the warning on tweaks that are kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TweakCellsTest {

    /**
     * Inflating against a FrameLayout parent without attaching gives the row its layout parameters
     * while leaving the view unattached for the holder.
     */
    private View inflate(int layoutRes) {
        Application app = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(app).inflate(layoutRes, new FrameLayout(app), false);
    }

    @Test
    public void aCheckboxTweakWithoutOverrideShowsItsOwnValueInGrey() {
        // The BooleanTweak arguments here are id, name, override (null for none), value, category
        // and description.
        CheckboxTweakItem item = new CheckboxTweakItem(new BooleanTweak(1, "Flag", null, true, "cat", "desc"));
        CheckboxTweakItem.CheckboxViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()));
        item.bindViewHolder(holder);
        assertEquals("Flag", holder.getNameView().getText().toString());
        assertEquals("ON", holder.getValueView().getText().toString());
        // With no override, the value shows in grey.
        assertEquals(Color.GRAY, holder.getValueView().getCurrentTextColor());
    }

    @Test
    public void aCheckboxOverrideWinsOverTheValueAndIsColouredBySide() {
        // An override of false beats a value of true, so the text is OFF, in red.
        CheckboxTweakItem off = new CheckboxTweakItem(new BooleanTweak(1, "Flag", false, true, "cat", "desc"));
        CheckboxTweakItem.CheckboxViewHolder holder = off.createViewHolder(inflate(off.getLayoutRes()));
        off.bindViewHolder(holder);
        assertEquals("OFF", holder.getValueView().getText().toString());
        assertEquals(Color.RED, holder.getValueView().getCurrentTextColor());

        // The holder is reused. An override of true over a value of false shows ON in a green of
        // 0, 150, 0, replacing the red from the previous bind.
        CheckboxTweakItem on = new CheckboxTweakItem(new BooleanTweak(1, "Flag", true, false, "cat", "desc"));
        on.bindViewHolder(holder);
        assertEquals("ON", holder.getValueView().getText().toString());
        assertEquals(Color.argb(255, 0, 150, 0), holder.getValueView().getCurrentTextColor());
    }

    @Test
    public void theWarningShowsOnlyForKeptTweaks() {
        BooleanTweak tweak = new BooleanTweak(1, "Flag", null, false, "cat", "desc");
        CheckboxTweakItem item = new CheckboxTweakItem(tweak);
        CheckboxTweakItem.CheckboxViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()));
        item.bindViewHolder(holder);
        // A new BooleanTweak shows the warning, so it starts out kept.
        assertEquals(View.VISIBLE, holder.getWarningView().getVisibility());

        // Turning persistence off and binding again hides the warning as GONE, not just invisible.
        tweak.setPersistent(false);
        item.bindViewHolder(holder);
        assertEquals(View.GONE, holder.getWarningView().getVisibility());
    }

    @Test
    public void aSelectorShowsTheOverrideWhenThereIsOneElseTheValue() {
        // StringTweak takes its arguments in the same order as BooleanTweak: id, name, override,
        // value, category, description.
        SelectorTweakItem plain = new SelectorTweakItem(new StringTweak(2, "Env", null, "A", "cat", "desc"));
        SelectorTweakItem.SelectorViewHolder holder = plain.createViewHolder(inflate(plain.getLayoutRes()));
        plain.bindViewHolder(holder);
        assertEquals("A", holder.getValueView().getText().toString());

        SelectorTweakItem overridden = new SelectorTweakItem(new StringTweak(2, "Env", "B", "A", "cat", "desc"));
        // Binding the overridden item into the plain item's holder replaces A with B and keeps the
        // name.
        overridden.bindViewHolder(holder);
        assertEquals("B", holder.getValueView().getText().toString());
        assertEquals("Env", holder.getNameView().getText().toString());
    }

    @Test
    public void aRemoteConfigToggleIsNamedByItsTextAndMarkedOnlyWhenTweaked() {
        // The descriptor names its string, section and category by resource id and marks the tweak
        // as a toggle.
        ACGTweakDescriptor descriptor = new ACGTweakDescriptor(R.string.config_review_v1_enabled,
                R.string.tweak_section_acg_development, R.string.tweak_category_vespa_development, ACGTweakType.TOGGLE, null);
        BooleanTweakItem untouched = new BooleanTweakItem(new ACGBooleanTweak(R.string.config_review_v1_enabled,
                "VES_Review_V1_Enabled", true, false, descriptor));
        BooleanTweakItem.BooleanViewHolder holder = untouched.createViewHolder(inflate(untouched.getLayoutRes()));
        untouched.bindViewHolder(holder);
        // The row's name is the text of the tweak's string resource, not the key
        // VES_Review_V1_Enabled.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.config_review_v1_enabled),
                holder.getNameView().getText().toString());
        assertEquals("ON", holder.getValueView().getText().toString());
        assertEquals(Color.GRAY, holder.getValueView().getCurrentTextColor());
        // A TextView with no typeface set returns null, which counts as normal here.
        assertEquals(Typeface.NORMAL, holder.getNameView().getTypeface() == null ? Typeface.NORMAL : holder.getNameView().getTypeface().getStyle());

        // The fourth argument, true, marks the tweak as changed. OFF shows in red and the name
        // turns bold.
        BooleanTweakItem tweakedOff = new BooleanTweakItem(new ACGBooleanTweak(R.string.config_review_v1_enabled,
                "VES_Review_V1_Enabled", false, true, descriptor));
        tweakedOff.bindViewHolder(holder);
        assertEquals("OFF", holder.getValueView().getText().toString());
        assertEquals(Color.RED, holder.getValueView().getCurrentTextColor());
        assertEquals(Typeface.BOLD, holder.getNameView().getTypeface().getStyle());
    }
}
