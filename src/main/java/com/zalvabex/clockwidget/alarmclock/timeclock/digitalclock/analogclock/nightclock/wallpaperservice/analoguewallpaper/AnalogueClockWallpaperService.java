/*
 * Renders a live wallpaper that paints a background and then an analogue clock face onto the
 * wallpaper surface, in one of three styles picked by the "FROM_ACTIVITY" string read through
 * PreferenceHelper. The engine owns a Handler and a task object that it posts to that handler
 * while the wallpaper is visible and removes when hidden or destroyed. Each drawFrame call fills
 * the background from a saved colour, a bitmap held statically by the matching display activity,
 * or black, then calls drawClock. drawClock builds a fresh clock drawable and picks its dial
 * bitmap from the shared static selectedDial index. It derives the dial's size and vertical
 * position from saved size and position strings before drawing the hands.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.activity.SmartGalleryAndWallpaperFrameTask;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;

import app.clicks.CountryClockDrawable;
import analogclock.TrendingClockDrawable;
import rating.PreferenceHelper;
import analogclock.AnalogClockDrawable;

import java.util.Date;

/**
 * Hands out ClockEngine instances and holds the two pieces of state that live outside any single
 * engine: the last scaled background and the dial index.
 */
public class AnalogueClockWallpaperService extends WallpaperService {
    /**
     * Only the "ANALOG_CLOCK" branch of drawFrame writes this field. It is replaced by a newly
     * scaled copy on every frame that takes the image path.
     */
    public Bitmap scaledBackground;

    /**
     * Public and static, so code outside this class sets it and every engine reads it on each
     * frame. Its meaning depends on the style: for example, 9 selects the india dial in the
     * country style, m_dial_2_red_gradient in the analog style and new_16 in the trending style.
     * Values with no matching case keep the default m_roman_inone_dial_light_green bitmap.
     */
    public static int selectedDial=1;

    /**
     * The system calls this for each wallpaper instance it needs, for example the preview and the
     * installed wallpaper, so several ClockEngine objects can exist at once.
     */
    @Override
    public final Engine onCreateEngine() {
        // Every engine reads the same static selectedDial and the same preferences, so all
        // instances draw the same style.
        return new ClockEngine();
    }

    /* ********************************************** Engine Class ********************************************** */
    public final class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Created on the thread that constructs the engine. Posting and removing drawRunnable
         * always go through this one handler, so removeCallbacks matches earlier posts.
         */
        public final Handler handler;
        /**
         * Constructed with the engine and the literal 3, and treated as a Runnable by post and
         * removeCallbacks.
         */
        public final SmartGalleryAndWallpaperFrameTask drawRunnable;
        /**
         * One Paint is shared by every frame and handed to each clock drawable. It is also passed
         * when drawing the analog background bitmap.
         */
        public final Paint paint;
        /**
         * Starts as three -1 values. The same array object is passed to each new
         * AnalogClockDrawable, so any values written into it carry over to later frames even
         * though the drawable itself is recreated.
         */
        public final int[] handAngles;
        /**
         * Tracks the last value from onVisibilityChanged. It is set false in onSurfaceDestroyed.
         */
        public boolean visible;
        /**
         * Mirrors the "displayHandSec" preference and defaults to true when unset.
         * onSharedPreferenceChanged keeps it in step.
         */
        public boolean displaySeconds;
        /**
         * Default SharedPreferences of the service. The engine listens to it from construction
         * until onSurfaceDestroyed.
         */
        public final SharedPreferences prefs;
        /**
         * Stays 0 until the first onSurfaceChanged. drawClock uses it for the dial centre and
         * size, while backgrounds use the canvas size instead.
         */
        public int surfaceWidth;
        public int surfaceHeight;

        /**
         * Sets up the paint, the preferences listener and the first post of drawRunnable, so the
         * first run of that task is queued before any surface callback arrives.
         */
        public ClockEngine() {
            super();
            handler = new Handler();
            drawRunnable = new SmartGalleryAndWallpaperFrameTask(this,3);
            // Three slots with -1 in each, one value per slot; nothing in this class reads them
            // back.
            handAngles = new int[]{-1, -1, -1};
            visible = true;
            // Uses the outer service as the Context because the engine itself is not one.
            prefs = PreferenceManager.getDefaultSharedPreferences(AnalogueClockWallpaperService.this);
            // Registered here and unregistered only in onSurfaceDestroyed. An engine whose surface
            // is never destroyed keeps listening.
            prefs.registerOnSharedPreferenceChangeListener(this);
            // Read once at start. Later changes arrive through onSharedPreferenceChanged.
            displaySeconds = prefs.getBoolean("displayHandSec", true);
            paint = new Paint();
            paint.setAntiAlias(true);
            // STROKE style means shapes drawn with this paint are outlined, not filled, at the
            // 5-pixel width set below.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            Color.parseColor("#C0C0C0");
            // Queued right away, even though visible is only assumed true and no surface size is
            // known yet.
            handler.post(drawRunnable);
        }

        /**
         * Records the new surface size before calling the superclass, so later drawClock calls
         * centre and size the dial against it.
         */
        @Override
        public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // With width 1080 the clock centre X becomes 540. Odd widths lose the half pixel,
            // because drawClock divides as int before converting to float.
            surfaceWidth = width;
            surfaceHeight = height;
            super.onSurfaceChanged(holder, format, width, height);
        }

        /**
         * Stops the posted task and detaches the preference listener. After this the engine no
         * longer reacts to the "displayHandSec" preference.
         */
        @Override
        public final void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Marks the engine hidden so this state matches a hidden wallpaper after the surface
            // goes away.
            visible = false;
            // Removes only pending posts of this exact drawRunnable object on this handler.
            handler.removeCallbacks(drawRunnable);
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        /**
         * Keeps the visible flag and the posted task in step: showing the wallpaper queues
         * drawRunnable again and hiding it drops any pending run.
         */
        @Override
        public final void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Posts again whenever the wallpaper becomes visible, including the case where the
                // constructor's post may still be pending.
                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }



        /**
         * Draws one full frame on the given canvas: the background first, then the clock from
         * drawClock. Three style strings are recognised: "ANALOG_CLOCK", "COUNTRY_CLCOK" and
         * "TRENDING_CLCOK". Any other stored value leaves the canvas untouched between save and
         * restore. In each style a non-zero saved colour wins, then a non-empty stored image
         * string with a non-null static bitmap, and black otherwise.
         */
        public final void drawFrame(Canvas canvas) {
            // Paired with restore at the end so any canvas state changes made while drawing do not
            // leak into later use of the canvas.
            canvas.save();

            // Backgrounds use the canvas's own size, not surfaceWidth and surfaceHeight, so they
            // fill the canvas even before onSurfaceChanged has run.
            int screenWidth = canvas.getWidth();
            int screenHeight = canvas.getHeight();
            // The "COUNTRY_CLCOK" spelling is the exact string compared below. A stored value with
            // a different spelling matches no branch.
            String fromActivity= PreferenceHelper.getString(getApplicationContext(),"FROM_ACTIVITY", "COUNTRY_CLCOK");

            // Each of the three branches repeats the same colour, image, black order against its
            // own preference names and its activity's static bitmap.
            if (fromActivity.equals("ANALOG_CLOCK"))
            {

                Context context= getApplicationContext();
                // The black colour resource is passed as the fallback value, so an unset colour
                // still reads as non-zero and paints black through the first check.
                int savecolor = PreferenceHelper.getInt(getResources().getColor(R.color.black), context, "ANALOG_BACKGROUND_COLOR");
                // Only the emptiness of this string is tested. The pixels come from the activity's
                // static bitmap, never from this string.
                String base64BitmapAnalog= PreferenceHelper.getString(getApplicationContext(),"BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG");

                // A stored colour of exactly 0, the fully transparent int, is the only value that
                // lets the image path run. For example, 0 skips here and checks the image string,
                // while opaque black (non-zero) is drawn as a plain colour.
                if(savecolor!=0)
                {
                    canvas.drawColor(savecolor);  // Set wallpaper background color

                }
                else if(!"".equals(base64BitmapAnalog))
                {
                    // Read from a public static field of the activity. It is null whenever that
                    // activity has not set it, for example in a new process.
                    Bitmap savedBitmap = AnalogClocksDisplayActivity.backgroundBitmap;


                    if (savedBitmap != null) {
                        // Resize the bitmap to fit the screen dimensions
                        scaledBackground = Bitmap.createScaledBitmap(savedBitmap, screenWidth, screenHeight, true);
                        // Stretches to exactly the canvas size with filtering on, ignoring aspect
                        // ratio. A 1000×1000 image on a 1080×2340 canvas is scaled unevenly.
                        canvas.drawBitmap(scaledBackground, 0, 0, paint);
                    }
                    else
                    {
                        // The stored image string is non-empty but no bitmap is available in
                        // memory, so black is used instead.
                        canvas.drawColor(getResources().getColor(R.color.black)); // Set wallpaper background color
                    }

                }
                else {  // Fill the background with black color

                    canvas.drawColor(getResources().getColor(R.color.black));
                }

                // The clock is drawn after the background so its dial and hands sit on top.
                drawClock(canvas);

            }
            else if (fromActivity.equals("COUNTRY_CLCOK"))
            {
                Context context= getApplicationContext();
                // Same colour rule as the analog branch, read under the country colour preference.
                int savecolor = PreferenceHelper.getInt(getResources().getColor(R.color.black), context, "COUNTRY_BACKGROUND_COLOR");

                // As in the other styles, only emptiness of this value decides whether the image
                // path is tried.
                String base64BitmapCountry=PreferenceHelper.getString(getApplicationContext(),"BACKGROUD_IMAGE_COUNTRY", "BACKGROUD_BITMAP_COUNTRY");
                // A zero colour falls through to the image string check. Any other value paints a
                // solid colour.
                if(savecolor!=0)
                {
                    canvas.drawColor(savecolor);  // Set wallpaper background color

                }
                else if(!"".equals(base64BitmapCountry))
                {


                    // Static bitmap owned by the country display activity. It may be null if that
                    // activity has not set it.
                    Bitmap savedBitmap = CountryClocksDisplayActivity.backgroundBitmap;


                    // Unlike the analog branch, the scaled copy is drawn straight away with a null
                    // paint and not kept in scaledBackground.
                    if (savedBitmap != null) {
                        // Resize the bitmap to fit the screen dimensions
                        canvas.drawBitmap(Bitmap.createScaledBitmap(savedBitmap, screenWidth, screenHeight, true), 0, 0, null);
                    }
                    else
                    {
                        // Fallback when the image string is set but the static bitmap is absent.
                        canvas.drawColor(getResources().getColor(R.color.black)); // Set wallpaper background color
                    }

                }
                else {  // Fill the background with black color

                    canvas.drawColor(getResources().getColor(R.color.black));
                }
                // drawClock reads FROM_ACTIVITY again on its own, so it picks its branch
                // independently of this one.
                drawClock(canvas);
            }
            else if (fromActivity.equals("TRENDING_CLCOK"))
            {
                Context context= getApplicationContext();
                // Same colour rule as the other two styles, under the trending colour preference.
                int savecolor = PreferenceHelper.getInt(getResources().getColor(R.color.black), context, "TRENDING_BACKGROUND_COLOR");
                // Only the emptiness of this value is checked below.
                String base64BitmapTrending=PreferenceHelper.getString(getApplicationContext(),"BACKGROUD_IMAGE_TRENDING", "BACKGROUD_BITMAP_TRENDING");
                // Zero colour is the only case that reaches the image check.
                if(savecolor!=0)
                {
                    canvas.drawColor(savecolor);  // Set wallpaper background color

                }
                else if(!"".equals(base64BitmapTrending))
                {

                    getResources().getDisplayMetrics();
                    // Static bitmap owned by the trending display activity. It is null until that
                    // activity sets it.
                    Bitmap screenProperty = TrendingClocksDisplayActivity.backgroundBitmap;


                    // Scaled to the canvas with filtering and drawn with a null paint, the same as
                    // the country style.
                    if (screenProperty != null) {
                        // Resize the bitmap to fit the screen dimensions
                        canvas.drawBitmap(Bitmap.createScaledBitmap(screenProperty, screenWidth, screenHeight, true), 0, 0, null);
                    }
                    else
                    {
                        // Fallback for a set image string with no bitmap available.
                        canvas.drawColor(getResources().getColor(R.color.black)); // Set wallpaper background color
                    }

                }
                else {  // Fill the background with black color

                    canvas.drawColor(getResources().getColor(R.color.black));
                }
                drawClock(canvas);
            }
            // Undoes the save at the top, even when no branch matched and nothing was drawn.
            canvas.restore();
        }

        /**
         * Works out the dial size and centre from saved settings, builds a new clock drawable for
         * the current style, loads its dial bitmap from selectedDial, fills in centre, paint, time
         * and second-hand settings, and asks it to draw. The drawable and its decoded bitmaps are
         * created anew on every call, so nothing from the previous frame is reused except
         * handAngles and the shared paint.
         */
        public final void drawClock(Canvas canvas) {
            // Read again here, so a style change saved between the two reads shows up in this
            // method first.
            String fromActivity= PreferenceHelper.getString(getApplicationContext(),"FROM_ACTIVITY", "COUNTRY_CLCOK");
            String clockPosition;
            int clockSize;
            if (fromActivity.equals("COUNTRY_CLCOK"))
            {
                clockPosition = PreferenceHelper.getString(getApplicationContext(),"COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                // 800 is the same size used when the style is unrecognised.
                clockSize= PreferenceHelper.getInt(800,getApplicationContext(),"COUNTRY_CLOCK_SIZE");

            }
            else if (fromActivity.equals("ANALOG_CLOCK"))
            {
                clockPosition = PreferenceHelper.getString(getApplicationContext(),"ANALOG_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                clockSize= PreferenceHelper.getInt(800,getApplicationContext(),"ANALOG_CLOCK_SIZE");
                // Logs the position string on each analog frame only.
                Log.d("AnalogueClockWallpaperService",  "setClocks: "+clockPosition);
            }
            else if (fromActivity.equals("TRENDING_CLCOK"))
            {
                clockPosition = PreferenceHelper.getString(getApplicationContext(),"TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                clockSize= PreferenceHelper.getInt(800,getApplicationContext(),"TRENDING_CLOCK_SIZE");

            }
            else{
                // Defaults used for an unrecognised style. No drawing branch below matches such a
                // style, so these values go unused.
                clockPosition="ANALOG_CLOCK_POSITION_CENTER";
                clockSize= 800;
            }


            // Maps the saved size to an offset added to surfaceWidth before the 0.7 factor. On a
            // 1080-wide surface, 400 gives (1080-200)*0.7=616, 600 gives (1080+90)*0.7=819, 800
            // gives 896 and 1000 gives 966. Any other stored size keeps 0 and gives 756.
            int width = 0;
            if(clockSize==400)
                width = -200;
            if(clockSize==600)
                width = 90;
            if(clockSize==800)
                width = +200;
            if(clockSize==1000)
                width = 300;

            // Vertical offset in pixels from the surface centre; negative values move the clock
            // up.
            int shift=0;

            // On a surface 2340 high, TOP puts the centre at 1170-400=770 and BOTTOM at
            // 1170+300=1470. Unrecognised position strings keep the shift at 0, the same as
            // CENTER.
            if("ANALOG_CLOCK_POSITION_TOP".equals(clockPosition))
                shift=-400;

            if("ANALOG_CLOCK_POSITION_CENTER".equals(clockPosition))
                shift=0;

            if("ANALOG_CLOCK_POSITION_BOTTOM".equals(clockPosition))
                shift=300;


            if(fromActivity.equals("COUNTRY_CLCOK"))
            {
                CountryClockDrawable countryClock = new CountryClockDrawable(getApplicationContext());
                // surfaceWidth / 2 is integer division, so the result is truncated before it
                // becomes a float.
                float centerX = surfaceWidth / 2;
                float centerY = surfaceHeight / 2 + shift;

                // Before the first onSurfaceChanged surfaceWidth is 0, so size 800 yields
                // (0+200)*0.7=140 pixels.
                int dialSize = (int) ((surfaceWidth + width) * 0.7F);
                // Captured once so every hand is drawn from the same instant.
                Date time = new Date();
                Paint paint = this.paint;
                boolean showSeconds = this.displaySeconds;
                // Copied from the static field once, so a change made mid-frame does not mix two
                // dials.
                int updaitedPositon=AnalogueClockWallpaperService.selectedDial;


                // Default dial for indexes with no case below. It is decoded even when a case
                // replaces it.
                Bitmap bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.m_roman_inone_dial_light_green);

                // Unlike the analog style, the country drawable is also told the index itself.
                countryClock.selectedDial=updaitedPositon;
                if(updaitedPositon==0)
                {
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.algeria);
                }
                else if(updaitedPositon==1) {
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.australia);
                }
               else if(updaitedPositon==2){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.bangladesh);
                }
               else if(updaitedPositon==3){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.brazil);
                }
                else if(updaitedPositon==4){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.canada);
                }
               else if(updaitedPositon==5){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.egypt);
                }
               else if(updaitedPositon==6){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.france);
                }
                else if(updaitedPositon==7){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.germany);
                }
                else if(updaitedPositon==8){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.greece);
                }
                else if(updaitedPositon==9){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.india);
                }
                else if(updaitedPositon==10){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.indonesian);
                }
               else if(updaitedPositon==11){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.iraq);
                }
                else if(updaitedPositon==12){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.kuwait);
                }
               else if(updaitedPositon==13){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.morocco);
                }

                else if(updaitedPositon==14){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.morocco);
                }
                else if(updaitedPositon==15){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.newzeland);


                }
                else if(updaitedPositon==16){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.oman);


                }
                else if(updaitedPositon==17){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.philippines);


                }
                else if(updaitedPositon==18){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.pooland);

                }
                else if(updaitedPositon==19){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.portugal);

                }
                else if(updaitedPositon==20){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.saudiarabia);

                }
                else if(updaitedPositon==21){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.turkey);
                }
                else if(updaitedPositon==22){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.uae);
                }
                else if(updaitedPositon==23){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.uk);
                }
                else if(updaitedPositon==24){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.usa);
                }
                else if(updaitedPositon==25){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.new_31);
                }
                else if(updaitedPositon==26){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.new_32);
                }
                else if(updaitedPositon==27){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.new_33);
                }

                else if(updaitedPositon==28){

                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.new_34);
                }
                else if(updaitedPositon==29){
                    bitmap = BitmapFactory.decodeResource(countryClock.getResources(), R.drawable.new_35);
                }

                // These assignments must run before draw, which renders from the drawable's
                // fields.
                countryClock.centerX = centerX;
                countryClock.centerY = centerY;
                countryClock.paint = paint;
                countryClock.displaySeconds = showSeconds;
                countryClock.clockTime.setTime(time);
                // The drawable is new on every call, so this test compares against whatever size
                // it starts with. Whenever they differ, the dial is rescaled without filtering to
                // a dialSize square and the radius set to half, for example 896 gives 448.
                if (dialSize != countryClock.size) {
                    countryClock.dialBitmap = Bitmap.createScaledBitmap(bitmap, dialSize, dialSize, false);
                    countryClock.radius = dialSize / 2;
                }
                // Draws the dial and hands at the centre and time set above.
                countryClock.draw(canvas);

            }
            else if(fromActivity.equals("ANALOG_CLOCK"))
            {
                // Built fresh each frame, like the other two styles.
                AnalogClockDrawable analogClock = new AnalogClockDrawable(getApplicationContext());
                float centerX = surfaceWidth / 2;
                // Same shift rule as the country style: TOP raises the centre by 400, BOTTOM
                // lowers it by 300.
                float centerY = surfaceHeight / 2 + shift;

                // Same sizing formula as the other styles, based on the surface width alone.
                int dialSize = (int) ((surfaceWidth + width) * 0.7F);
                Date time = new Date();
                Paint paint = this.paint;
                // The engine's own array is passed on, not a copy.
                int[] angles = this.handAngles;
                boolean showSeconds = this.displaySeconds;
                // Indexes outside 0 to 27 keep the default dial decoded just below.
                int updaitedPositon=AnalogueClockWallpaperService.selectedDial;

                // Default dial, also used by case 12, so index 12 and any out-of-range index look
                // the same.
                Bitmap bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_roman_inone_dial_light_green);
                // Several dials repeat here: index 8 and 25 share one image, as do 9 and 24, and
                // 10 and 26.
                if(updaitedPositon==0)
                {
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dots_blue);
                   }
                else if(updaitedPositon==1) {
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dots_light_green);
                }
                else if(updaitedPositon==2){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dots_yellow);
                }
                else if(updaitedPositon==3){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dots_pink_gradient);
                }
                else if(updaitedPositon==4){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_digit_inthree_dial_red);
                }
                else if(updaitedPositon==5){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_digit_inthree_dial_blue);
                }
                else if(updaitedPositon==6){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_digit_inthree_dial_light_green);
                }
                else if(updaitedPositon==7){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_digit_inthree_dial_yellow);
                }
                else if(updaitedPositon==8){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_5_green_gradient);


                }
                else if(updaitedPositon==9){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_2_red_gradient);


                }
                else if(updaitedPositon==10){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_1_blue);

                }
                else if(updaitedPositon==11){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_7_orange);

                }
                else if(updaitedPositon==12){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_roman_inone_dial_light_green);

                }
                else if(updaitedPositon==13){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_roman_inone_dial_blue);
                }
                else if(updaitedPositon==14){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_roman_inone_dial_orange);
                }
                else if(updaitedPositon==15){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_roman_inone_dial_yellow);


                }
                else if(updaitedPositon==16){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dashes_pink_gradient);


                }
                else if(updaitedPositon==17){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dashes_red_gradient);


                }
                else if(updaitedPositon==18){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dashes_yellow_gradient);

                }
                else if(updaitedPositon==19){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_4digits_dashes_blue);

                }
                else if(updaitedPositon==20){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_out_roman_dial_yellow);

                }
                else if(updaitedPositon==21){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_out_roman_light_green);
                }
                else if(updaitedPositon==22){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_out_roman_orange);
                }
                else if(updaitedPositon==23){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_out_roman_dial_pink_gradient);
                }
                else if(updaitedPositon==24){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_2_red_gradient);
                }
                else if(updaitedPositon==25){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_5_green_gradient);
                }
                else if(updaitedPositon==26){

                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_1_blue);
                }

                else if(updaitedPositon==27){
                    bitmap = BitmapFactory.decodeResource(analogClock.getResources(), R.drawable.m_dial_6_light_green);
                }




                // The analog drawable also receives handAngles; this style never sets selectedDial
                // on its drawable.
                analogClock.centerX = centerX;
                analogClock.centerY = centerY;
                analogClock.paint = paint;
                analogClock.handAngles = angles;
                analogClock.displaySeconds = showSeconds;
                analogClock.clockTime.setTime(time);
                // Rescales the decoded dial to a dialSize square and sets the radius to half of
                // it, for example 819 gives 409 because of int division.
                if (dialSize != analogClock.size) {
                    analogClock.dialBitmap = Bitmap.createScaledBitmap(bitmap, dialSize, dialSize, false);
                    analogClock.radius = dialSize / 2;
                }
                // Draw happens only after time, paint and dial are all in place.
                analogClock.draw(canvas);
            }
            else if(fromActivity.equals("TRENDING_CLCOK"))
            {
                // The trending style offers the largest range of dial indexes, 0 to 44.
                TrendingClockDrawable trendingClock = new TrendingClockDrawable(getApplicationContext());
                float centerX = surfaceWidth / 2;
                float centerY = surfaceHeight / 2 + shift;

                // On a 1080-wide surface with size 1000 this yields 966.
                int dialSize = (int) ((surfaceWidth + width) * 0.7F);
                Date time = new Date();
                Paint paint = this.paint;
                boolean showSeconds = this.displaySeconds;
                int updaitedPositon=AnalogueClockWallpaperService.selectedDial;


                // Default for indexes outside 0 to 44.
                Bitmap bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.m_roman_inone_dial_light_green);
                // Set before the bitmap choice, so the drawable sees the same index used to pick
                // its dial.
                trendingClock.selectedDial=updaitedPositon;
                if(updaitedPositon==0)
                {

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(),R.drawable.new_12);

                }
                else if(updaitedPositon==1) {
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_06);


                }
                else if(updaitedPositon==2){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_17);
                }
                else if(updaitedPositon==3){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_08);

                }
                else if(updaitedPositon==4){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_09);
                }
                else if(updaitedPositon==5){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_30);

                }
                else if(updaitedPositon==6){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_11);


                }
                else if(updaitedPositon==7){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_01);


                }
                else if(updaitedPositon==8){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(),R.drawable.new_13);


                }
                else if(updaitedPositon==9){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_16);


                }
                else if(updaitedPositon==10){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_07);

                }
                else if(updaitedPositon==11){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_18);

                }
                else if(updaitedPositon==12){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_19);

                }
                else if(updaitedPositon==13){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_20);
                }
                else if(updaitedPositon==14){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_21);
                }
                else if(updaitedPositon==15){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_22);


                }
                else if(updaitedPositon==16){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_23);


                }

                else if(updaitedPositon==17){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_24);


                }
                else if(updaitedPositon==18){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_25);

                }
                else if(updaitedPositon==19){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_26);

                }
                else if(updaitedPositon==20){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_27);

                }
                else if(updaitedPositon==21){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_28);
                }
                else if(updaitedPositon==22){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_29);
                }
                else if(updaitedPositon==23){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_10);
                }
                else if(updaitedPositon==24){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_31);
                }
                else if(updaitedPositon==25){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_32);
                }
                else if(updaitedPositon==26){

                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_33);
                }

                else if(updaitedPositon==27){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_34);
                }
                else if(updaitedPositon==28){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_35);
                }
                else if(updaitedPositon==29){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_36);
                }
                else if(updaitedPositon==30){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_37);
                }
                else if(updaitedPositon==31){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_38);
                }
                else if(updaitedPositon==32){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_39);
                }
                else if(updaitedPositon==33){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_40);
                }
                else if(updaitedPositon==34){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_41);
                }
                else if(updaitedPositon==35){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_42);
                }
                else if(updaitedPositon==36){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_43);
                }
                else if(updaitedPositon==37){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_44);
                }
                else if(updaitedPositon==38){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_45);
                }
                else if(updaitedPositon==39){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_46);
                }
                else if(updaitedPositon==40){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_47);
                }
                else if(updaitedPositon==41){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_48);
                }
                else if(updaitedPositon==42){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_49);
                }
                else if(updaitedPositon==43){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_50);
                }
                else if(updaitedPositon==44){
                    bitmap = BitmapFactory.decodeResource(trendingClock.getResources(), R.drawable.new_51);
                }


                // Same hand-off as the other styles, without handAngles.
                trendingClock.centerX = centerX;
                trendingClock.centerY = centerY;
                trendingClock.paint = paint;
                trendingClock.displaySeconds = showSeconds;
                trendingClock.clockTime.setTime(time);
                // Rescales the chosen dial to a dialSize square and halves it for the radius.
                if (dialSize != trendingClock.size) {
                    trendingClock.dialBitmap = Bitmap.createScaledBitmap(bitmap, dialSize, dialSize, false);
                    trendingClock.radius = dialSize / 2;
                }
                // Draws the trending dial and hands with the settings assigned above.
                trendingClock.draw(canvas);
            }

        }

        /**
         * Reacts to only one key. Every other preference, such as the style, colours, size and
         * position, is re-read on each frame instead.
         */
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("displayHandSec".equals(key)) {
                // Re-reads with the same default of true as the constructor, so a removed key
                // turns the second hand back on.
                displaySeconds = prefs.getBoolean("displayHandSec", true);
            }
        }
    }
}
