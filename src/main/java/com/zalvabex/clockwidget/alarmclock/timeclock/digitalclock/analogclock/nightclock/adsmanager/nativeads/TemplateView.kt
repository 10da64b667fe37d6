package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.nativeads

import android.content.Context
import android.util.AttributeSet
import com.telrirex.suhaatechadslibmodule.mediation.templates.TrueTemplateView

/** The native-ad template of the main screen (layout attribute TemplateView, default medium). */
class TemplateView(context: Context, attrs: AttributeSet?) : TrueTemplateView(context, attrs)
