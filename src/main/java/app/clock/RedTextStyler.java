package app.clock;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/**
 * Styles text red when the current registry field check equals 1.
 */
public class RedTextStyler implements kd.i_2 {
    @SuppressLint("RestrictedApi")
    @Override
    public void a(kd.j_2 builder) {
        builder.a(new ForegroundColorSpan(Color.RED));
    }

    @Override
    public boolean b(kd.b_2 registry) {
        // The registry argument is ignored; only the global instance is read.
        return kd.b_2.b().x.z == 1;
    }
}
