// Small replacement for the slide-intro library (material-intro style) used by HelpInfoActivity,
// which no registry serves. Written from its caller, with only the members it uses: a Builder whose
// imageRes, backgroundRes, backgroundDarkRes and layoutRes are set (as Kotlin properties), and build().
package introslide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** One page of a {@link intro.SlideIntroActivity}: an image on a coloured background. */
public final class IntroSlide {
    private final int imageRes;
    private final int backgroundRes;
    private final int backgroundDarkRes;
    private final int layoutRes;

    private IntroSlide(Builder builder) {
        this.imageRes = builder.imageRes;
        this.backgroundRes = builder.backgroundRes;
        this.backgroundDarkRes = builder.backgroundDarkRes;
        this.layoutRes = builder.layoutRes;
    }

    /** Colour resource of the page (0 = none). */
    public int getBackgroundRes() {
        return backgroundRes;
    }

    /** Colour resource of the button bar while this page shows (0 = same as the page). */
    public int getBackgroundDarkRes() {
        return backgroundDarkRes;
    }

    /**
     * Makes the page's view. With a layoutRes, that layout is inflated and the image goes into its
     * first ImageView; without one (or with no ImageView in it), the view is built in code.
     */
    public View createView(ViewGroup parent) {
        View page = null;
        ImageView image = null;
        if (layoutRes != 0) {
            page = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            image = findFirstImageView(page);
        }
        if (image == null) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            if (page != null) {
                frame.addView(page);
            }
            image = new ImageView(parent.getContext());
            int padding = (int) (24 * parent.getResources().getDisplayMetrics().density);
            image.setPadding(padding, padding, padding, padding);
            frame.addView(image, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page = frame;
        }
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        if (backgroundRes != 0) {
            page.setBackgroundColor(parent.getContext().getColor(backgroundRes));
        }
        return page;
    }

    private static ImageView findFirstImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findFirstImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Set the fields, then build(). Each is a resource id; 0 means not set. */
    public static final class Builder {
        /** Drawable shown on the page. */
        public int imageRes;
        /** Colour resource of the page. */
        public int backgroundRes;
        /** Colour resource of the button bar while the page shows. */
        public int backgroundDarkRes;
        /** Optional layout of the page; its first ImageView gets the image. */
        public int layoutRes;

        public IntroSlide build() {
            return new IntroSlide(this);
        }
    }
}
