package app.alarm;

import android.content.Context;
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
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdHolder;

import app.ads3.AlarmInterstitialAdLoader;

import app.alarm.ui.AlarmAdapter;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.SharedPrefsUtil;

import ads.banner.BannerAdLoader;

import databinding.FragmentAlarmBinding;

import com.google.android.material.datepicker.s_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import coroutines.ApplicationScopes;
import coroutines.CoroutineScopes;

import java.util.List;

import scheduler.AdDispatcher;

import ads.AdHelper;

import checks.NullChecks;

import viewmodel.AlarmViewModel;

import viewutil.ViewFinder;

import model.Alarm;

import callbacks.AlarmListCallback;

import dispatch.IoDispatchers;

public class AlarmFragment extends Fragment implements AlarmListCallback {

    public static final int DEFAULT_INT;
    public AlarmViewModel alarmViewModel;
    public FragmentAlarmBinding binding;
    public RecyclerView recyclerView;
    public AlarmAdapter alarmAdapter;
    public String ringtoneUri;

    public String LOG_TAG = "Fragment_Alarm_Activity";

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Sets b0 before refreshing the permission button, which picks up a permission granted outside
     * the app.
     */
    @Override
    public final void G() {
        b0 = true;

        updateBannerVisibility();
    }

    @Override
    public final void K(View view) {
        binding.toolbar.setOnMenuItemClickListener(new AlarmTuneMenuListener(this));
    }

    /**
     * The permission button starts visible only on MIUI, then is hidden once battery optimisation
     * is ignored and auto start was recorded as granted. Both conditions must hold.
     */
    public final void updateBannerVisibility() {
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else {
            binding.permissionButton.setVisibility(View.VISIBLE);
        }
        PowerManager powerManager = (PowerManager) i().getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBatteryOptimization =
                powerManager.isIgnoringBatteryOptimizations(O().getPackageName());
        if (isIgnoringBatteryOptimization
                && PreferenceManager.getDefaultSharedPreferences(i()).getBoolean("AUTO_START_PERMISSION_GRANTED", false)) {
            binding.permissionButton.setVisibility(View.GONE);
        }

        binding.permissionButton.setOnClickListener(new ActivityClickListener(this, 5));
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        // id is updated before each lookup so that a failure reports the exact view that was
        // missing.
        int id = R.id.backarrow;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.backarrow);
        if (imageView != null) {
            id = R.id.fragment_listalarms_addAlarm;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fragment_listalarms_addAlarm);
            if (floatingActionButton != null) {
                id = R.id.fragment_listalarms_recylerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.fragment_listalarms_recylerView);
                if (recyclerView != null) {
                    id = R.id.mainBannerAdView;
                    BannerAdView bannerAdView = (BannerAdView) ViewFinder.findChildViewById(view, R.id.mainBannerAdView);
                    if (bannerAdView != null) {
                        id = R.id.permissionButton;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.permissionButton);
                        if (imageView2 != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvSetAlarmfirst;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvSetAlarmfirst);
                                if (textView != null) {
                                    // All eight child views were found, so the binding is built
                                    // only once the layout is known to be complete.
                                    FragmentAlarmBinding fragAl = new FragmentAlarmBinding((LinearLayout) view, imageView, floatingActionButton, recyclerView, bannerAdView, imageView2, toolbar, textView);
                                    binding = fragAl;
                                    if (AdHelper.shouldShowAds(N())) {
                                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(N());
                                        // number is read only for the log line and does not affect
                                        // the flow.
                                        int number = prefs.getInt("AlarmSet", 1);
                                        Log.d(LOG_TAG, "onCreate: Number Value: " + number);
                                        // The interstitial starts only while the
                                        // isFirstAlarmAdShowed flag is true, and the flag defaults
                                        // to true when it was never stored.
                                        if (SharedPrefsUtil.getBoolean(N(), "isFirstAlarmAdShowed", true)) {

                                            FragmentActivity activity = N();
                                            Resources resources = N().getResources();
                                            String string =
                                                    resources.getString(R.string.PK_Digital_Clock_Lock_Screen_Pro_Android_Alarm_interstitial);
                                            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026rm_interstitial\n        )", string);

                                            AdDispatcher dispatcher = ApplicationScopes.dispatcher;
                                            AdHolder.launch(CoroutineScopes.create(
                                                    IoDispatchers.dispatcher), null, new AlarmInterstitialAdLoader(activity, string, null), 3);
                                        }
                                    }

                                    // Ads take priority; the banner is hidden only when ads are
                                    // off and the stored preference asks for it.
                                    if (AdHelper.shouldShowAds(N())) {
                                        FragmentActivity activity = N();
                                        Context context = activity;
                                        String bannerAlarmId = AdHelper.getBannerAdId(context);
                                        NullChecks.checkParameterNotNull("bannerView", fragAl.mainBannerAdView);

                                        try {
                                            AdDispatcher dispatcher = ApplicationScopes.dispatcher;
                                            AdHolder.launch(CoroutineScopes.create(
                                                    IoDispatchers.dispatcher), null, new BannerAdLoader(
                                                    activity, bannerAlarmId, fragAl.mainBannerAdView, null), 3);
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (SharedPrefsUtil.shouldHideBanner(N())) {
                                        // 4 is View.INVISIBLE, so the banner keeps its space in
                                        // the layout.
                                        fragAl.mainBannerAdView.setVisibility(4);
                                    }

                                    // Reads the system default alarm tone so the tune picker can
                                    // preselect it. Any failure, including a null default URI, is
                                    // swallowed and ringtoneUri keeps its previous value.
                                    try {
                                        ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(k(),
                                                        RingtoneManager.TYPE_ALARM)
                                                .toString();
                                        RingtoneManager.getRingtone(k(), Uri.parse(ringtoneUri));
                                    } catch (Exception e) {
                                    }
                                    TextView textView2 = fragAl.tvSetAlarmfirst;
                                    alarmAdapter = new AlarmAdapter(this, textView2);

                                    alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
                                    LiveData<List<Alarm>> alarms = alarmViewModel.repository.alarms;
                                    FragmentViewLifecycleOwner viewLifecycleOwner = this.m0;
                                    // The view owner exists only between onCreateView and
                                    // onDestroyView; failing here is better than observing with no
                                    // owner.
                                    if (viewLifecycleOwner == null) {
                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                                                + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                    }
                                    // Observing with the view lifecycle owner stops updates after
                                    // onDestroyView, so the adapter never receives a list for a
                                    // discarded view.
                                    alarms.observe(viewLifecycleOwner, new Observer() {
                                        @Override
                                        public final void onChanged(Object obj) {
                                            List<Alarm> list = (List<Alarm>) obj;
                                            // A null list leaves the adapter showing its previous
                                            // items.
                                            if (list != null) {
                                                AlarmAdapter adapter = alarmAdapter;
                                                adapter.items = list;
                                                adapter.refresh();
                                            }
                                        }
                                    });

                                    // Called here as well as from G so the button state is correct
                                    // on first display, before G runs.
                                    updateBannerVisibility();

                                    fragAl.backarrow.setOnClickListener(new ActionClickListener(this, 8));
                                    RecyclerView recyclerView2 = binding.fragmentListalarmsRecylerView;
                                    this.recyclerView = recyclerView2;
                                    k();
                                    // 1 is the vertical orientation.
                                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                                    this.recyclerView.setAdapter(alarmAdapter);

                                    // Adds a new alarm from the floating button.
                                    binding.fragmentListalarmsAddAlarm.setOnClickListener(new s_2(this, 9));
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id still holds the last id tried, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
