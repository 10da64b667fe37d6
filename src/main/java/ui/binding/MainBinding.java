/*
 * Holds references to the main screen's views: the drawer, navigation menu, recycler list, ad
 * views and toolbar icons. Nothing is inflated or looked up here; callers build it from views they
 * already hold.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.nativeads.TemplateView;

public final class MainBinding {
  public final DrawerLayout drawerLayout;

  public final View view;

  public final BannerAdView bannerAdView;

  public final RecyclerView mainRecycler;

  public final TemplateView nativeAdTemplate;

  public final NavigationView navigationView;

  public final ImageView closeIcon;

  public final ImageView menuIcon;

  public final ImageView settingsIcon;

  public final ConstraintLayout rootLayout;

  /**
   * The rootView argument is not stored, so rootLayout is the only ConstraintLayout kept. No
   * argument is checked for null.
   */
  public MainBinding(ConstraintLayout rootView, DrawerLayout drawerLayout, View view,
      BannerAdView bannerAdView, RecyclerView mainRecycler, TemplateView nativeAdTemplate,
      NavigationView navigationView, ImageView closeIcon, ImageView menuIcon,
      ImageView settingsIcon, ConstraintLayout rootLayout) {
    this.drawerLayout = drawerLayout;
    this.view = view;
    this.bannerAdView = bannerAdView;
    this.mainRecycler = mainRecycler;
    this.nativeAdTemplate = nativeAdTemplate;
    this.navigationView = navigationView;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.settingsIcon = settingsIcon;
    this.rootLayout = rootLayout;
  }
}
