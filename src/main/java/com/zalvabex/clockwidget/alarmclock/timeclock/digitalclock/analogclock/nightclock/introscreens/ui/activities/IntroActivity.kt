/*
 * Shows a full-screen intro screen whose resources follow a saved language choice, binds it to an
 * IntroViewModel, and drives it with a repeating task. attachBaseContext runs before onCreate, so
 * the locale is set before the layout is inflated. onCreate builds the binding, passes the view
 * model the launching intent's nested bundle, and starts a Timer that runs a RefreshTask every 100
 * ms. The companion's startIntroAnimations reads that binding, so it must only be called after
 * onCreate has set it.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.introscreens.ui.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.AdHelper
import app.listeners.SharedPrefsUtil
import com.bumptech.glide.Glide
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import databinding.ActivityIntroBinding
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.RefreshTask
import utils.ActivityUtils
import viewmodels.IntroViewModel

class IntroActivity : AppCompatActivity() {
    val layoutId = R.layout.activity_intro
    lateinit var binding: ActivityIntroBinding
    /**
     * Null until onCreate creates it; a Timer runs its tasks on its own background thread, not the
     * main thread.
     */
    var timer: Timer? = null
    var refreshTask : RefreshTask? = null
    var adHelper: AdHelper? = null
    var isAdLoaded : Boolean = false
    var isAdFailed : Boolean = false
    var isNavigated : Boolean = false
    /**
     * Created on first access, which happens in onCreate; a ViewModelProvider keyed to this
     * activity returns the same instance after a configuration change such as rotation.
     */
    val viewModel: IntroViewModel by lazy { ViewModelProvider(this).get(IntroViewModel::class.java) }
    val timeoutMillis: Int = 15000
    val timerPeriodMillis: Int = 100

    override fun attachBaseContext(newBase: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        // Falls back to "en" when no language has been saved; the stored code becomes the locale
        // for every resource this activity loads.
        val locale = Locale(preferences.getString("language", "en")!!)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // The insets controller exists only from API 30; older versions hide the status bar with
        // the legacy fullscreen flag instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val insetsController = window.insetsController
            insetsController?.hide(WindowInsets.Type.statusBars())
        }else{
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // If the extras are missing or have no "bundle" entry, init receives null.
        viewModel.init(intent.extras?.getBundle("bundle"))
        binding.vm = viewModel
        timer = Timer()
        refreshTask = RefreshTask(this, 1)
        // The first run has no delay, then one run follows every timerPeriodMillis, e.g. 10 runs
        // per second at 100 ms.
        timer!!.schedule(refreshTask, 0, timerPeriodMillis.toLong())
        ActivityUtils.prepare(this)
        CoroutineScope(Dispatchers.IO).launch {
        }
        CoroutineScope(Dispatchers.IO).launch {
        }
        // Reset to false every time this activity is created, not only the first time.
        SharedPrefsUtil.setBooleanPref(this, "IS_APP_OPEN_AD_LOAD_FOR_FIRST_TIME", false)
    }
    companion object{

        const val DEFAULT_VALUE = 0
        /**
         * Touches views and starts animators, so call it on the main thread after onCreate; before
         * that, the lateinit binding throws.
         */
        fun startIntroAnimations(introActivity: IntroActivity){
            introActivity.binding.linearIntro.visibility = View.VISIBLE
            // Loads the icon by its number: 0x7f100020 is drawable ic_launcher, pinned in
            // res/values/public.xml.
            Glide.with(introActivity).load(2131755040).into(introActivity.binding.appIcon)
            AlphaAnimation(0.0f, 1.0f).setDuration(1000)
            val fadeInAnimation = AlphaAnimation(0.1f, 1.0f)
            fadeInAnimation.setDuration(1500)

            // Each view starts 300 px away from its final place and slides back to 0; the sign
            // picks the side, so the icon drops in from above.
            val moveAnimation0 = ObjectAnimator.ofFloat(introActivity.binding.appIcon, "translationY", -300f, 0f)
            moveAnimation0.duration = 1000
            val moveAnimation1 = ObjectAnimator.ofFloat(introActivity.binding.skipDescText, "translationY", 300f, 0f)
            moveAnimation1.duration = 1500
            val moveAnimation2 = ObjectAnimator.ofFloat(introActivity.binding.txtRelax, "translationX", -300f, 0f)
            moveAnimation2.duration = 2000
            val moveAnimation3 = ObjectAnimator.ofFloat(introActivity.binding.everydayIsWeekend, "translationY", -300f, 0f)
            moveAnimation3.duration = 2000
            val moveAnimation4 = ObjectAnimator.ofFloat(introActivity.binding.txtSleep, "translationX", 300f, 0f)
            moveAnimation4.duration = 1500
            val moveAnimation5 = ObjectAnimator.ofFloat(introActivity.binding.tvAreyouready, "translationY", 300f, 0f)
            moveAnimation5.duration = 1500

            val animatorSet = AnimatorSet()
            // All six start together but finish at different times: the icon at 1000 ms, and the
            // two 2000 ms slides last.
            animatorSet.playTogether(moveAnimation0, moveAnimation1, moveAnimation2,
                moveAnimation3, moveAnimation4, moveAnimation5)
            animatorSet.start()
        }
    }

}
