/*
 * Runs one of several jobs picked by kind, casting target to the type that job needs. Kinds 4, 5
 * and 6 each take a holder from AnalogClocksActivity, DigitalClocksActivity or
 * TrendingClocksActivity and fill its shared items list with a fixed set of entries. Each then
 * posts an AnalogDigitalTrendingGalleryTask with the same holder and kind 1, 2 or 3 to that
 * holder's activity on the UI thread, so the follow-up sees the list already filled. Any kind
 * without its own case runs the default branch. That branch shows the premium congratulations
 * dialog on an InAppPremiumActivity, but only while that activity is at least resumed.
 */
package app.tasks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AnalogDigitalTrendingGalleryTask;
import androidx.lifecycle.Lifecycle;

import app.clock.MultiClickListener;
import premium.PremiumDismissListener;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.SharedPrefsUtil;
import app.models.ClockItem;
import models.ClockItem2;
import models.ClockItem4;
import kotlin.jvm.internal.Intrinsics;
import util.BundleUtils;
import viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class DispatchTask implements Runnable {
    /**
     * Holder the chosen branch works on; its runtime type must match kind, for example an
     * AnalogClocksActivity.ClockState for kind 4, or the cast in run throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run; it is final, so one instance does the same job every time it
     * runs.
     */
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases that end in break leave the switch; the default branch is reached for every kind
        // not listed.
        switch (kind) {
            case 0:
                ((NullTask) target).getClass();
                Collections.emptyList();
                throw null;
            // Kind 1 has no case and drops to the default branch, which casts target to
            // InAppPremiumActivity.
            // Kinds 2 and 3 (a Firebase Performance registrar refresh and its metrics transport
            // set-up, library internals that got mixed in) are never posted by the app; their
            // bodies needed some 25 library types that are not here, so only the cases stay.
            case 2:
            case 3:
                break;
            case 4:
                // The entries are collected in a local list first, so the holder's shared list
                // grows in one addAll call rather than one element at a time.
                AnalogClocksActivity.ClockState clockState = (AnalogClocksActivity.ClockState) target;
                ArrayList<ClockItem> arrayList = clockState.items;
                ArrayList<ClockItem> arrayList2 = new ArrayList<>();
                // Each ClockItem wraps only a drawable resource id; 28 entries are added in the
                // order they are written.
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dots_blue));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dots_light_green));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dots_yellow));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dots_pink_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_digit_inthree_dial_red));
                arrayList2.add(new ClockItem(R.drawable.m_digit_inthree_dial_blue));
                arrayList2.add(new ClockItem(R.drawable.m_digit_inthree_dial_light_green));
                arrayList2.add(new ClockItem(R.drawable.m_digit_inthree_dial_yellow));
                arrayList2.add(new ClockItem(R.drawable.m_dial_5_green_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_dial_2_red_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_dial_1_blue));
                arrayList2.add(new ClockItem(R.drawable.m_dial_7_orange));

                arrayList2.add(new ClockItem(R.drawable.m_roman_inone_dial_light_green));
                arrayList2.add(new ClockItem(R.drawable.m_roman_inone_dial_blue));
                arrayList2.add(new ClockItem(R.drawable.m_roman_inone_dial_orange));
                arrayList2.add(new ClockItem(R.drawable.m_roman_inone_dial_yellow));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dashes_pink_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dashes_red_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dashes_yellow_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_4digits_dashes_blue));
                arrayList2.add(new ClockItem(R.drawable.m_out_roman_dial_yellow));
                arrayList2.add(new ClockItem(R.drawable.m_out_roman_light_green));
                arrayList2.add(new ClockItem(R.drawable.m_out_roman_orange));
                arrayList2.add(new ClockItem(R.drawable.m_out_roman_dial_pink_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_dial_2_red_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_dial_5_green_gradient));
                arrayList2.add(new ClockItem(R.drawable.m_dial_1_blue));

                arrayList2.add(new ClockItem(R.drawable.m_dial_6_light_green));

                // Appends rather than replaces, so running this task twice on the same holder
                // leaves each entry in the list twice.
                arrayList.addAll(arrayList2);
                // The gallery update is posted to the UI thread, so it runs there even when this
                // task runs on another thread; the follow-up gets the same holder, whose list is
                // already filled.
                clockState.activity.runOnUiThread(new AnalogDigitalTrendingGalleryTask(clockState, 1));
                break;
            case 5:
                // Follows the same fill-then-post pattern with 17 ClockItem2 entries and a
                // follow-up of kind 2.
                DigitalClocksActivity.Loader loader = (DigitalClocksActivity.Loader) target;
                ArrayList<ClockItem2> arrayList4 = loader.items;
                ArrayList<ClockItem2> arrayList5 = new ArrayList<>();
                // Image, clock id, and the clock's style: the ThemedClockPaints theme with its display's colour and font.
                arrayList5.add(new ClockItem2(R.drawable.preview_imge_1, 102, 1));
                arrayList5.add(new ClockItem2(R.drawable.dw12_alternate_y, 105, 2));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_3, 116, 3));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_2, 109, 5));
                arrayList5.add(new ClockItem2(R.drawable.dw12_alternate_r, 111, 6));
                arrayList5.add(new ClockItem2(R.drawable.orange, 117, 7));
                arrayList5.add(new ClockItem2(R.drawable.dw12_alternate_g, 112, 8));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_4, 113, 9));
                arrayList5.add(new ClockItem2(R.drawable.dw11_g, 114, 10));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_5, 115, 11));
                arrayList5.add(new ClockItem2(R.drawable.lightpink, 118, 12));
                arrayList5.add(new ClockItem2(R.drawable.gray, 100, 13));
                arrayList5.add(new ClockItem2(R.drawable.dw11_y, 103, 14));
                arrayList5.add(new ClockItem2(R.drawable.blue, 119, 15));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_6, 110, 16));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_9, 107, 17));
                arrayList5.add(new ClockItem2(R.drawable.preview_digital_11, 108, 18));

                // Like kind 4, this appends, so a repeated run duplicates the entries.
                arrayList4.addAll(arrayList5);
                loader.activity.runOnUiThread(new AnalogDigitalTrendingGalleryTask(loader, 2));
                break;
            case 6:
                // Same pattern again: 45 ClockItem4 entries, each holding only a drawable id, then
                // a follow-up of kind 3.
                TrendingClocksActivity.Loader trendingLoader = (TrendingClocksActivity.Loader) target;
                ArrayList<ClockItem4> arrayList7 = trendingLoader.items;
                ArrayList<ClockItem4> arrayList8 = new ArrayList<>();
                arrayList8.add(new ClockItem4(R.drawable.new_12));
                arrayList8.add(new ClockItem4(R.drawable.new_06));
                arrayList8.add(new ClockItem4(R.drawable.new_17));
                arrayList8.add(new ClockItem4(R.drawable.new_08));
                arrayList8.add(new ClockItem4(R.drawable.new_09));
                arrayList8.add(new ClockItem4(R.drawable.new_30));
                arrayList8.add(new ClockItem4(R.drawable.new_11));
                arrayList8.add(new ClockItem4(R.drawable.new_01));
                arrayList8.add(new ClockItem4(R.drawable.new_13));
                arrayList8.add(new ClockItem4(R.drawable.new_16));
                arrayList8.add(new ClockItem4(R.drawable.new_07));
                arrayList8.add(new ClockItem4(R.drawable.new_18));
                arrayList8.add(new ClockItem4(R.drawable.new_19));
                arrayList8.add(new ClockItem4(R.drawable.new_20));
                arrayList8.add(new ClockItem4(R.drawable.new_21));
                arrayList8.add(new ClockItem4(R.drawable.new_22));
                arrayList8.add(new ClockItem4(R.drawable.new_23));
                arrayList8.add(new ClockItem4(R.drawable.new_24));
                arrayList8.add(new ClockItem4(R.drawable.new_25));
                arrayList8.add(new ClockItem4(R.drawable.new_26));
                arrayList8.add(new ClockItem4(R.drawable.new_27));
                arrayList8.add(new ClockItem4(R.drawable.new_28));
                arrayList8.add(new ClockItem4(R.drawable.new_29));
                arrayList8.add(new ClockItem4(R.drawable.new_10));
                arrayList8.add(new ClockItem4(R.drawable.new_31));
                arrayList8.add(new ClockItem4(R.drawable.new_32));
                arrayList8.add(new ClockItem4(R.drawable.new_33));
                arrayList8.add(new ClockItem4(R.drawable.new_34));
                arrayList8.add(new ClockItem4(R.drawable.new_35));
                arrayList8.add(new ClockItem4(R.drawable.new_36));
                arrayList8.add(new ClockItem4(R.drawable.new_37));
                arrayList8.add(new ClockItem4(R.drawable.new_38));
                arrayList8.add(new ClockItem4(R.drawable.new_39));
                arrayList8.add(new ClockItem4(R.drawable.new_40));
                arrayList8.add(new ClockItem4(R.drawable.new_41));
                arrayList8.add(new ClockItem4(R.drawable.new_42));
                arrayList8.add(new ClockItem4(R.drawable.new_43));
                arrayList8.add(new ClockItem4(R.drawable.new_44));
                arrayList8.add(new ClockItem4(R.drawable.new_45));
                arrayList8.add(new ClockItem4(R.drawable.new_46));
                arrayList8.add(new ClockItem4(R.drawable.new_47));
                arrayList8.add(new ClockItem4(R.drawable.new_48));
                arrayList8.add(new ClockItem4(R.drawable.new_49));
                arrayList8.add(new ClockItem4(R.drawable.new_50));
                arrayList8.add(new ClockItem4(R.drawable.new_51));

                arrayList7.addAll(arrayList8);
                trendingLoader.activity.runOnUiThread(new AnalogDigitalTrendingGalleryTask(trendingLoader, 3));
                break;
            default:
                // Builds and shows a dialog with no runOnUiThread hop, so a task that lands here
                // must itself be run on the main thread.
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) target;
                int i2 = InAppPremiumActivity.ZERO_VALUE;
                // Throws NullPointerException if target is null, before any lifecycle or view
                // work.
                Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
                // In any state below RESUMED the branch skips to the final break, logging and
                // showing nothing, so a task that runs after the user has left does not pop a
                // dialog.
                if (inAppPremiumActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(inAppPremiumActivity);
                    // The analytics event name and the single string in its bundle use the same
                    // text.
                    Bundle bundle = BundleUtils.stringBundle("PREMIUM_CONGRATULATION_DIALOG", "PREMIUM_CONGRATULATION_DIALOG");
                    firebaseAnalytics.logEvent("PREMIUM_CONGRATULATION_DIALOG", bundle);
                    // Inflated with no parent, so the layout params of the root are not applied at
                    // this point; the dialog takes the view as its content below.
                    View inflate = inAppPremiumActivity.getLayoutInflater().inflate(R.layout.dialog_congratulations, null, false);
                    // i3 holds the id being looked up, and each successful lookup moves it on to
                    // the next id. When a lookup returns null, the exception at the end names
                    // exactly that view.
                    int i3 = R.id.aciv_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.aciv_close);
                    if (appCompatImageView != null) {
                        i3 = R.id.actv_privacy_policy;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.actv_privacy_policy);
                        if (appCompatTextView != null) {
                            i3 = R.id.actv_subscription;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.actv_subscription);
                            if (appCompatTextView2 != null) {
                                i3 = R.id.actv_terms_and_conditions;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.actv_terms_and_conditions);
                                if (appCompatTextView3 != null) {
                                    i3 = R.id.mcv_return_to_app;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcv_return_to_app);
                                    if (materialCardView != null) {
                                        // The layout root is itself the card, and it becomes the
                                        // whole content of the dialog.
                                        MaterialCardView materialCardView2 = (MaterialCardView) inflate;
                                        AlertDialog.Builder builder = new AlertDialog.Builder(inAppPremiumActivity);
                                        // Not cancelable, so back presses and outside taps do not
                                        // close it; it goes away only when code dismisses it.
                                        builder.setCancelable(false);
                                        builder.setView(materialCardView2);
                                        // Stored on the activity field, which each later step
                                        // reads back instead of a local variable.
                                        inAppPremiumActivity.dialog = builder.create();
                                        inAppPremiumActivity.dialog.requestWindowFeature(1);
                                        Dialog dialog2 = inAppPremiumActivity.dialog;
                                        // dialog was assigned just above from create(), so in this
                                        // flow neither this check nor the later ones throw.
                                        if (dialog2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        Window window = dialog2.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(new ColorDrawable(-16777216));
                                        }
                                        Dialog dialog3 = inAppPremiumActivity.dialog;
                                        if (dialog3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        Window window2 = dialog3.getWindow();
                                        if (window2 != null) {
                                            window2.setLayout(-1, -1);
                                        }
                                        // The subscription label's text is replaced only when a
                                        // purchased subscription is recorded; otherwise it keeps
                                        // the text from the layout.
                                        if (SharedPrefsUtil.isSubscriptionPurchased(inAppPremiumActivity)) {
                                            appCompatTextView2.setText(inAppPremiumActivity.getString(R.string.you_have_subscribed_the_premium_version));
                                        }
                                        // Each of the four clickable views gets its own listener,
                                        // built from the activity and an int.
                                        appCompatTextView3.setOnClickListener(new MultiClickListener(inAppPremiumActivity, 3));
                                        appCompatTextView.setOnClickListener(new ActivityClickListener(inAppPremiumActivity, 4));
                                        appCompatImageView.setOnClickListener(new ActionClickListener(inAppPremiumActivity, 7));
                                        materialCardView.setOnClickListener(new com.google.android.material.datepicker.MultiScreenClickListener(inAppPremiumActivity, 8));
                                        Dialog dialog4 = inAppPremiumActivity.dialog;
                                        if (dialog4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        // Set before show, so the dismiss handler is in place
                                        // however the dialog is later closed.
                                        dialog4.setOnDismissListener(new PremiumDismissListener(inAppPremiumActivity));
                                        Dialog dialog5 = inAppPremiumActivity.dialog;
                                        if (dialog5 != null) {
                                            // Breaking here leaves the switch; the exception below
                                            // is reached only when one of the five lookups failed.
                                            dialog5.show();
                                            break;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The message uses the resource name of the id left in i3. For example, if
                    // actv_subscription was not found, i3 still holds that id and the message
                    // names it.
                    String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3));
                    throw new NullPointerException(concat);
                }
                break;
        }
    }
}
