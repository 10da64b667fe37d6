/*
 * Shows a preview of one clock design, picked by the ClockItem passed in the starting Intent, and
 * lets the user apply it as the active clock. onCreate maps the item's clockNum through nested
 * switches to one layout and inflates it into the preview frame. For some designs with no recorded
 * subscription, it stores a product name and may open a premium dialog keyed by an ad name.
 * enableClock saves the clock number, then requires the overlay permission and then the
 * phone-state permission before it marks the clock enabled and starts ServiceClock. Every click
 * handler reads clockItem, so onCreate must have set it first.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import d6.ClockDisplayBinding;

import eb.DenyButtonNoOp;
import eb.DismissClickListener;

import gb.ClockItem;

import ib.AdManager;

import java.util.Objects;

import oa.ClockPrefs;

import pa.BaseActivity;
import pa.DismissDialogListener;
import pa.PremiumClickListener2;
import pa.WatchAdListener;
import pa.OverlayPermissionListener;
import pa.ActionClickListener;
import pa.ApplyClickListener;
import pa.PermissionDialogListener;

import s7.ApplyClockListener;

/**
 * Screen for previewing and applying one clock design; the view fields below are looked up once in
 * onCreate and then shared by the click handlers.
 */
public class DigitalClocksDisplayActivity extends BaseActivity {
    /**
     * Starts at -1 from the constructor; only the range checks after inflation and a log line read
     * it.
     */
    public int clockIndex;
    /**
     * Layout inflated for the selected clockNum; it stays null when no branch inflates anything.
     */
    public View clockLayoutView;
    /**
     * Premium badge view; every branch that touches it in this file sets it INVISIBLE.
     */
    public View premiumImage;
    /**
     * Obtained from the system service in onCreate and used for every clock layout inflation.
     */
    public LayoutInflater layoutInflater;
    /**
     * Tapping it opens AnimPreviewAct for the current clockNum.
     */
    public View themeLayout;
    public View previewLayout;
    /**
     * The "Settings" preferences file in private mode; enableClock writes CLOCK_NUMBER into it.
     */
    public SharedPreferences preferences;
    /**
     * Container that receives the inflated clock layout as its preview.
     */
    public FrameLayout previewFrame;
    /**
     * Layout wrapping the apply button; its listener is attached at the end of onCreate.
     */
    public View applyButtonLayout;
    /**
     * Layout wrapping the cancel action; its listener is attached at the end of onCreate.
     */
    public View cancelLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Clock chosen on the previous screen, read from the "listdigi" Parcelable extra; clockNum
     * drives layout choice, premium handling and the saved clock number.
     */
    public ClockItem clockItem;

    /**
     * Created and initialized at the start of onCreate, before any premium dialog can open.
     */
    public AdManager adManager;
    /**
     * View binding for the activity layout; enableClock later uses it to switch the apply and
     * applied labels.
     */
    public ClockDisplayBinding binding;

    /**
     * Sets the -1 default so that, unless another value is assigned, neither index range in
     * onCreate (161 to 174 and 31 to 42) matches.
     */
    public DigitalClocksDisplayActivity() {
        this.clockIndex = -1;
    }

    /**
     * Builds the preview. It reads the Intent, looks up views, inflates the layout for clockNum,
     * runs index-based setup and wires the buttons, in that order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must inflate before setContentView, so that the findViewById lookups below
        // search this layout.
        binding = ClockDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adManager = new AdManager(this);
        adManager.initialize(this);
        // The back icon routes through onBackPressed, so both it and the system back key run the
        // same logging path.
        ImageView backIv = binding.backButton;
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // The clock only arrives as the "listdigi" extra; if that extra is absent, clockItem stays
        // null and the requireNonNull before the switch throws NullPointerException, ending
        // onCreate.
        Intent in1 = getIntent();
        if (in1.hasExtra("listdigi")) {
            clockItem = (ClockItem) in1.getParcelableExtra("listdigi");
        }
        getIntent().getBooleanExtra("skipTheme", false);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
        preferences = getSharedPreferences("Settings", 0);
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
        layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        // These lookups use ids inside the layout that was just set as content; a missing id would
        // return null and fail when its listener is set.
        previewFrame = findViewById(R.id.previewLayoutframeLayout);
        cancelLayout = findViewById(R.id.linear_layout_cancel_action);
        themeLayout = findViewById(R.id.linear_layout_theme);
        previewLayout = findViewById(R.id.linear_layout_preview);
        premiumImage = findViewById(R.id.img_anim_premium_main);
        applyButtonLayout = findViewById(R.id.linear_layout_btn_applyClock);
        // clockIndex is still -1 here unless something else has set it.
        Log.d("DCPreviewActivity", "initialWork: called i: " + clockIndex);
        // The outer switch covers clockNum 100 to 119 (digital layouts). Its default nests further
        // switches for 120 to 131 (smart), 150 to 153, the single value 154, and 136 to 149
        // (animated). Each layout is inflated with a null parent, so the root's XML layout params
        // are not applied and previewFrame.addView uses default ones.
        switch (Objects.requireNonNull(clockItem).clockNum) {
            case 100:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_12, null);
                break;
            case 101:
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
                // When the stored digital premium status is anything other than "Subscribed", the
                // code records "PDigital1" as the product for this design and may ask the user to
                // subscribe or watch an ad. Either way, the layout below is inflated.
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital1");
                    // The tapped list position defaults to 0 when the extra is missing.
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    // The dialog is skipped only when the int stored under this ad key equals the
                    // list position. For example, a stored 3 with position 3 shows nothing, while
                    // a stored 3 with position 5 shows the dialog. The key is passed on so the
                    // dialog's watch-ad listener gets the same name.
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_1") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_1");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_2, null);
                break;
            case 106:
                // The try wraps the inflation. A runtime failure such as an inflate error is
                // printed, clockLayoutView stays null, and the later null check skips adding it to
                // the frame.
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_16, null);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 107:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_17, null);
                break;
            case 108:
                // Records "PDigital2" without subscription but, unlike the cases with an ad key,
                // never opens the premium dialog.
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital2");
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
                // Same pattern as the other ad-keyed digital cases, with "PDigital8" and its own
                // key, inside a try. If the ClockPrefs read or the inflation throws, the error is
                // printed and the preview frame stays empty.
                try {
                    if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                        premiumImage.setVisibility(View.INVISIBLE);
                        ClockPrefs.setDigitalProduct(this, "PDigital8");
                        int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                        if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_8") != clockItemsPosition) {
                            showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_8");
                        }
                    } else {
                        premiumImage.setVisibility(View.INVISIBLE);
                    }
                    clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_15, null);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 111:
                premiumImage.setVisibility(View.INVISIBLE);
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_5, null);
                break;
            case 112:
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital4");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_4") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_4");
                    }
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
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital5");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_5") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_5");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_10, null);
                break;
            case 116:
                // "PDigital2" is also recorded by another case, so two designs write the same
                // product name, each with its own ad key.
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital2");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_2") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_2");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_3, null);
                break;
            case 117:
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital3");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_3") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_3");
                        break;
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                    break;
                }
                break;
            case 118:
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital6");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_6") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_6");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_11, null);
                break;
            case 119:
                if (!ClockPrefs.getDigitalPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setDigitalProduct(this, "PDigital7");
                    int clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getInt(this, "UNITY_ADS_DIGI_CLOCKS_NO_7") != clockItemsPosition) {
                        showPremiumDialog("UNITY_ADS_DIGI_CLOCKS_NO_7");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                clockLayoutView = layoutInflater.inflate(R.layout.digital_layout_14, null);
                break;
            // A clockNum outside 100 to 119 falls into this nested switch. For example, 140 misses
            // this level and the next, takes the next default, fails the 154 test, and reaches the
            // innermost case 140, which inflates anim_clock_2.
            default:
                switch (clockItem.clockNum) {
                    case 120:
                        // Smart designs read their own status keys from the default
                        // SharedPreferences, not from "Settings"; a missing key yields "", which
                        // does not equal "Subscribed".
                        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_4_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart4");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_1, null);
                        break;
                    case 121:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_1_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart1");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_2, null);
                        break;
                    case 122:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_6, null);
                        break;
                    case 123:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_6_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart6");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_3, null);
                        break;
                    case 124:
                        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_5_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart5");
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
                        // This case reads the status through ClockPrefs.getSmart3PremiumStatus,
                        // not the default-preferences key used by the neighbouring smart cases.
                        if (!ClockPrefs.getSmart3PremiumStatus(this).equals("Subscribed")) {
                            premiumImage.setVisibility(View.INVISIBLE);
                            ClockPrefs.setSmartProduct(this, "PSmart3");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_8, null);
                        break;
                    case 128:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_2_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart2");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_9, null);
                        break;
                    case 129:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_10, null);
                        break;
                    case 130:
                        if (PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_7_PREMIUM_STATUS", "").equals("Subscribed")) {
                            ClockPrefs.setSmartProduct(this, "PSmart7");
                        } else {
                            premiumImage.setVisibility(View.INVISIBLE);
                        }
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_11, null);
                        break;
                    case 131:
                        premiumImage.setVisibility(View.INVISIBLE);
                        clockLayoutView = layoutInflater.inflate(R.layout.smart_layout_13, null);
                        break;
                    default:
                        // The third level covers 150 to 153; values it does not list drop to the
                        // 154 test and the innermost switch.
                        switch (clockItem.clockNum) {
                            case 150:
                                if (PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_4_PREMIUM_STATUS", "").equals("Subscribed")) {
                                    ClockPrefs.setAnimProduct(this, "PAnim4");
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
                                    ClockPrefs.setAnimProduct(this, "PAnim5");
                                } else {
                                    premiumImage.setVisibility(View.INVISIBLE);
                                }
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9_2, null);
                                break;
                            case 153:
                                premiumImage.setVisibility(View.INVISIBLE);
                                clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_9_3, null);
                                break;
                            default:
                                // 154 is handled by the else branch; every other value goes to the
                                // switch over 136 to 149.
                                if (clockItem.clockNum != 154) {
                                    // A clockNum listed in no switch, for example 135 or 200,
                                    // matches nothing here, so clockLayoutView stays null.
                                    switch (clockItem.clockNum) {
                                        case 136:
                                            premiumImage.setVisibility(View.INVISIBLE);
                                            clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_1, null);
                                            break;
                                        case 137:
                                            if (!ClockPrefs.getAnim3PremiumStatus(this).equals("Subscribed")) {
                                                premiumImage.setVisibility(View.INVISIBLE);
                                                ClockPrefs.setAnimProduct(this, "PAnim3");
                                            } else {
                                                premiumImage.setVisibility(View.INVISIBLE);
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
                                            if (!PreferenceManager.getDefaultSharedPreferences(this).getString("ANIM_1_PREMIUM_STATUS", "").equals("Subscribed")) {
                                                premiumImage.setVisibility(View.INVISIBLE);
                                                ClockPrefs.setAnimProduct(this, "PAnim1");
                                            } else {
                                                premiumImage.setVisibility(View.INVISIBLE);
                                            }
                                            clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2, null);
                                            break;
                                        case 141:
                                            premiumImage.setVisibility(View.INVISIBLE);
                                            clockLayoutView = layoutInflater.inflate(R.layout.anim_clock_2_1, null);
                                            break;
                                        case 142:
                                            if (!ClockPrefs.getAnim2PremiumStatus(this).equals("Subscribed")) {
                                                premiumImage.setVisibility(View.INVISIBLE);
                                                ClockPrefs.setAnimProduct(this, "PAnim2");
                                            } else {
                                                premiumImage.setVisibility(View.INVISIBLE);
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
                                    }
                                } else {
                                    // Value 154 gets m_anim_clock_1, with the badge hidden like
                                    // the others.
                                    premiumImage.setVisibility(View.INVISIBLE);
                                    clockLayoutView = layoutInflater.inflate(R.layout.m_anim_clock_1, null);
                                    break;
                                }
                                break;
                        }
                }
        }
        // Each branch of the nested switches ends here with clockLayoutView either inflated or
        // null.
        View view = clockLayoutView;
        // The null check stops addView from throwing when no layout was inflated, whether from an
        // unmatched clockNum or a caught inflation error.
        if (view != null) {
            previewFrame.addView(view);
        }
        // Index-based setup runs after the layout is in the frame, so the setup can find views
        // inside it. 161 to 174 selects setupBelveTec, which receives the index itself.
        int belveTecIndex = clockIndex;
        if (belveTecIndex >= 161 && belveTecIndex <= 174) {
            setupBelveTec(belveTecIndex);
        }
        int analogClockIndex = clockIndex;
        // 31 to 42 selects setupAnalogClock. With the -1 from the constructor, neither this nor
        // the previous range matches.
        if (analogClockIndex >= 31 && analogClockIndex <= 42) {
            setupAnalogClock();
        }
        // Clock-view setup is keyed by clockNum, not clockIndex, and always runs once the layout
        // has been added.
        setupClockViews(clockItem.clockNum);
        Log.d("ClockId", "ID : " + clockItem.clockNum);
        // Listeners go on last, so a tap can only arrive after clockItem and the preview are
        // ready. The int arguments are passed as the listeners require.
        cancelLayout.setOnClickListener(new ActionClickListener(this, 1));
        previewLayout.setOnClickListener(new ApplyClockListener(2, this));
        applyButtonLayout.setOnClickListener(new ApplyClickListener(this, 1));
        // A method reference keeps the theme handler on this activity, with access to clockItem.
        themeLayout.setOnClickListener(this::AnimationPreviewAct);
    }

    /**
     * Opens AnimPreviewAct with the current clockNum under "clockNum"; it needs clockItem to be
     * non-null.
     */
    public void AnimationPreviewAct(View v) {
        Intent themeIntent = new Intent(this, AnimPreviewAct.class);
        themeIntent.putExtra("clockNum", clockItem.clockNum);
        startActivity(themeIntent);
    }

    /**
     * Builds a custom premium dialog with three controls and wires each one to its listener.
     * adName is the preference key the caller compared with the list position, and it is handed to
     * the watch-ad listener.
     */
    public final void showPremiumDialog(String adName) {
        // The view is inflated with a null parent because AlertDialog.Builder.setView attaches it
        // to the dialog itself.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_premium, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        ImageView stopAd = view.findViewById(R.id.imgCancel);
        Button adBtn = view.findViewById(R.id.btnWatchAd);
        Button goPremiumBtn = view.findViewById(R.id.btnPremium);
        // create() is called before show() so that the window exists and can be styled first.
        AlertDialog alert = builder.create();
        // A transparent window background lets the custom layout's own shape show, in place of the
        // default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turning off outside-touch and back-key cancel means only the listeners wired below can
        // close it.
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(false);
        // The cancel icon receives the dialog so its listener can dismiss it.
        stopAd.setOnClickListener(new DismissDialogListener(this, alert));
        goPremiumBtn.setOnClickListener(new PremiumClickListener2(this));
        // The watch-ad listener gets both buttons, the cancel icon, the dialog and the ad key, so
        // it can act on all of them after an ad.
        adBtn.setOnClickListener(new WatchAdListener(this, goPremiumBtn, stopAd, alert, adBtn, adName));
        alert.show();
    }

    /**
     * Opens PreviewScreenActivity with the current clockNum under "clockNum"; it needs clockItem
     * to be non-null.
     */
    public void PreviewdisplayActivity(View v) {
        Intent intent = new Intent(this, PreviewScreenActivity.class);
        intent.putExtra("clockNum", clockItem.clockNum);
        startActivity(intent);
    }

    /**
     * Applies the current clock, gated by two permissions: the overlay permission is checked
     * first, then the phone-state permission. canDisplay records whether the overlay dialog was
     * shown, so at most one dialog opens per tap.
     */
    public void enableClock(View v) {
        boolean canDisplay = true;
        // The clock number is saved before any permission check, so it is stored even when a
        // dialog stops the apply. apply() writes asynchronously.
        preferences.edit().putInt("CLOCK_NUMBER", clockItem.clockNum).apply();
        // Ask for the overlay permission first; the clock can only be applied once it is granted
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            // Settings.canDrawOverlays exists only from API 23, so the version test must come
            // first in the condition.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Draw over other apps permission needed for Always On Display to work.");
            builder.setCancelable(true);
            builder.setPositiveButton("YES", new OverlayPermissionListener(this));
            // "NO" uses a shared listener instance and leaves the clock not applied.
            builder.setNegativeButton("NO", DismissClickListener.INSTANCE);
            AlertDialog alert1 = builder.create();
            alert1.show();
            canDisplay = false;
        }
        // Reached only when the first dialog was not shown. On API 23 and above that means overlay
        // permission is already granted, so the later check normally takes the apply branch.
        // That check is the phone-state permission's: without it, its request dialog shows.
        if (canDisplay)
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {

                // This dialog is not cancelable, so the user must choose Allow or Deny to close
                // it.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle("Permission Required");
                builder2.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                builder2.setCancelable(false);
                // Request code 1 is passed to the Allow listener; onRequestPermissionsResult
                // reacts only to code 1.
                builder2.setPositiveButton("Allow", new PermissionDialogListener(this, 1));
                // Deny uses a shared no-op listener, so the clock stays not applied until the user
                // taps apply again after granting.
                builder2.setNegativeButton("Deny", DenyButtonNoOp.INSTANCE);
                AlertDialog alert2 = builder2.create();
                alert2.show();
            } else {
                // Both permissions are in place here: the clock is marked enabled before the
                // service Intent is passed on, so the enabled flag is already set when
                // ServiceClock is started.
                ClockPrefs.setClockEnabled(this, Boolean.TRUE);
                // The application context is used for the Intent and the call.
                c0.a_2.d(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
                // The labels are swapped only in this branch, so "applied" shows only after a
                // successful apply.
                binding.applyText.setVisibility(View.GONE);
                binding.appliedText.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Closes this screen with no result, for layouts that bind this method as a click handler.
     */
    public void finishAct(View v) {
        finish();
    }

    /**
     * The super call is omitted, hence the suppression. Only request code 1 is handled here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, which comes from a cancelled request, shows nothing. 0 is
        // PackageManager.PERMISSION_GRANTED. The toast only confirms the grant; the clock is not
        // applied until the user taps apply again.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            Toast.makeText(this, "Permission granted.", 0).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // The super call runs first; by default it finishes the activity, and the log line
        // follows.
        super.onBackPressed();
        Log.d("DCPreviewActivity", "onBackPressed: ");
    }
}
