/*
 * Resolves a layout resource ID to a data-binding object for an already inflated view. A static
 * table gives each supported layout a small code, and activity_intro is the only entry, as code 1.
 * getDataBinder looks up the layout, requires a tag on the root view and checks that tag. It then
 * gathers the child views into a fixed array, builds ActivityIntroBindingImpl from them, verifies
 * two included sub-layouts, clears the consumed tags, attaches the binding to the view and
 * requests a first rebind. getDataBinderForViews registers no case, and collectDependencies
 * contributes the base-adapter mapper.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock;

import views.ViewFinder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingbase.BinderMapper;
import bindingbase.IntroBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import introbinding.ActivityIntroBindingImpl;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Maps a layout resource ID to a local code starting at 1. SparseIntArray.get returns 0 for a
     * missing key, so both lookup methods treat a code of 0 as "not handled" through their > 0
     * test.
     */
    public static final SparseIntArray layoutIdToCode;

    @Override
    public final java.util.List collectDependencies() {
        java.util.ArrayList result = new java.util.ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final IntroBinding getDataBinder(View view, int layoutId) {
        // For a layout not in the table, get yields 0, the whole block is skipped and the method
        // returns null without touching the view's tag.
        int localizedLayoutId = 0;
        localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before dispatch because the tag string decides which variant is
            // accepted; an untagged root fails with a RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // Only the tag "layout/activity_intro_0" is accepted; any other tag for this
                    // layout, such as "layout/activity_intro_1", ends at the
                    // IllegalArgumentException below.
                    if ("layout/activity_intro_0".equals(tag)) {
                        SparseIntArray viewsWithIds = ActivityIntroBindingImpl.viewsWithIds;
                        // Thirty-one slots cover indices 0 to 30, the highest index read below.
                        // The content of each slot must match the cast applied to it, or a
                        // ClassCastException follows.
                        Object[] views = new Object[31];
                        IntroBinding.mapBindings(view, views, viewsWithIds, true);
                        TextView text29 = (TextView) views[29];
                        View view27 = (View) views[27];
                        ConstraintLayout layout28 = (ConstraintLayout) views[28];
                        FrameLayout frame30 = (FrameLayout) views[30];
                        ConstraintLayout layout10 = (ConstraintLayout) views[10];
                        LinearLayout linear23 = (LinearLayout) views[23];
                        ConstraintLayout layout8 = (ConstraintLayout) views[8];
                        ImageView image16 = (ImageView) views[16];
                        ImageView image11 = (ImageView) views[11];
                        MaterialCardView card12 = (MaterialCardView) views[12];
                        ImageView image13 = (ImageView) views[13];
                        MaterialCardView card14 = (MaterialCardView) views[14];
                        ImageView image15 = (ImageView) views[15];
                        ProgressBar progress21 = (ProgressBar) views[21];
                        LinearLayout linear20 = (LinearLayout) views[20];
                        LinearLayout linear22 = (LinearLayout) views[22];
                        LinearLayout linear17 = (LinearLayout) views[17];
                        LinearLayout linear18 = (LinearLayout) views[18];
                        LottieAnimationView lottie9 = (LottieAnimationView) views[9];
                        ConstraintLayout layout0 = (ConstraintLayout) views[0];
                        ImageView image7 = (ImageView) views[7];
                        LinearLayout linear26 = (LinearLayout) views[26];
                        LinearLayout linear24 = (LinearLayout) views[24];
                        FrameLayout frame25 = (FrameLayout) views[25];
                        ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) views[4];
                        ShimmerFrameLayout shimmer3 = (ShimmerFrameLayout) views[3];
                        TextView text1 = (TextView) views[1];
                        TextView text19 = (TextView) views[19];
                        TextView text2 = (TextView) views[2];
                        // The constructor takes 21 of the mapped views in a fixed positional
                        // order. Slots 5 and 6 are not passed; they are checked below as included
                        // layouts.
                        ActivityIntroBindingImpl binding = new ActivityIntroBindingImpl(view, view27, layout28, frame30,
                                layout10, image16, image11, card12, image13, card14, image15, progress21, lottie9,
                                layout0, image7, linear26, frame25, shimmer4, shimmer3, text1, text2);
                        // All flag bits are set while the binding is wired up; just before the
                        // first rebind they are replaced with 4L under the binding's lock.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // Both included layouts must contain all of their required child views.
                        firstInclude: {
                            // An absent include (slot 5 null) is skipped; only an include that is
                            // present must be complete. missingId always holds the ID under test,
                            // so if the ImageView is found but the TextView 2131296370 is not, the
                            // exception names 2131296370.
                            if (views[5] != null) {
                                View included = (View) views[5];
                                int missingId = 2131296375;
                                if ((ImageView) ViewFinder.findChildById(included, 2131296375) != null) {
                                    missingId = 2131296370;
                                    if ((TextView) ViewFinder.findChildById(included, 2131296370) != null) {
                                        missingId = 2131296377;
                                        if ((TextView) ViewFinder.findChildById(included, 2131296377) != null) {
                                            missingId = 2131296380;
                                            if ((TextView) ViewFinder.findChildById(included, 2131296380) != null) {
                                                missingId = 2131296385;
                                                if ((TextView) ViewFinder.findChildById(included, 2131296385) != null) {
                                                    missingId = 2131296499;
                                                    if ((CardView) ViewFinder.findChildById(included, 2131296499) != null) {
                                                        missingId = 2131296612;
                                                        if ((LinearLayout) ViewFinder.findChildById(included, 2131296612) != null) {
                                                            missingId = 2131296932;
                                                            if ((ConstraintLayout) ViewFinder.findChildById(included, 2131296932) != null) {
                                                                // Reaching here means every child exists. The cast
                                                                // requires the include's root to be a LinearLayout,
                                                                // and the break skips the throw.
                                                                LinearLayout includedRoot = (LinearLayout) included;
                                                                break firstInclude;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when a present include lacks a child;
                                // getResourceName turns missingId into a readable resource name
                                // for the message.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(included.getResources().getResourceName(missingId)));
                            }
                        }
                        secondInclude: {
                            // Same check for slot 6, with four required children and a
                            // ConstraintLayout root; two of the four lookups test only for
                            // presence, with no type cast.
                            if (views[6] != null) {
                                View included = (View) views[6];
                                int missingId = 2131296380;
                                if (ViewFinder.findChildById(included, 2131296380) != null) {
                                    missingId = 2131296764;
                                    if ((CardView) ViewFinder.findChildById(included, 2131296764) != null) {
                                        missingId = 2131296916;
                                        if ((CardView) ViewFinder.findChildById(included, 2131296916) != null) {
                                            missingId = 2131297397;
                                            if (ViewFinder.findChildById(included, 2131297397) != null) {
                                                ConstraintLayout includedRoot = (ConstraintLayout) included;
                                                break secondInclude;
                                            }
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(included.getResources().getResourceName(missingId)));
                            }
                        }
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.headerShimmer.setTag(null);
                        binding.contentShimmer.setTag(null);
                        // Stores the binding on the root under a keyed tag. Android requires the
                        // key to be a resource ID, otherwise setTag throws
                        // IllegalArgumentException.
                        view.setTag(2131296593, binding);
                        // The flag write happens while holding the binding's monitor, so other
                        // code that reads dirtyFlags under the same lock sees 4L.
                        synchronized (binding) {
                            binding.dirtyFlags = 4L;
                        }
                        // Requested only after the flags and the keyed tag are set, so the rebind
                        // starts from the finished binding.
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final IntroBinding getDataBinderForViews(View[] views, int layoutId) {
        int localizedLayoutId = 0;
        // An empty array returns null before the table is consulted, so views[0] below always
        // exists.
        if (views.length == 0) {
            return null;
        }
        localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is registered here, so a registered layout whose first view has a tag still
            // returns null; a first view with no tag throws first.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    static {
        // Runs once when the class loads, before either lookup method can read the table.
        layoutIdToCode = new SparseIntArray(1);
        layoutIdToCode.put(R.layout.activity_intro, 1);
    }
}
