/*
 * Builds its layout in code as a single FrameLayout and adds AlarmFragment into it.
 */
package app.alarm;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** The alarm screen: hosts AlarmFragment; the main screen's alarm tile opens it. */
public class AlarmActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs a container id, and keeping the same id across recreation
        // lets the restored fragment find its container again.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After recreation the FragmentManager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new AlarmFragment()).commit();
        }
    }
}
