// Small replacement for the slide-intro library (material-intro style) used by HelpInfoActivity,
// which no registry serves. Written from its caller, with only the member it uses (addSlide): an
// AppCompatActivity showing the added slides in a ViewPager2, with back / next / done buttons.
// No layout resources: its views are built in code.
package intro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import introslide.IntroSlide;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses call {@link #addSlide} after super.onCreate. "‹" goes back a page, "›" goes on, and
 * on the last page "✓" finishes the activity. The system back key also goes back a page first.
 */
public class SlideIntroActivity extends AppCompatActivity {

    private final List<IntroSlide> slides = new ArrayList<>();
    private final SlideAdapter adapter = new SlideAdapter();
    private ViewPager2 pager;
    private LinearLayout buttonBar;
    private Button backButton;
    private Button nextButton;
    private TextView pageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager2(this);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        buttonBar = new LinearLayout(this);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * density);
        buttonBar.setPadding(padding, padding, padding, padding);

        backButton = new Button(this);
        backButton.setText("\u2039");
        backButton.setTextSize(24);
        backButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        buttonBar.addView(backButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pageText = new TextView(this);
        pageText.setGravity(Gravity.CENTER);
        buttonBar.addView(pageText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        nextButton = new Button(this);
        nextButton.setTextSize(24);
        nextButton.setOnClickListener(v -> {
            int current = pager.getCurrentItem();
            if (current >= slides.size() - 1) {
                finish();
            } else {
                pager.setCurrentItem(current + 1);
            }
        });
        buttonBar.addView(nextButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(buttonBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateControls();
    }

    /** Adds a slide after the ones already added. Call after super.onCreate. */
    public void addSlide(IntroSlide slide) {
        slides.add(slide);
        adapter.notifyItemInserted(slides.size() - 1);
        updateControls();
    }

    @Override
    public void onBackPressed() {
        if (pager != null && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    private void updateControls() {
        if (pager == null) {
            return;
        }
        int position = pager.getCurrentItem();
        int count = slides.size();
        backButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        nextButton.setText(position >= count - 1 ? "\u2713" : "\u203A");
        pageText.setText(count == 0 ? "" : (position + 1) + " / " + count);
        if (position < count) {
            IntroSlide slide = slides.get(position);
            int barColor = slide.getBackgroundDarkRes() != 0 ? slide.getBackgroundDarkRes() : slide.getBackgroundRes();
            if (barColor != 0) {
                buttonBar.setBackgroundColor(getColor(barColor));
            }
        }
    }

    private final class SlideAdapter extends RecyclerView.Adapter<SlideHolder> {
        @Override
        public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            // ViewPager2 needs pages that fill it.
            page.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new SlideHolder(page);
        }

        @Override
        public void onBindViewHolder(SlideHolder holder, int position) {
            holder.page.removeAllViews();
            View content = slides.get(position).createView(holder.page);
            holder.page.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }

    private static final class SlideHolder extends RecyclerView.ViewHolder {
        final FrameLayout page;

        SlideHolder(FrameLayout page) {
            super(page);
            this.page = page;
        }
    }
}
