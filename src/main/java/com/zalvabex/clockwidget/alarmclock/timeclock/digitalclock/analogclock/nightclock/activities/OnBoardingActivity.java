/*
 * Runs a two-page onboarding flow in a ViewPager. The nested adapter returns the second fragment
 * for index 1 and the first for any other index. The activity registers itself as page-change
 * listener, but those callbacks are empty. Back moves to page 0 first and only leaves from there.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import onboarding.OnBoardingFirstFragment;
import onboarding.OnBoardingSecondFragment;

public class OnBoardingActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Non-static inner class, so each instance is tied to this activity.
     */
    public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
        public OnboardingPagerAdapter(FragmentManager fm) {
            // Mode 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) passed to the adapter base; getItem and getCount below supply the pages and the page
            // count.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int i) {
            // Only index 1 gives the second page; 0, and any other index, gives the first.
            if (i == 1) {
                return new OnBoardingSecondFragment();
            }
            return new OnBoardingFirstFragment();
        }

        @Override
        public int getCount() {
            // Must agree with getItem: indexes 0 and 1 are the only pages.
            return 2;
        }

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboardingg);
        viewPager = findViewById(R.id.viewpager);
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0, true);
        // Added after the adapter is set; the page callbacks do nothing.
        viewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onBackPressed() {
        // From page 1, back returns to page 0; from page 0 it falls through to the default
        // behavior, which closes the activity.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
