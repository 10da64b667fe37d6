/*
 * Shows a list of help videos. On create, it refills a shared static list with seven entries, in a
 * fixed order. Each entry pairs a localized title from string resources with a fixed video id. The
 * same list is then handed to a HelpVideoAdapter on a vertical RecyclerView. The adapter also gets
 * a click action from this activity, and the back button gets its own listener.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import ui.binding.ActivityHelpVideoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class HelpVideoActivity extends AppCompatActivity {
    /**
     * The Kotlin lazy delegate builds the binding on the first getValue call and caches it. The
     * later getValue in onCreate therefore returns the same instance whose root was set as the
     * content view.
     */
    public final Lazy binding = LazyKt.lazy(new BindingProvider(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityHelpVideoBinding) this.binding.getValue()).rootLayout);

        ActivityHelpVideoBinding helpBinding = (ActivityHelpVideoBinding) this.binding.getValue();

        helpBinding.backButton.setOnClickListener(new ActivityClickListener(this, 5));
        helpBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Shared list of help video titles and their YouTube video ids
        ArrayList<HelpVideo> arrayList = HelpVideoList.items;
        // The list is static and shared, so it is cleared first. Without this, each time the
        // activity is created again, another seven entries would be added and the list would show
        // duplicates.
        arrayList.clear();

        String string1 = getResources().getString(2131821037);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        arrayList.add(new HelpVideo(string1, "i9MIJAxWtS8"));

        String string2 = getResources().getString(2131821038);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(new HelpVideo(string2, "khWQkMZnuD8"));

        String string3 = getResources().getString(2131821039);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(new HelpVideo(string3, "VveJKZ8tZlM"));

        String string4 = getResources().getString(2131821040);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(new HelpVideo(string4, "FPqjXKcZZ3s"));

        String string5 = getResources().getString(2131821041);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new HelpVideo(string5, "ysoYpfFOfig"));

        String string6 = getResources().getString(2131821042);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(new HelpVideo(string6, "KS3YyRTRYCw"));

        String string7 = getResources().getString(2131821043);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(new HelpVideo(string7, "3SyBY9OAP6c"));

        // The adapter gets the same list object that was just filled, so any later change to
        // HelpVideoList.items also changes the data the adapter holds.
        helpBinding.recyclerView.setAdapter(new HelpVideoAdapter(this, arrayList, new ActivityAction(this, 29)));
    }
}
