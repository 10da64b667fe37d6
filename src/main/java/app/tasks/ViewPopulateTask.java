/*
 * Runs one of two jobs picked by kind, each casting target to what it needs. Kind 2 fills the
 * items list of an AnimationClocksActivity loader with 24 fixed AnimationClockItem entries. It
 * then posts a CountryAnimationGalleryTask with kind 3 for that loader to the activity's UI
 * thread. Kind 3 replaces the time held by a ClockTickTask's activity with the current moment and
 * then calls showTime. Any other kind matches no case and does nothing.
 */
package app.tasks;

import android.text.format.Time;


import app.clock.ClockTickTask;
import models.AnimationClockItem;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;

public final class ViewPopulateTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewPopulateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * @noinspection deprecation
     */
    @Override
    public final void run() {
        // Arrow cases do not fall through, so kind 2 never continues into the kind 3 branch.
        switch (kind) {
            case 2 -> {
                AnimationClocksActivity.Loader loader = (AnimationClocksActivity.Loader) target;
                ArrayList<AnimationClockItem> arrayList = loader.items;
                // Entries are collected locally and appended in one addAll; each holds a drawable,
                // an int and a flag. Running again on the same loader appends a second copy of all
                // of them.
                ArrayList<AnimationClockItem> arrayList2 = new ArrayList<>();
                arrayList2.add(new AnimationClockItem(R.drawable.anim_one, 155, true));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_two, 154, true));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_three, 156, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_four, 157, true));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_five, 140, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_six, 137, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_seven, 138, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_eight, 139, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_nine, 145, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_ten, 152, true));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_eleven, 151, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twelve, 153, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_thirteen, 144, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_fourteen, 146, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_fifteen, 148, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_sixteen, 149, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_eighteen, 158, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_nineteen, 159, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twenty, 160, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twentyone, 161, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twentytwo, 136, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twentythree, 141, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twentyfive, 142, false));
                arrayList2.add(new AnimationClockItem(R.drawable.anim_twentyfour, 143, false));
                arrayList.addAll(arrayList2);
                // The follow-up runs on the UI thread with the same loader, after the list already
                // holds the new entries.
                loader.activity.runOnUiThread(new androidx.activity.CountryAnimationGalleryTask(loader, 3));
            }
            case 3 -> {
                ClockTickTask clockTickTask = (ClockTickTask) target;
                // A new Time for the device's current zone replaces the activity's field on every
                // run, so a change of time zone takes effect the next time this runs.
                clockTickTask.activity.time = new Time(Time.getCurrentTimezone());
                // A newly built Time does not hold the current moment until this call, so it must
                // come before showTime.
                clockTickTask.activity.time.setToNow();
                // showTime is called directly, with no runOnUiThread hop, so this kind depends on
                // the thread that runs the task.
                clockTickTask.activity.showTime();
            }
        }
    }
}
