package app.clock;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/**
 * Styles text green only for the current registry instance.
 */
public class GreenTextStyler implements kd.i_2 {
    @Override
    public void a(kd.j_2 builder) {
        builder.a(new ForegroundColorSpan(Color.GREEN));
    }

    @Override
    public boolean b(kd.b_2 registry) {
        kd.b_2 current = kd.b_2.b();
        // A null current instance gives false rather than throwing.
        return current != null && current.equals(registry);
    }
}
