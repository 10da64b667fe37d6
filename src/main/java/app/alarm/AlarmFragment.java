/*
 * Shows the saved alarms in a vertical RecyclerView, with a toolbar, back arrow, add button,
 * permission button and banner slot, and keeps the alarm tone choice. onCreateView finds every
 * required child, builds the binding, starts ad loads when ads are enabled and resolves the tone
 * into ringtoneUri. It then wires the LiveData observer and the click listeners. onViewCreated,
 * onResume and updateBannerVisibility all use binding, so they depend on onCreateView having
 * finished. AlarmTuneMenuListener reads ringtoneUri to preselect the system picker, started with
 * request code 1, and onActivityResult writes the picked tone back to ringtoneUri and the default
 * preferences.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHolder;

import app.ads.loaders.AlarmInterstitialAdLoader;

import app.alarm.ui.AlarmAdapter;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.SharedPrefsUtil;

import ads.banner.BannerAdLoader;

import databinding.FragmentAlarmBinding;

import com.google.android.material.datepicker.MultiScreenClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import app.ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.AlarmViewModel;

import viewbinding.ViewBindings;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import app.alarm.callback.AlarmFragmentHost;

public class AlarmFragment extends Fragment implements AlarmFragmentHost {

    /**
     * Obtained in onCreateView through ViewModelProvider(this), so the same instance is returned
     * for this fragment across configuration changes; its repository's alarms LiveData feeds the
     * list.
     */
    public AlarmViewModel alarmViewModel;
    /**
     * Null until onCreateView completes; onViewCreated, onResume and updateBannerVisibility
     * dereference it without a check, so they must not run earlier.
     */
    public FragmentAlarmBinding binding;
    public RecyclerView recyclerView;
    public AlarmAdapter alarmAdapter;
    /**
     * The tone as a URI string. It is set first from the system default alarm tone, overridden by
     * ALARM_TONE_URI when one is saved, and updated by onActivityResult. AlarmTuneMenuListener
     * parses it as the picker's current selection. It can be null when the default lookup fails
     * and nothing was saved.
     */
    public String ringtoneUri;

    /**
     * Tag for the debug line that logs the AlarmSet count.
     */
    public String LOG_TAG = "Fragment_Alarm_Activity";

    /**
     * Resumes before refreshing the permission button, which picks up a permission granted outside
     * the app.
     */
    @Override
    public final void onResume() {
        super.onResume();

        updateBannerVisibility();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Tune menu clicks go to AlarmTuneMenuListener, which needs this fragment both to read
        // ringtoneUri and to start the picker so the result comes back to onActivityResult.
        binding.toolbar.setOnMenuItemClickListener(new AlarmTuneMenuListener(this));
    }

    /**
     * Drives the permission button, not the banner. The button is shown only when
     * MainActivity.isMiui() returns true, then hidden again when the app is already exempt from
     * battery optimizations and AUTO_START_PERMISSION_GRANTED is true. E.g. isMiui true, exempt
     * true and flag false leaves it visible; isMiui false hides it whatever the other two are.
     */
    public final void updateBannerVisibility() {
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else {
            binding.permissionButton.setVisibility(View.VISIBLE);
        }
        PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBatteryOptimization =
                powerManager.isIgnoringBatteryOptimizations(requireContext().getPackageName());
        if (isIgnoringBatteryOptimization
                && PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("AUTO_START_PERMISSION_GRANTED", false)) {
            binding.permissionButton.setVisibility(View.GONE);
        }

        // setOnClickListener replaces the previous listener, so calling this from both
        // onCreateView and onResume does not stack handlers.
        binding.permissionButton.setOnClickListener(new ActivityClickListener(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /** The tune picker (AlarmTuneMenuListener, request 1): the picked tone becomes the alarm sound. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves ringtoneUri and the
        // saved preference as they were; a null picked URI is ignored the same way.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri picked = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (picked != null) {
                ringtoneUri = picked.toString();
                // Saved so that the next onCreateView restores this pick instead of the system
                // default.
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("ALARM_TONE_URI", ringtoneUri).apply();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. Each required child is then looked up in
        // turn, and id is set just before each lookup so the exception at the end names the first
        // one missing. E.g. if no toolbar is found, id is R.id.toolbar and that resource name is
        // reported.
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        int id = R.id.backarrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backarrow);
        if (imageView != null) {
            id = R.id.fragment_listalarms_addAlarm;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fragment_listalarms_addAlarm);
            if (floatingActionButton != null) {
                id = R.id.fragment_listalarms_recylerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_listalarms_recylerView);
                if (recyclerView != null) {
                    id = R.id.mainBannerAdView;
                    BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.mainBannerAdView);
                    if (bannerAdView != null) {
                        id = R.id.permissionButton;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.permissionButton);
                        if (imageView2 != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvSetAlarmfirst;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSetAlarmfirst);
                                if (textView != null) {
                                    // Built only after all seven children were found; the root
                                    // must be a LinearLayout or the cast throws.
                                    FragmentAlarmBinding fragAl = new FragmentAlarmBinding((LinearLayout) view, imageView, floatingActionButton, recyclerView, bannerAdView, imageView2, toolbar, textView);
                                    binding = fragAl;
                                    // The interstitial loads only when ads are enabled and
                                    // isFirstAlarmAdShowed reads true, which is also the default
                                    // when the flag was never stored. The AlarmSet count is read
                                    // and logged but plays no part in the decision.
                                    if (AdHelper.isAdEnabled(requireActivity())) {
                                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
                                        int number = prefs.getInt("AlarmSet", 1);
                                        Log.d(LOG_TAG, "onCreate: Number Value: " + number);
                                        if (SharedPrefsUtil.getBooleanPref(requireActivity(), "isFirstAlarmAdShowed", true)) {

                                            FragmentActivity activity = requireActivity();
                                            Resources resources = requireActivity().getResources();
                                            String string =
                                                    resources.getString(R.string.PK_Digital_Clock_Lock_Screen_Pro_Android_Alarm_interstitial);
                                            // Throws before any load starts if the ad unit string
                                            // is null.
                                            Intrinsics.checkNotNullExpressionValue(string, "activity.resources.getSt\u2026rm_interstitial\n        )");

                                            // Runs in a new IO-dispatcher scope that is not tied
                                            // to this fragment's lifecycle, so leaving the screen
                                            // does not cancel it.
                                            AdHolder.launch(CoroutineScopeKt.CoroutineScope(
                                                    Dispatchers.getIO()), null, new AlarmInterstitialAdLoader(activity, string, null), 3);
                                        }
                                    }

                                    // With ads enabled the banner is loaded into mainBannerAdView.
                                    // Otherwise it is made invisible only when shouldHideBanner
                                    // says so, and is left as inflated in every other case.
                                    if (AdHelper.isAdEnabled(requireActivity())) {
                                        FragmentActivity activity = requireActivity();
                                        Context context = activity;
                                        String bannerAlarmId = AdHelper.getBannerAdId(context);
                                        Intrinsics.checkNotNullParameter(fragAl.mainBannerAdView, "bannerView");

                                        try {
                                            AdHolder.launch(CoroutineScopeKt.CoroutineScope(
                                                    Dispatchers.getIO()), null, new BannerAdLoader(
                                                    activity, bannerAlarmId, fragAl.mainBannerAdView, null), 3);
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (SharedPrefsUtil.shouldHideBanner(requireActivity())) {
                                        // 4 is View.INVISIBLE: the slot keeps its space in the
                                        // layout, unlike GONE.
                                        fragAl.mainBannerAdView.setVisibility(4);
                                    }

                                    // Reads the system default alarm tone so the tune picker can
                                    // preselect it. Any failure, including a null default URI, is
                                    // swallowed and ringtoneUri keeps its previous value. A sound
                                    // picked before (ALARM_TONE_URI) takes its place.
                                    try {
                                        ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getContext(),
                                                        RingtoneManager.TYPE_ALARM)
                                                .toString();
                                        RingtoneManager.getRingtone(getContext(), Uri.parse(ringtoneUri));
                                    } catch (Exception e) {
                                    }
                                    ringtoneUri = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("ALARM_TONE_URI", ringtoneUri);
                                    TextView textView2 = fragAl.tvSetAlarmfirst;
                                    // Created before the observer is registered, since onChanged
                                    // writes straight into alarmAdapter.
                                    alarmAdapter = new AlarmAdapter(this, textView2);

                                    alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
                                    // Observed with the view's lifecycle owner, so the observer is
                                    // removed when the view is destroyed and a recreated view does
                                    // not leave an earlier observer updating this adapter.
                                    LiveData<List<Alarm>> alarms = alarmViewModel.repository.alarms;
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    if (viewLifecycleOwner == null) {
                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                                                + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                    }
                                    alarms.observe(viewLifecycleOwner, new Observer() {
                                        @Override
                                        public final void onChanged(Object obj) {
                                            // A null list is ignored. Otherwise the adapter's list
                                            // is replaced wholesale and notifyDataSetChanged
                                            // redraws every row, with no per-item diffing.
                                            List<Alarm> list = (List<Alarm>) obj;
                                            if (list != null) {
                                                AlarmAdapter adapter = alarmAdapter;
                                                adapter.items = list;
                                                adapter.notifyDataSetChanged();
                                                // The empty label comes back once the last alarm is deleted.
                                                adapter.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                                            }
                                        }
                                    });

                                    // Called here as well as from onResume so the button state is correct
                                    // on first display, before onResume runs.
                                    updateBannerVisibility();

                                    fragAl.backarrow.setOnClickListener(new ActionClickListener(this, 8));
                                    RecyclerView recyclerView2 = binding.fragmentListalarmsRecylerView;
                                    this.recyclerView = recyclerView2;
                                    // Orientation 1 is vertical; the list is not reversed.
                                    recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                                    this.recyclerView.setAdapter(alarmAdapter);

                                    binding.fragmentListalarmsAddAlarm.setOnClickListener(new MultiScreenClickListener(this, 9));
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; id holds that view's resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
