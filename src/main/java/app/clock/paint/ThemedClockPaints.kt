/*
 * Builds text paints for a themed digital clock: it picks color and font from a theme number and
 * sizes text from the default shared preferences, with the same time getters and date formatter as
 * ClockTextPaints. Construction runs in a fixed order: resolve the color, resolve the typeface,
 * compute sizes, then apply alignment, size, color and typeface to each paint. The companion
 * applyTypeface swaps a paint's font while faking any bold or italic style that the old font had
 * and the new one lacks; init calls it on the weekday and hour paints. All preference reads happen
 * once, in init.
 */
package app.clock.paint

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.util.Log
import android.util.TypedValue

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.unity3d.services.core.properties.ClientProperties

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ThemedClockPaints(context: Context, theme: Int){

    /**
     * Tag for the debug log written when the theme, not the preference, supplies the color.
     */
    private var logTag=   "Clock1Class"
    private val hourField = Calendar.HOUR_OF_DAY
    private val minuteField = Calendar.MINUTE
    private val secondField = Calendar.SECOND
    private val dayOfWeekField = Calendar.DAY_OF_WEEK
    /**
     * Each getter overwrites this with a fresh instance; no other member reads it between calls.
     */
    private var calendar: Calendar = Calendar.getInstance()

    val hourPaint = Paint()
    val minutePaint = Paint()
    val secondPaint = Paint()
    val dayPaint = Paint()
    val weekdayPaint = Paint()
    val monthPaint = Paint()

    val  hourText:String
        get(){
            calendar= Calendar.getInstance()
            // Two-digit, 24-hour value, e.g. 9 becomes "09"; hour, minute and second each take
            // their own clock sample, so a sequence of reads can straddle a tick.
            val hour:String= java.lang.String.format("%02d", calendar.get(hourField))
            return hour
        }
    val  minuteText:String
        get(){
            calendar= Calendar.getInstance()
            val minute:String= java.lang.String.format("%02d", calendar.get(minuteField))
            return minute
        }
    val  secondText:String
        get(){
            calendar= Calendar.getInstance()
            val second:String= java.lang.String.format("%02d", calendar.get(secondField))
            return second
        }
    val  dayname:String
        get(){
            calendar= Calendar.getInstance()
            // Calendar numbers days from 1 (Sunday) to 7 (Saturday); any other value falls through
            // to the empty string.
            if(calendar.get(dayOfWeekField)==1){
                return "SUNDAY"
            }
            if(calendar.get(dayOfWeekField)==2){
                return "MONDAY"
            }
            if(calendar.get(dayOfWeekField)==3){
                return "TUESDAY"
            }
            if(calendar.get(dayOfWeekField)==4){
                return "WEDNESDAY"
            }
            if(calendar.get(dayOfWeekField)==5){
                return "THURSDAY"
            }
            if(calendar.get(dayOfWeekField)==6){
                return "FRIDAY"
            }
            if(calendar.get(dayOfWeekField)==7){
                return "Saturday"
            }
            return ""
        }

    companion object{
        /**
         * Reads the pattern under DATE_FORMET from the default preferences of the ClientProperties
         * application context, defaulting to day, full month name and four-digit year, and formats
         * the current moment in the default locale.
         */
        fun formatCurrentDate(): String {
            val data_formet=
                PreferenceManager.getDefaultSharedPreferences(ClientProperties.getApplicationContext())
                    .getString("DATE_FORMET","dd MMMM yyyy");
            val dateFormat = SimpleDateFormat(data_formet, Locale.getDefault())
            val date = Date()
            return dateFormat.format(date)
        }
        // Fakes bold/italic for style bits the paint's previous typeface had but the new one lacks.
        fun applyTypeface(paint: Paint, legibleTypeface: Typeface) {
            // A paint with no typeface yet counts as style 0, so nothing is faked for it.
            val oldStyle = paint.typeface?.style ?: 0
            // Keeps only the style bits the old font had and the new one lacks: old BOLD_ITALIC
            // (3) against new ITALIC (2) gives 3 and not 2 = 1, so only fake bold is turned on.
            val missingStyle = oldStyle and legibleTypeface.style.inv()
            val needsBold = missingStyle and Typeface.BOLD
            if (needsBold != 0) {
                paint.isFakeBoldText = true
            }
            val needsItalic = missingStyle and Typeface.ITALIC
            if (needsItalic != 0) {
                // A negative horizontal skew slants the glyphs to imitate italic.
                paint.textSkewX = -0.25f
            }
            // Set last, so the style comparison above still sees the paint's previous typeface.
            paint.typeface = legibleTypeface
        }
    }

    init{


        // Green is the starting value, kept whenever TEXT_COLOR is unset and the theme matches
        // none of the branches below.
        var color= ContextCompat.getColor(context,R.color.mColorGreen)
        // A non-zero TEXT_COLOR overrides every theme color; the theme chooses only when the
        // stored value is 0.
        if(PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR",0)!=0){
            color= PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR",0)

        }else{
            Log.d(logTag,": inside class Clcok1 $theme")
            val pos=theme
            // The checks are independent ifs, but their values are distinct, so at most one
            // matches; several themes share a color, e.g. 3, 4 and 14 all give mColorYellow.
            if(pos==1){
                color= ContextCompat.getColor(context,R.color.mColorGreen)
            }
            if(pos==2){
                color= ContextCompat.getColor(context,R.color.white)
            }
            if(pos==3){
                color= ContextCompat.getColor(context,R.color.mColorYellow)

            }

            if(pos==4){
                color= ContextCompat.getColor(context,R.color.mColorYellow)
            }

            if(pos==5){
                color= ContextCompat.getColor(context,R.color.mColorlightBlue)
            }
            if(pos==6){
                color= ContextCompat.getColor(context,R.color.red)
            }
            if(pos==7){
                color= ContextCompat.getColor(context,R.color.orangec)
            }
            if(pos==8){
                color= ContextCompat.getColor(context,R.color.pink)
            }
            if(pos==9){
                color= ContextCompat.getColor(context,R.color.purple_200)
            }
            if(pos==10){
                color= ContextCompat.getColor(context,R.color.highRed)
            }
            if(pos==11){
                color= ContextCompat.getColor(context,R.color.highyello)
            }
            if(pos==12){
                color= ContextCompat.getColor(context,R.color.secondpinkish)
            }
            if(pos==13){
                color= ContextCompat.getColor(context,R.color.olive)
            }
            if(pos==14){
                color= ContextCompat.getColor(context,R.color.mColorYellow)
            }

            if(pos==15){
                color= ContextCompat.getColor(context,R.color.dark_blue)
            }

            if(pos==16){
                color= ContextCompat.getColor(context,R.color.pink)
            }

            if(pos==18){
                color= ContextCompat.getColor(context,R.color.bluegg)
            }

        }

        // The typeface depends only on the theme, unlike the color, which a stored TEXT_COLOR can
        // override; any theme without a branch keeps the digital font.
        var typeface= ResourcesCompat.getFont(context,R.font.digital)
        val pos=theme
        if(pos==1){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }

        if(pos==2){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }

        if(pos==3){
            typeface= ResourcesCompat.getFont(context,R.font.digital)

        }

        if(pos==4){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }

        if(pos==5){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }
        if(pos==6){
            typeface= ResourcesCompat.getFont(context,R.font.calcuatlor)
        }
        if(pos==7){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }
        if(pos==8){
            typeface= ResourcesCompat.getFont(context,R.font.new_digital)
        }
        if(pos==9){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }
        if(pos==10){
            typeface= ResourcesCompat.getFont(context,R.font.new_digital)
        }
        if(pos==11){
            typeface= ResourcesCompat.getFont(context,R.font.new_digital)
        }
        if(pos==12){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }
        if(pos==13){
            typeface= ResourcesCompat.getFont(context,R.font.calcuatlor)
        }
        if(pos==14){
            typeface= ResourcesCompat.getFont(context,R.font.agencyfb)
        }

        if(pos==15){
            typeface= ResourcesCompat.getFont(context,R.font.calcuatlor)
        }

        if(pos==16){
            typeface= ResourcesCompat.getFont(context,R.font.digital)
        }

        if(pos==18){
            typeface= ResourcesCompat.getFont(context,R.font.calcuatlor)
        }



        var textSize:Float= 100F
        var textSize1:Float= 50F
        var textSize2:Float= 150F
        val text_size= PreferenceManager.getDefaultSharedPreferences(context).getInt("APPLY_TEXT_SIZE",130)

        // Sizes derive from APPLY_TEXT_SIZE capped at 130: a stored 200 becomes 130, giving 130 sp
        // for textSize2 and 130/3 = 43 sp for textSize and textSize1; a stored 0 uses the raw
        // pixel values 170, 70 and 95 instead.
        if(text_size!=0){
            var text_size1= PreferenceManager.getDefaultSharedPreferences(context).getInt("APPLY_TEXT_SIZE",130)
            if(text_size1>130){
                text_size1=130
            }
            textSize2= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,text_size1.toFloat(),context.resources.displayMetrics)
            textSize= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,(text_size1/3).toFloat(),context.resources.displayMetrics)
            textSize1= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,(text_size1/3).toFloat(),context.resources.displayMetrics)
        }else{
            textSize2= 170F;
            textSize= 70F;
            textSize1= 95F;
        }


        hourPaint.isAntiAlias=true
        minutePaint.isAntiAlias=true
        secondPaint.isAntiAlias=true
        dayPaint.isAntiAlias=true
        weekdayPaint.isAntiAlias=true
        monthPaint.isAntiAlias=true

        hourPaint.textAlign= Paint.Align.CENTER
        minutePaint.textAlign= Paint.Align.CENTER
        secondPaint.textAlign= Paint.Align.CENTER
        dayPaint.textAlign= Paint.Align.CENTER
        weekdayPaint.textAlign= Paint.Align.CENTER
        monthPaint.textAlign= Paint.Align.CENTER




        // Seconds get the largest size; hour and weekday share textSize1, and minute, day and
        // month share textSize, and the two differ only when the preference is 0.
        hourPaint.textSize=textSize1
        minutePaint.textSize=textSize
        secondPaint.textSize=textSize2
        dayPaint.textSize=textSize
        weekdayPaint.textSize=textSize1
        monthPaint.textSize=textSize

        hourPaint.color=color
        minutePaint.color=color
        secondPaint.color=color
        dayPaint.color=color
        weekdayPaint.color=color
        monthPaint.color=color


        hourPaint.typeface=typeface
        minutePaint.typeface=typeface
        secondPaint.typeface=typeface
        dayPaint.typeface=typeface
        weekdayPaint.typeface=typeface
        // The non-null assertion throws if getFont returned null; the weekday and hour paints were
        // just given this same typeface, so their old and new styles match and no fake bold or
        // skew is added.
        applyTypeface(weekdayPaint,typeface!!)
        applyTypeface(hourPaint,typeface)
        monthPaint.typeface=typeface
    }
}
