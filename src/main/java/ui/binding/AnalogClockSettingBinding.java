/*
 * Inflates the analog clock settings layout and resolves seven child views once; rootView is
 * private and reached only through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** Views of the analog clock settings screen (activity_analog_clock_setting). */
public final class AnalogClockSettingBinding {
    private final LinearLayout rootView;
    public final ImageView backArrow;
    public final LinearLayout backgroundView;
    public final LinearLayout clockLayout;
    public final Clock clockView;
    public final LinearLayout colorPickerLayout;
    public final RadioGroup radioGroupSize;
    public final RadioGroup radioGroupPosition;

    /**
     * ViewBindings.findChildViewById searches only below root's children and never matches root
     * itself, so a missing id gives null. clockLayout is looked up by the id clockLayoutMovement.
     */
    private AnalogClockSettingBinding(View root) {
        rootView = (LinearLayout) root;
        backArrow = ViewBindings.findChildViewById(root, R.id.backArrow);
        backgroundView = ViewBindings.findChildViewById(root, R.id.backgroundView);
        clockLayout = ViewBindings.findChildViewById(root, R.id.clockLayoutMovement);
        clockView = ViewBindings.findChildViewById(root, R.id.clock_view);
        colorPickerLayout = ViewBindings.findChildViewById(root, R.id.colorPickerLayout);
        radioGroupSize = ViewBindings.findChildViewById(root, R.id.radioGroupSize);
        radioGroupPosition = ViewBindings.findChildViewById(root, R.id.radioGroupPosition);
    }

    public static AnalogClockSettingBinding inflate(LayoutInflater inflater) {
        // The inflated root is left unattached. The LinearLayout cast in the constructor fails if
        // the layout's root is another type.
        return new AnalogClockSettingBinding(inflater.inflate(R.layout.activity_analog_clock_setting, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
