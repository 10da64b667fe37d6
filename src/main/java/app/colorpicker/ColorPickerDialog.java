package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

/**
 * Small replacement for the colour-picker library dialog (not served by Maven Central): a list of
 * colours; choosing one reports it to the listener, Cancel reports cancel.
 */
public final class ColorPickerDialog {
    public static final String[] NAMES = {"Red", "Green", "Blue", "Yellow", "Cyan", "Magenta", "White", "Orange"};
    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.WHITE, 0xFFFF9800};

    public interface ColorPickerListener {
        void onOk(int color);

        void onCancel();
    }

    public final AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, ColorPickerListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setItems(NAMES, (d, which) -> listener.onOk(COLORS[which]))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
