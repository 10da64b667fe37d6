/*
 * Shows five analog and five digital clock previews on one screen, each loaded with Glide and
 * given its own click listener. onCreate inflates the layout and looks up every required child in
 * a fixed order, one nested check per view. Only when all are found does it build the binding, set
 * the content view and wire the images and listeners. Otherwise it throws a NullPointerException
 * naming the first view that was missing. A back press stores a flag in the default shared
 * preferences, so other code can tell that the user came back from this screen.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.clock.ClockClickListener;
import app.clock.ui.ClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ClockButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.ShareClickListener;

import androidx.appcompat.app.AppCompatActivity;

import color.ShowColorClickListener;

import com.bumptech.glide.Glide;

import com.google.android.material.datepicker.MultiScreenClickListener;

import nav.BackClickListener;

import ui.binding.ActivityWidgetBinding;

import viewbinding.ViewBindings;

import display.WidgetClickListenerEight;

public class WidgetActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate, and only after every required lookup succeeds. The listeners
     * below are attached through its view fields.
     */
    public  ActivityWidgetBinding  binding;


    /**
     * Filled by findViewById after setContentView, from the same ids as the binding's views. They
     * therefore point to the same ImageView objects the binding holds, and Glide loads its images
     * into them.
     */
    public ImageView analogClock1;
    public ImageView analogClock2;
    public ImageView analogClock3;
    public ImageView analogClock4;
    public ImageView analogClock5;
    /**
     * The layout ids are lowercase (digitalone, digitaltwo, and so on), while these fields use
     * camel case.
     */
    public ImageView digitalOne;
    public ImageView digitalTwo;
    public ImageView digitalThree;
    public ImageView digitalFour;
    public ImageView digitalFive;


    @Override
    public final void onBackPressed() {
        // The superclass handles the back press first. The flag is written after that, and the
        // rest of this method still runs even if the activity is finishing.
        super.onBackPressed();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putBoolean("FROM_ACTIVITY_ON_RESUME" , true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the flag can be read before the write completes.
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Forces left-to-right layout so the preview grid is not mirrored when the device uses a
        // right-to-left language.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Inflated without a parent, so every child can be checked before anything is shown.
        // Nothing is attached to the window until setContentView below.
        View inflate = getLayoutInflater().inflate( R.layout.activity_widget , null , false);

        // Each required view is looked up in turn; if one is missing, id holds its resource id for the error below.
        int id = R.id.AnalogClock1;
        // Each later lookup runs only if the previous view was found. At most one view can be
        // reported missing, and it is always the first missing one in this order.
        ImageView analogClock1 = (ImageView) ViewBindings.findChildViewById(inflate , id);
        if (analogClock1 != null) {
            // The assignment inside the argument updates id before the lookup. If this call
            // returns null, id already names the view that failed.
            ImageView analogClock2 = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.AnalogClock2);
            if (analogClock2 != null) {
                ImageView analogClock3 = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.AnalogClock3);
                if (analogClock3 != null) {
                    ImageView analogClock4 = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.AnalogClock4);
                    if (analogClock4 != null) {
                        ImageView analogClock5 = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.AnalogClock5);
                        if (analogClock5 != null) {
                            ImageView backarrow = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.backarrow);
                            if (backarrow != null) {
                                ImageView digitalfive = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.digitalfive);
                                if (digitalfive != null) {
                                    ImageView digitalfour = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.digitalfour);
                                    if (digitalfour != null) {
                                        ImageView digitalone = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.digitalone);
                                        if (digitalone != null) {
                                            ImageView digitalthree = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.digitalthree);
                                            if (digitalthree != null) {
                                                ImageView digitaltwo = (ImageView) ViewBindings.findChildViewById(inflate, id = R.id.digitaltwo);
                                                if (digitaltwo != null) {
                                                    // The scroll view, both text views and the toolbar
                                                    // are only checked for presence. They are not passed
                                                    // to the binding or stored in any field.
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id = R.id.nestedscrol);
                                                    if (nestedScrollView != null) {
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id = R.id.textView3);
                                                        if (textView3 != null) {
                                                            TextView textviewdigtial = (TextView) ViewBindings.findChildViewById(inflate, id = R.id.textviewDigtial);
                                                            if (textviewdigtial != null) {
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id = R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    // Assumes the layout's root is a ConstraintLayout. A
                                                                    // different root type would throw ClassCastException
                                                                    // here, before any view is shown.
                                                                    ConstraintLayout layout = (ConstraintLayout) inflate;

                                                                    // The arguments are positional. The digital views
                                                                    // are passed in five, four, one, three, two order,
                                                                    // not in the order of the fields above.
                                                                    binding = new ActivityWidgetBinding(layout,  analogClock1, analogClock2,
                                                                            analogClock3, analogClock4, analogClock5,
                                                                            backarrow, digitalfive, digitalfour,
                                                                            digitalone, digitalthree,digitaltwo);

                                                                    // Must come before the findViewById calls below,
                                                                    // because those search the window's content, which
                                                                    // is empty until this call.
                                                                    setContentView(layout);

                                                                    this.analogClock1 = findViewById( R.id.AnalogClock1);
                                                                    this.analogClock2 = findViewById(R.id.AnalogClock2);
                                                                    this.analogClock3 = findViewById(R.id.AnalogClock3);
                                                                    this.analogClock4 = findViewById(R.id.AnalogClock4);
                                                                    this.analogClock5 = findViewById(R.id.AnalogClock5);
                                                                    digitalOne = findViewById(R.id.digitalone);
                                                                    digitalTwo = findViewById(R.id.digitaltwo);
                                                                    digitalThree = findViewById(R.id.digitalthree);
                                                                    digitalFour = findViewById(R.id.digitalfour);
                                                                    digitalFive = findViewById(R.id.digitalfive);

                                                                    // Glide.with(this) ties each request to the
                                                                    // activity's lifecycle, and the drawables load
                                                                    // asynchronously. The previews may appear a moment
                                                                    // after the screen is shown.
                                                                    Glide.with(this).load(R.drawable.bg_anim_dial_3).into(this.analogClock1);
                                                                    Glide.with(this).load(R.drawable.widget_yellow).into(this.analogClock2);
                                                                    Glide.with(this).load(R.drawable.widget_heart).into(this.analogClock3);
                                                                    Glide.with(this).load(R.drawable.widget_green).into(this.analogClock4);
                                                                    Glide.with(this).load(R.drawable.widget_red).into(this.analogClock5);
                                                                    Glide.with(this).load(R.drawable.preview_digital_3).into(digitalOne);
                                                                    Glide.with(this).load(R.drawable.preview_imge_1).into(digitalTwo);
                                                                    Glide.with(this).load(R.drawable.dw12_alternate_y).into(digitalThree);
                                                                    Glide.with(this).load(R.drawable.preview_digital_4).into(digitalFour);
                                                                    Glide.with(this).load(R.drawable.dw12_alternate_g).into(digitalFive);



                                                                    // Each view gets a different listener class,
                                                                    // constructed with this activity and an integer.
                                                                    // Since the integers vary per view, swapping two
                                                                    // listeners changes more than their targets.
                                                                    binding.backArrow.setOnClickListener(new ActionClickListener(this , 5));
                                                                    binding.analogClock1.setOnClickListener(new DialogClickListener(this  , 5));
                                                                    binding.analogClock2.setOnClickListener(new ClockButtonClickListener(this , 3));
                                                                    binding.analogClock3.setOnClickListener(new NavigationClickListener(this ,3));
                                                                    binding.analogClock4.setOnClickListener(new ShareClickListener(this , 4));
                                                                    binding.analogClock5.setOnClickListener(new ShowColorClickListener(this , 3));
                                                                    binding.digitalOne.setOnClickListener(new ClockClickListener(this , 2));
                                                                    binding.digitalTwo.setOnClickListener(new ClickListener(this , 3));
                                                                    binding.digitalThree.setOnClickListener(new BackClickListener(this , 3));
                                                                    binding.digitalFour.setOnClickListener(new WidgetClickListenerEight( this , 3));
                                                                    binding.digitalFive.setOnClickListener(new MultiScreenClickListener(this , 7));
                                                                    // Leaving here skips the throw at the end. Reaching
                                                                    // that throw means some lookup above returned null.
                                                                    return;
                                                                }
                                                                // Reached only when the toolbar lookup fails. id
                                                                // already holds R.id.toolbar from the lookup, so
                                                                // this just sets it again.
                                                                id = R.id.toolbar;
                                                            }
                                                        } else {
                                                            // The textviewDigtial check has no else branch. If
                                                            // textviewDigtial is null, control falls through
                                                            // with id still R.id.textviewDigtial from its
                                                            // lookup, so the message still names the right view.
                                                            id = R.id.textView3;
                                                        }
                                                    }else {
                                                        id = R.id.nestedscrol;
                                                    }
                                                }else {
                                                    id = R.id.digitaltwo;
                                                }
                                            }else {
                                                id = R.id.digitalthree;
                                            }
                                        }else {
                                            id = R.id.digitalone;
                                        }
                                    }else {
                                        id = R.id.digitalfour;
                                    }
                                }else {
                                    id = R.id.digitalfive;
                                }
                            }else {
                                id = R.id.backarrow;
                            }
                        }else {
                            id = R.id.AnalogClock5;
                        }
                    }else {
                        id = R.id.AnalogClock4;
                    }
                }else {
                    id = R.id.AnalogClock3;
                }
            }else {
                id = R.id.AnalogClock2;
            }
        }
        else {
            // Repeats the value set before the first lookup. Each else branch restores the id of
            // the view whose check failed.
            id = R.id.AnalogClock1;
        }
        // getResourceName turns the numeric id into a package:id/name string. For example, if
        // AnalogClock1 and AnalogClock2 are found but AnalogClock3 is missing, id is
        // R.id.AnalogClock3 and the message reads "Missing required view with ID:
        // <package>:id/AnalogClock3".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
