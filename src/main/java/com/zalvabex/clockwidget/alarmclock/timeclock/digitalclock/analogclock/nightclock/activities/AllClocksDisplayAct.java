/*
 * Shows a preview of one chosen clock design and lets the user make it the active on-screen clock.
 * onCreate reads the launching intent's extras, picks a layout from the clock number through
 * nested switches, adds that layout to the preview frame, and hands each action button to a
 * separate listener class. enableClock saves the choice, goes through the overlay-permission,
 * running-service and phone-permission dialogs, and on success records the enabled clock through
 * ClockPrefs and starts ServiceClock. The fields clockItem, clockNumber, position and category are
 * filled in onCreate and read later by enableClock and the two navigation methods, so those
 * methods expect onCreate to have run with an "item" extra.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import c0.ServiceStarter;

import d6.ClockDisplayBinding;

import eb.DenyButtonNoOp;
import eb.DismissClickListener;
import eb.DismissClickListener2;

import gb.ClockItem;
import gb.ClockItem2;

import ib.AdManager;

import java.util.Iterator;

import oa.ClockPrefs;

import pa.ActionClickListener;
import pa.ApplyClickListener;
import pa.BaseActivity;
import pa.CancelActionClickListener;
import pa.CancelAdDialogListener;
import pa.OverlayPermissionListener2;
import pa.PhonePermissionListener;
import pa.PremiumClickListener;
import pa.TurnOnServiceListener;
import pa.WatchAdClickListener;

import s7.ApplyClockListener;

public class AllClocksDisplayAct extends BaseActivity {

    /**
     * Starting value of position. onCreate replaces it with the "position" extra, which also falls
     * back to 0 when absent.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Container that receives the inflated clock layout. A view is added only when one of the
     * switch cases in onCreate inflated something.
     */
    public FrameLayout previewFrame;
    /**
     * Parcel taken from the "item" extra. Its clockNum drives the inner switch, setupClockPreview,
     * the CLOCK_NUMBER preference and the "clockNum" extra passed to PreviewScreenActivity.
     */
    public ClockItem2 clockItem;

    /**
     * Holds -1 until onCreate copies clockItem.clockNum into it. No case in the outer switch
     * matches -1, so that value always leads to the default branch.
     */
    public int clockNumber = -1;
    /**
     * Index given by the caller. enableClock stores it as the enabled clock number instead of
     * clockNumber when category is "smart".
     */
    public int position = DEFAULT_POSITION;
    /**
     * Views looked up by id in onCreate. clockLayoutView stays null when no switch case inflates a
     * layout, which is why onCreate checks it before adding it to the frame.
     */
    public View cancelActionLayout, themeLayout, clockLayoutView, previewLayout, premiumImage, applyClockLayout;
    public ClockDisplayBinding binding;
    public LayoutInflater layoutInflater;

    /**
     * Filled from the "category" extra. Only the value "smart" changes behaviour, by choosing
     * which number enableClock records.
     */
    public String category = "";
    /**
     * The private "Settings" preference file. enableClock writes the selected clockNum into it
     * under "CLOCK_NUMBER".
     */
    public SharedPreferences settingsPrefs;
    /**
     * Created in onCreate, which starts loading ads right away, before the intent extras are read.
     */
    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view first, so the findViewById calls
        // below search its view tree.
        binding = ClockDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The header back button goes through onBackPressed, so a tap and the system back key take
        // the same path, including its log line.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        adHelper = new AdManager(this);
        adHelper.loadAds(this);
        // Used only by the premium smart clocks. When ClockPrefs.getSavedPosition for the ad key
        // equals this value, the premium dialog is skipped. For example, a saved position of 3 and
        // an extra of 3 show no dialog, while a saved 3 and an extra of 5 show it.
        int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
        binding.hiddenImage.setVisibility(View.GONE);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        category = intent.getStringExtra("category");
        // clockNumber is assigned only here. With no "item" extra it keeps -1.
        if (intent.hasExtra("item")) {
            clockItem = intent.getParcelableExtra("item");
            clockNumber = clockItem.clockNum;
        } else {
          ClockItem digitalLiveClock = getIntent().getParcelableExtra("digital");
        }
        Boolean skipTheme = getIntent().getBooleanExtra("skipTheme", false);

        settingsPrefs = getSharedPreferences("Settings", MODE_PRIVATE);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        previewFrame = findViewById(R.id.previewLayoutframeLayout);
        cancelActionLayout = findViewById(R.id.linear_layout_cancel_action);
        themeLayout = findViewById(R.id.linear_layout_theme);
        // Both branches hide the theme row. When an item is present, the header note is hidden as
        // well.
        if (intent.hasExtra("item")) {
            themeLayout.setVisibility(View.GONE);
            binding.textHeaderNote.setVisibility(View.GONE);
        } else {
            themeLayout.setVisibility(View.GONE);
        }
        previewLayout = findViewById(R.id.linear_layout_preview);
        premiumImage = findViewById(R.id.img_anim_premium_main);
        applyClockLayout = findViewById(R.id.linear_layout_btn_applyClock);

        // i keeps a copy of clockNumber. The innermost switch at the bottom tests it again after
        // the clockItem.clockNum switch finds no match.
        int i = clockNumber;
        Log.d("DCPreviewActivity", "initialWork: called i: " + i);
        // clockNumber is taken from the clockNum of the "item" extra. Without that extra it holds
        // its initial -1, no case from 101 to 119 matches, and control goes to the default branch.
        switch (i) {
/////////////////////////////////////////////////////////////////////////       Digital Clocks

            case 101:
                // Cases 101 to 119 each inflate one digital layout and hide the premium badge.
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_211, null);
                break;

            case 102:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_1, null);
                break;


            case 103:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_13, null);
                break;

            case 104:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_4, null);
                break;

            case 105:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_2, null);
                break;

            case 106:
                // If inflation throws here, the exception is only printed and clockLayoutView
                // keeps its earlier value, null, so nothing is added to the preview frame.
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_16, null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;

            case 107:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_17, null);
                break;

            case 108:
                // When the stored digital premium status is anything other than "Subscribed", the
                // key "PDigital2" is recorded as the digital premium key. The badge is hidden on
                // both paths.
                if (!ClockPrefs.getDigital2PremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalPremiumKey(this, "PDigital2");
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_18, null);
                break;


            case 109:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_9, null);
                break;

            case 110:
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_15, null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;

            case 111:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_111, null);
                break;

            case 112:
                // Reads the default preference file directly instead of going through ClockPrefs.
                // The default "" means a missing key counts as not subscribed, so "PDigital3" is
                // recorded.
                if (!PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_3_PREMIUM_STATUS", "").equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalPremiumKey(this, "PDigital3");
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_7, null);
                break;

            case 113:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_8, null);
                break;

            case 114:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_91, null);
                break;

            case 115:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_10, null);
                break;

            case 116:
                // The test is the reverse of case 108 but has the same effect: "PDigital1" is
                // recorded only when "ANIM_1_PREMIUM_STATUS" is not "Subscribed".
                if (PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_1_PREMIUM_STATUS", "").equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalPremiumKey(this, "PDigital1");
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_3, null);
                break;

            case 117:
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_6, null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;

            case 118:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_11, null);
                break;

            case 119:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_14, null);
                break;
/////////////////////////////////////////////////////////////////////////       Smart Clocks
            default:
                // Reached for every number outside 101 to 119. When an item was given,
                // clockItem.clockNum equals i. For example, clockNum 137 matches nothing here and
                // falls through to the innermost switch on i, which inflates anim_clock_1_1.
                switch (clockItem.clockNum) {
                    case 120:
                        // Pattern shared by the premium smart cases. A subscriber only gets the
                        // badge hidden. Anyone else gets a smart premium key recorded and, unless
                        // the saved position for the given ad key matches clockItemsPosition, the
                        // watch-ad or premium dialog.
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            ClockPrefs.setSmartPremiumKey(this, "PSmart1");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_1") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_1");
                            }
                        }
                        // The layout is inflated whether or not the dialog was shown. The dialog
                        // sits on top of the preview instead of replacing it.
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_1, null);
                        break;

                    case 121:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_2, null);
                        break;

                    case 122:
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            ClockPrefs.setSmartPremiumKey(this, "PSmart2");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_2") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_2");
                            }
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_6, null);
                        break;

                    case 123:
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                            ClockPrefs.setSmartPremiumKey(this, "PSmart3");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_1") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_1");
                            }
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_3, null);
                        break;

                    case 124:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_5_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartPremiumKey(this, "PSmart5");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_5, null);
                        break;

                    case 125:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_4, null);
                        break;

                    case 126:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_7, null);
                        break;

                    case 127:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_8, null);
                        break;

                    case 128:
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            ClockPrefs.setSmartPremiumKey(this, "PSmart3");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_3") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_3");
                            }
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_9, null);
                        break;

                    case 129:
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                            ClockPrefs.setSmartPremiumKey(this, "PSmart4");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_4") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_4");
                            }
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_10, null);
                        break;

                    case 130:
                        if (ClockPrefs.getSmartPremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                            ClockPrefs.setSmartPremiumKey(this, "PSmart6");
                            if (ClockPrefs.getSavedPosition(this, "UNITY_ADS_SMART_CLOCKS_NO_6") != clockItemsPosition) {
                                showPremiumDialog("UNITY_ADS_SMART_CLOCKS_NO_6");
                            }
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_11, null);
                        break;

                    case 131:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_13, null);
                        break;
/////////////////////////////////////////////////////////////////////////       Animated Clocks

                    case 150:
                        // Animated clocks numbered 150 to 153 are matched here on
                        // clockItem.clockNum. The other animated numbers are matched by the switch
                        // on i in the default branch below.
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_4_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setAnimPremiumKey(this, "PAnim4");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9, null);
                        break;

                    case 151:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9_1, null);
                        break;

                    case 152:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_5_PREMIUM_STATUS", "").equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                        } else {
                            ClockPrefs.setAnimPremiumKey(this, "PAnim5");
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9_2, null);
                        break;

                    case 153:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9_3, null);
                        break;

                    default:
                        // These animated clocks are picked by the activity's own clock number
                        switch (i) {
                            case 136:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_1, null);
                                break;

                            case 137:
                                if (ClockPrefs.getAnim3PremiumStatus(this).equals("Subscribed")) {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                } else {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                    ClockPrefs.setAnimPremiumKey(this, "PAnim3");
                                }
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_1_1, null);
                                break;

                            case 138:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_1_2, null);
                                break;

                            case 139:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_1_3, null);
                                break;

                            case 140:
                                if (PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_1_PREMIUM_STATUS", "").equals("Subscribed")) {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                } else {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                    ClockPrefs.setAnimPremiumKey(this, "PAnim1");
                                }
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2, null);
                                break;

                            case 141:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2_1, null);
                                break;

                            case 142:
                                if (ClockPrefs.getAnim2PremiumStatus(this).equals("Subscribed")) {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                } else {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                    ClockPrefs.setAnimPremiumKey(this, "PAnim2");
                                }
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2_2, null);
                                break;

                            case 143:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2_3, null);
                                break;

                            case 144:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_3, null);
                                break;

                            case 145:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_4, null);
                                break;

                            case 146:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_5, null);
                                break;

                            case 147:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_6, null);
                                break;

                            case 148:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_7, null);
                                break;

                            case 149:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_8, null);
                                break;

                            case 154:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.m_anim_clock_1, null);
                                break;

                            // Numbers covered by none of the three switches leave clockLayoutView
                            // null. Only the range checks below can still set up a preview for
                            // them.
                            default:
                                break;
                        }
                        break;
                }
                break;
        }

        // Guards against adding a null child when no case inflated a layout or inflation threw.
        if (clockLayoutView != null) {
            previewFrame.addView(clockLayoutView);
        }
        // No switch case covers 161 to 174 or 31 to 42. For those numbers nothing is added to the
        // frame above, and these inherited setup calls are the only number-specific work done
        // here.
        if (clockNumber >= 161 && clockNumber <= 174) {
            setupSpecialClock(clockNumber);
        }
        if (clockNumber >= 31 && clockNumber <= 42) {
            setupThemedClock();
        }
        // Receives the clockNum of the item itself, not the copied field. The two are equal
        // whenever the "item" extra was present.
        setupClockPreview(clockItem.clockNum);
        if (ClockPrefs.isClockEnabled(this)) {
            if (PreferenceManager.getDefaultSharedPreferences(this).getInt("ENABLED_CLOCK_NUMBER", 0) == clockNumber) {
                binding.textDetectedNote.setVisibility(View.GONE);
                binding.textSavedNote.setVisibility(View.VISIBLE);
            }
        }
        binding.textDetectedNote.setVisibility(View.VISIBLE);
        binding.textSavedNote.setVisibility(View.GONE);
        // Click handling for each button lives in a separate listener object that keeps a
        // reference to this activity. The integer arguments are passed through to those classes
        // unchanged.
        cancelActionLayout.setOnClickListener(new CancelActionClickListener(this, 0));
        previewLayout.setOnClickListener(new ActionClickListener(this, 0));
        applyClockLayout.setOnClickListener(new ApplyClockListener(1,this));
        themeLayout.setOnClickListener(new ApplyClickListener(this, 0));
    }

    /**
     * Builds the premium offer dialog from custom_dialog_premium, with a close icon, a premium
     * button and a watch-ad button. adKey is the same preference key that onCreate compared
     * against clockItemsPosition, and it is handed to the watch-ad listener.
     */
    public final void showPremiumDialog(final String adKey) {
        AlertDialog dialog;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_premium, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.imgCancel);
        final Button button = (Button) dialogView.findViewById(R.id.btnWatchAd);
        final Button button2 = (Button) dialogView.findViewById(R.id.btnPremium);
        AlertDialog createDialog = builder.create();
        dialog = createDialog;
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither a touch outside the dialog nor the back key closes it, so it closes only through
        // its own controls, which are wired to listeners that receive the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        imageView.setOnClickListener(new CancelAdDialogListener(this, dialog));
        button2.setOnClickListener(new PremiumClickListener(this));
        // These final locals are the same objects under other names. The watch-ad listener gets
        // both buttons, the close icon and the dialog so it can act on all of them.
        final Button premiumImage = button2;
        final Button button3 = button;
        final ImageView imageView2 = imageView;
        final AlertDialog alertDialog = dialog;
        button.setOnClickListener(new WatchAdClickListener(this, premiumImage, alertDialog, button3, imageView2, adKey));

        // The dialog is shown from inside onCreate, while the activity is still being created, and
        // sits above the preview once the layout is drawn.
        dialog.show();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. Any other code is ignored without calling the
        // superclass, which the suppressed lint warning concerns.
        if (requestCode == 1) {

            // The length check avoids an index error when the results array is empty, which
            // happens when a request is interrupted. A value of 0 equals
            // PackageManager.PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0 && grantResults[0] == 0;
            if (!granted) {
                Toast.makeText(this, "Permission granted.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Log.d("DCPreviewActivity", "onBackPressed: ");
    }

    /**
     * Has the single View parameter that an android:onClick handler needs. It closes the activity
     * without the log line written by onBackPressed.
     */
    public void finishAct(View view) {
        finish();
    }

    /**
     * The View parameter fits the onClick handler form. The method runs as a chain of gates, and
     * each gate that fails shows a dialog and stops before the clock is marked enabled.
     */
    public void enableClock(View view) {

        boolean canDrawOverlays;

        // Written before any permission check, so CLOCK_NUMBER holds the chosen clock even when
        // the user declines every dialog that follows.
        settingsPrefs.edit().putInt("CLOCK_NUMBER", clockItem.clockNum).apply();
        // On API 23 and later, the draw-over-other-apps permission must be granted. Without it the
        // method shows a prompt whose YES button goes to OverlayPermissionListener2 and does
        // nothing more. Below API 23 this gate is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Draw over other apps permission needed for Always On Display to work.");
            ab.setCancelable(true);
            ab.setPositiveButton("YES", new OverlayPermissionListener2(this));
            ab.setNegativeButton("NO", DismissClickListener.INSTANCE);
            AlertDialog alertDialog = ab.create();
            alertDialog.show();
            canDrawOverlays = false;
        } else {
            canDrawOverlays = true;
        }
        if (canDrawOverlays) {

            if (Settings.canDrawOverlays(this)) {

                boolean serviceRunning = false;

                // Asks for up to Integer.MAX_VALUE entries so the list is not cut short. The loop
                // only looks for this app's own ServiceClock, which newer platform versions still
                // report to the calling app.
                ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                Iterator iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();

                // Compares fully qualified class names and stops at the first match.
                while (iterator.hasNext()) {
                    ActivityManager.RunningServiceInfo runningServiceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
                    if (ServiceClock.class.getName().equals(runningServiceInfo.service.getClassName())) {
                        serviceRunning = true;
                        break;
                    }
                }

                // When ServiceClock is not running, the user is asked to turn it on through
                // TurnOnServiceListener. The method then returns before any enabled flag is
                // written, so a later call is needed to finish applying the clock.
                if (!serviceRunning) {
                    AlertDialog.Builder ab = new AlertDialog.Builder(this);
                    ab.setTitle("Enable Digital Clock");
                    ab.setMessage("Digital Clock needs permission to run in background. Please Allow it.");

                    ab.setCancelable(true);
                    ab.setPositiveButton("Turn On", new TurnOnServiceListener(this));
                    ab.setNegativeButton("No", DismissClickListener2.INSTANCE);

                    AlertDialog alertDialog = ab.create();
                    alertDialog.show();
                    return;
                }
                // All four preference writes happen before the service start is requested.
                ClockPrefs.setClockEnabled(this, true);
                ClockPrefs.setClockApplied(this, true);
                // A smart clock is recorded by its list position instead of its clock number. For
                // example, a smart item at position 2 with clockNum 122 stores 2, while a digital
                // clock 105 stores 105.
                if (category.equals("smart")) {
                    ClockPrefs.setEnabledClockNumber(this, position);
                } else {
                    ClockPrefs.setEnabledClockNumber(this, clockNumber);
                }
                // Uses the application context for both the intent and the start call, so the
                // request is not tied to this activity's lifetime.
                ServiceStarter.start(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
                Toast.makeText(getApplicationContext(), "Clock is Applied.", Toast.LENGTH_SHORT).show();
                if (ClockPrefs.isClockEnabled(this)) {
                    if (PreferenceManager.getDefaultSharedPreferences(this).getInt("ENABLED_CLOCK_NUMBER", 0) == clockNumber) {
                        binding.textDetectedNote.setVisibility(View.GONE);
                        binding.textSavedNote.setVisibility(View.VISIBLE);
                    }
                }
                binding.textDetectedNote.setVisibility(View.VISIBLE);
                binding.textSavedNote.setVisibility(View.GONE);
            } else {
                // Reached when the first overlay check passed but the second finds the permission
                // missing. When "CLOCK_ENABLE" is false or absent, a dialog that cannot be
                // cancelled asks for the phone state permission through PhonePermissionListener.
                Boolean isPhonePermissionAllowedInternally = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("CLOCK_ENABLE", false);
                if (!isPhonePermissionAllowedInternally) {

                    AlertDialog.Builder ab = new AlertDialog.Builder(this);
                    ab.setTitle("Permission Required");

                    ab.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                    ab.setCancelable(false);
                    ab.setPositiveButton("Allow", new PhonePermissionListener(this));
                    ab.setNegativeButton("Deny", DenyButtonNoOp.INSTANCE);

                    AlertDialog alertDialog = ab.create();
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * Opens PreviewScreenActivity with the item's clockNum under "clockNum". This method reads
     * clockItem, so it needs the "item" extra that onCreate received.
     */
    public void PreviewActivityDisplay(View view) {
        Intent intent = new Intent(AllClocksDisplayAct.this, PreviewScreenActivity.class);
        intent.putExtra("clockNum", clockItem.clockNum);
        startActivity(intent);

    }

    /**
     * Sends the clockNumber field rather than clockItem.clockNum. The two values are equal when an
     * item was passed in, and without one this sends -1.
     */
    public void openAnimationPreviewActivity(View view) {
        Intent intent = new Intent(AllClocksDisplayAct.this, AnimPreviewAct.class);
        intent.putExtra("clockNum", clockNumber);
        startActivity(intent);
    }
}
