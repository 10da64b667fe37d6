/*
 * Builds a set of text paints for drawing a digital clock and date, and exposes getters that
 * format the current time. At construction the paints get their size, color and font, with size
 * and color taken from the app's default shared preferences. APPLY_TEXT_SIZE and TEXT_COLOR are
 * read once, in init, so later preference changes only reach paints built afterwards. The time
 * getters and the companion date formatter read the clock anew on each call, and they share no
 * state with the paints.
 */
package app.clock.paint

import android.content.Context
import android.graphics.Paint
import android.preference.PreferenceManager
import android.util.TypedValue

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.unity3d.services.core.properties.ClientProperties

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClockTextPaints(context: Context) {

    private val hourField = Calendar.HOUR_OF_DAY
    private val minuteField = Calendar.MINUTE
    private val secondField = Calendar.SECOND
    private val dayOfWeekField = Calendar.DAY_OF_WEEK
    /**
     * Each getter replaces this with a fresh instance, so it only ever holds the instant of the
     * last read.
     */
    private var calendar: Calendar = Calendar.getInstance()

    val hourPaint = Paint()
    val minutePaint = Paint()
    val secondPaint = Paint()
    val weekdayPaint = Paint()
    val dayPaint = Paint()
    val monthPaint = Paint()
    val yearPaint = Paint()

    val  hourText:String
        get(){
            calendar= Calendar.getInstance()
            // Pads to two digits on a 24-hour clock, e.g. 7 becomes "07"; each getter reads the
            // clock separately, so hour, minute and second fetched in turn can come from different
            // instants.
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
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the final empty return is
            // reached only if the calendar yields a value outside that range.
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
         * Uses the pattern stored under DATE_FORMET in the default preferences of the context held
         * by ClientProperties, falling back to day, full month name and four-digit year; a stored
         * pattern that SimpleDateFormat cannot parse makes this throw.
         */
        fun formatCurrentDate(): String {
            val data_formet=
                PreferenceManager.getDefaultSharedPreferences(ClientProperties.getApplicationContext())
                    .getString("DATE_FORMET","dd MMMM yyyy");
            val dateFormat = SimpleDateFormat(data_formet,Locale.getDefault())
            val date = Date()
            return dateFormat.format(date)
        }
    }
    init{
        hourPaint.isAntiAlias=true
        minutePaint.isAntiAlias=true
        secondPaint.isAntiAlias=true
        dayPaint.isAntiAlias=true
        monthPaint.isAntiAlias=true
        yearPaint.isAntiAlias=true

        hourPaint.textAlign= Paint.Align.CENTER
        minutePaint.textAlign= Paint.Align.CENTER
        secondPaint.textAlign= Paint.Align.CENTER
        dayPaint.textAlign= Paint.Align.CENTER
        monthPaint.textAlign= Paint.Align.CENTER
        yearPaint.textAlign= Paint.Align.CENTER

        var textSize:Float= 70F
        var textSize1:Float= 170F
        var textSize2:Float= 170F
        var textSize3:Float= 95F
        // With the default of 130, the large size is 130 sp and the small one 130/3 = 43 sp after
        // integer division, both converted to pixels; a stored 0 skips the branch and leaves the
        // raw pixel values 70, 170, 170 and 95.
        val text_size= PreferenceManager.getDefaultSharedPreferences(context).getInt("APPLY_TEXT_SIZE",130)
        if(text_size!=0){
            val text_size1= PreferenceManager.getDefaultSharedPreferences(context).getInt("APPLY_TEXT_SIZE",130)
            textSize1= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,text_size1.toFloat(),context.resources.displayMetrics)
            textSize2= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,text_size1.toFloat(),context.resources.displayMetrics)

            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                (text_size1 / 3).toFloat(),
                context.resources.displayMetrics
            )
            textSize3 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                (text_size1 / 3).toFloat(),
                context.resources.displayMetrics
            )

        }


        // Second and weekday get the large size, month gets textSize3, and hour, minute, day and
        // year get the small one; with a non-zero preference textSize3 equals the small size.
        hourPaint.textSize=textSize
        minutePaint.textSize=textSize
        secondPaint.textSize=textSize1
        weekdayPaint.textSize=textSize2
        dayPaint.textSize=textSize
        monthPaint.textSize=textSize3
        yearPaint.textSize=textSize


        val color:Int
        // A stored 0 counts as unset and falls back to the resource color, so fully transparent
        // black cannot be chosen through this preference.
        if(PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR",0)!=0){
            color= PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_COLOR",0)
        }else{
            color= ContextCompat.getColor(context,R.color.mColorlightBlue)
        }


        hourPaint.color=color
        minutePaint.color=color
        secondPaint.color=color
        weekdayPaint.color=color
        dayPaint.color=color
        monthPaint.color=color
        yearPaint.color=color

        val typeface= ResourcesCompat.getFont(context,R.font.calcuatlor)

        hourPaint.typeface=typeface
        minutePaint.typeface=typeface
        secondPaint.typeface=typeface
        weekdayPaint.typeface=typeface
        dayPaint.typeface=typeface
        monthPaint.typeface=typeface
        yearPaint.typeface=typeface
    }
}
