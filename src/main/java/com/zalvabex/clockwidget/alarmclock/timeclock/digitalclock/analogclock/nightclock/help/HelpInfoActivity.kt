/*
 * Shows a four-slide help walkthrough in full screen. Every slide is built the same way and
 * differs only in its image. Each uses drawerbg for both background fields and
 * mi_fragment_simple_slide as its layout.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help

import android.os.Bundle
import android.view.WindowManager
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import intro.SlideIntroActivity
import introslide.IntroSlide

class HelpInfoActivity : SlideIntroActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate and before any slide is built.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // Hiding Mobile status bar
        val intro1 = IntroSlide.Builder() // initializing sequence of the images
        intro1.imageRes = R.drawable.screenone
        // backgroundRes and backgroundDarkRes both get drawerbg, so each slide has one color for
        // both fields.
        intro1.backgroundRes = R.color.drawerbg
        intro1.backgroundDarkRes = R.color.drawerbg
        intro1.layoutRes= R.layout.mi_fragment_simple_slide
        // Slides appear in the order addSlide is called, from screenone through screenfour.
        addSlide(intro1.build())

        val intro2 =IntroSlide.Builder()
        intro2.imageRes = R.drawable.screentwo
        intro2.backgroundRes = R.color.drawerbg
        intro2.backgroundDarkRes = R.color.drawerbg
        intro2.layoutRes= R.layout.mi_fragment_simple_slide
        addSlide(intro2.build())

        val intro3 = IntroSlide.Builder()
        intro3.imageRes = R.drawable.screenthree
        intro3.backgroundRes = R.color.drawerbg
        intro3.backgroundDarkRes = R.color.drawerbg
        intro3.layoutRes= R.layout.mi_fragment_simple_slide
        addSlide(intro3.build())

        val intro4 = IntroSlide.Builder()
        intro4.imageRes = R.drawable.screenfour
        intro4.backgroundRes = R.color.drawerbg
        intro4.backgroundDarkRes = R.color.drawerbg
        intro4.layoutRes= R.layout.mi_fragment_simple_slide
        addSlide(intro4.build())
    }
}
