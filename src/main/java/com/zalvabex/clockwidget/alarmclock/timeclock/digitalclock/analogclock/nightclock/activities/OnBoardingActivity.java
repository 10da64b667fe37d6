package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;
import androidx.viewpager.widget.ViewPager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import onboarding.OnBoardingFirstFragment;
import onboarding.OnBoardingSecondFragment;

/**
 * Two-page onboarding pager; the page-change callbacks are left empty.
 */
public class OnBoardingActivity extends AppCompatActivity implements ViewPager.i_2 {
    public ViewPager viewPager;

    @Override
    public void o(float v, int i, int i1) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public final class OnboardingPagerAdapter extends l0_2 {
        public OnboardingPagerAdapter(FragmentManager fm) {
            // Mode 1 passed to the adapter base; q and d below supply the pages and the page
            // count.
            super(fm, 1);
        }

        @Override
        public Fragment q(int i) {
            // Page 1 is the second fragment; any other index, including 0, gives the first
            // fragment.
            if (i == 1) {
                return new OnBoardingSecondFragment();
            }
            return new OnBoardingFirstFragment();
        }

        @Override
        public int d() {
            // Must agree with q: indexes 0 and 1 are the only pages.
            return 2;
        }

    }

    @Override
    public void t(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboardingg);
        viewPager = findViewById(R.id.viewpager);
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Values below 1 are raised to the ViewPager default of 1, so the neighbouring page is
        // still kept.
        viewPager.setOffscreenPageLimit(0);
        // Goes to page 0 with smooth scrolling at start-up.
        viewPager.z(0, true);
        viewPager.b(this);

    }

    @Override
    public void v(int i) {

    }

    @Override
    public void onBackPressed() {
        // Back from page 1 returns to the first page; only on page 0 does it leave the activity.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
