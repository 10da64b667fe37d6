/*
 * Shows the premium subscription screen and handles the paths out of it. onCreate inflates the
 * layout, fails fast if any required child view is absent, wraps several of them in a
 * ProgressDialogBinding, and builds a BillingClient whose purchase updates go to a
 * PurchaseUpdateHandler. Every click is routed through one onClick that matches the view against
 * binding fields: close, subscribe, skip and privacy policy. The "isSplash" intent extra decides
 * whether leaving opens MainActivity and finishes, or simply finishes. billingClient and binding
 * are lateinit and set only in onCreate, so onClick, onResume and acknowledgePurchase all depend
 * on onCreate having run first.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.WallpaperFlagAndBillingTask
import app.ads.AdHolder
import premium.ProgressCounterRunnable
import premium.PurchaseUpdateHandler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.BindService
import app.listeners.SharedPrefsUtil
import billing.SubscriptionLauncher
import callbacks.PurchaseAckListener
import kotlin.jvm.internal.Ref
import app.ads.loaders.ClockAdPresenter
import app.ads.AdCallback
import app.ads.AdHelper
import ui.binding.ProgressDialogBinding
import util.BundleUtils
import viewbinding.ViewBindings

/**
 * The activity is the single click listener for the four bound views, so each new clickable view
 * needs both a setOnClickListener call in onCreate and a branch in onClick.
 */
class InAppPremiumActivity : AppCompatActivity(), View.OnClickListener {
    @JvmField
    var dialog: AlertDialog? = null

    /**
     * Built once in onCreate; onResume checks isReady before querying, and acknowledgePurchase and
     * the subscribe branch use this same instance.
     */
    lateinit var billingClient: BillingClient
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressDialogBinding

    companion object {
        const val ZERO_VALUE = 0
    }

    fun openPrivacyPolicy() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://studio.example/p/privacy-policy.html")
            // resolveActivity returns null when no installed app handles ACTION_VIEW for this Uri,
            // and in that case nothing is started.
            if (intent.resolveActivity(packageManager) != null) {
                // Any exception thrown here or above is caught and ignored, so the user stays on
                // this screen.
                startActivity(intent)
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Acknowledges a purchase; the billing client answers the listener once, whichever check fails.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        // The purchase token is the only field the acknowledge request carries.
        val optString = purchase.purchaseToken
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build()
        val client = billingClient
        // The listener is given this activity, so the acknowledge result can be handled against
        // this screen.
        val acknowledgePurchaseResponseListener = PurchaseAckListener(this@InAppPremiumActivity)
        client.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
    }

    override fun onBackPressed() {
        // A missing extra reads as false, so a normal launch gets the default back behaviour.
        if (!intent.getBooleanExtra("isSplash", false)) {
            super.onBackPressed()
        } else {
            // When reached from the splash flow, back opens MainActivity and finishes this screen
            // instead of returning to the previous one.
            startActivity(Intent(this@InAppPremiumActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onClick(view: View) {
        // Views are compared by reference with the binding fields; a view that matches none of the
        // four branches does nothing.
        if (view == binding.iconImage) {
            val analytics = FirebaseAnalytics.getInstance(this@InAppPremiumActivity)
            val bundle = BundleUtils.stringBundle(
                "IN_APP_PREMIUM_ACTIVITY_CLOSE_BUTTON",
                "IN_APP_PREMIUM_ACTIVITY_CLOSE_BUTTON"
            )
            analytics.logEvent("IN_APP_PREMIUM_ACTIVITY_CLOSE_BUTTON", bundle)
            // Same split as onBackPressed: from splash, MainActivity is opened before finishing;
            // otherwise the screen just closes.
            if (intent.getBooleanExtra("isSplash", false)) {
                val intent = Intent(this@InAppPremiumActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else if (view == binding.actionButton) {
            AdHelper.logEvent(this@InAppPremiumActivity, "IN_APP_PREMIUM_ACTIVITY_SUBSCRIBE_BUTTON")
            // Both checks must pass before billing starts: a network connection is required, then
            // the stored subscription flag must be false; either failure only shows a toast.
            if (AdHelper.isNetworkAvailable(this@InAppPremiumActivity)) {
                if (SharedPrefsUtil.isSubscriptionPurchased(this@InAppPremiumActivity)) {
                    Toast.makeText(
                        this@InAppPremiumActivity,
                        this@InAppPremiumActivity.getString(R.string.already_subscribed),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // startConnection is asynchronous; SubscriptionLauncher is the connection
                    // listener that receives the result.
                    billingClient.startConnection(SubscriptionLauncher(this@InAppPremiumActivity))
                }
            } else {
                Toast.makeText(
                    this@InAppPremiumActivity,
                    this@InAppPremiumActivity.getString(R.string.please_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (view == binding.primaryText) {
            AdHelper.logEvent(this@InAppPremiumActivity, "IN_APP_PREMIUM_ACTIVITY_SKIP_BUTTON")
            // The skip button only shows an interstitial when this screen came from the splash
            // flow and ads are enabled.
            if (intent.getBooleanExtra("isSplash", false)) {
                if (AdHelper.isAdEnabled(this@InAppPremiumActivity)) {
                    val callback: AdCallback = object : AdCallback {
                        override fun onAdClosed() {
                            val intent = Intent(
                                this@InAppPremiumActivity,
                                MainActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                            // BindService.adCounter is reset to 0 once navigation has happened
                            // after the ad.
                            BindService.adCounter = 0
                        }
                    }
                    val interstitialAd = AdHolder.interstitialAd
                    if (interstitialAd != null) {
                        // The callback is attached before show(), so the dismissal reaches it.
                        interstitialAd.setFullScreenContentCallback(ClockAdPresenter(this@InAppPremiumActivity, callback))
                        interstitialAd.show(this@InAppPremiumActivity)
                    } else {
                        // With no loaded interstitial, the callback is invoked directly, so the
                        // user gets the same navigation without an ad.
                        callback.onAdClosed()
                    }
                } else {
                    val intent = Intent(this@InAppPremiumActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                // Outside the splash flow MainActivity is started but this activity is not
                // finished, so it stays in the back stack beneath it.
                val intent = Intent(this@InAppPremiumActivity, MainActivity::class.java)
                startActivity(intent)
            }
        } else if (view == binding.container) {
            // Logs the privacy-policy event before opening the page.
            val analytics2 = FirebaseAnalytics.getInstance(this@InAppPremiumActivity)
            val bundle2 = BundleUtils.stringBundle(
                "IN_APP_PREMIUM_ACTIVITY_PRIVACY_POLICY_BUTTON",
                "IN_APP_PREMIUM_ACTIVITY_PRIVACY_POLICY_BUTTON"
            )
            analytics2.logEvent("IN_APP_PREMIUM_ACTIVITY_PRIVACY_POLICY_BUTTON", bundle2)
            openPrivacyPolicy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself, which is later cast and passed to setContentView.
        val inflate =
            layoutInflater.inflate(R.layout.activity_go_premium, null, false)

        // Throws for a view missing from the inflated layout
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        // Every lookup must succeed; a null result goes to missing, which throws with the resource
        // name of the absent ID. For example, a layout without skipTV fails here rather than at
        // first use.
        val IconImage = ViewBindings.findChildViewById<ImageView>(inflate, R.id.Closebutton)
            ?: missing(R.id.Closebutton)
        val Linearsecond = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.Linearsecond)
            ?: missing(R.id.Linearsecond)
        val Months3cardView = ViewBindings.findChildViewById<MaterialCardView>(inflate, R.id.Months3cardView)
            ?: missing(R.id.Months3cardView)
        val btnSubscribe = ViewBindings.findChildViewById<Button>(inflate, R.id.btnSubscribe)
            ?: missing(R.id.btnSubscribe)
        val con3 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.con3)
            ?: missing(R.id.con3)
        val customerIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.customerIV)
            ?: missing(R.id.customerIV)
        val customerSupport = ViewBindings.findChildViewById<TextView>(inflate, R.id.customerSupport)
            ?: missing(R.id.customerSupport)
        val customerTickIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.customerTickIV)
            ?: missing(R.id.customerTickIV)
        val imageView10 = ViewBindings.findChildViewById<ImageView>(inflate, R.id.imageView10)
            ?: missing(R.id.imageView10)
        val imageView2 = ViewBindings.findChildViewById<ImageView>(inflate, R.id.imageView2)
            ?: missing(R.id.imageView2)
        val l1 = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.l1)
            ?: missing(R.id.l1)
        val linearLayoutMain10 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.linearLayoutMain10)
            ?: missing(R.id.linearLayoutMain10)
        val otherFeaturesIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.otherFeaturesIV)
            ?: missing(R.id.otherFeaturesIV)
        val otherFeaturesTV = ViewBindings.findChildViewById<TextView>(inflate, R.id.otherFeaturesTV)
            ?: missing(R.id.otherFeaturesTV)
        val otherFeaturesTickIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.otherFeaturesTickIV)
            ?: missing(R.id.otherFeaturesTickIV)
        val premiumIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.premium_icon)
            ?: missing(R.id.premium_icon)
        val premiumPB = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.premiumPB)
            ?: missing(R.id.premiumPB)
        val premiumPricesPB = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.premiumPricesPB)
            ?: missing(R.id.premiumPricesPB)
        val removeAds = ViewBindings.findChildViewById<TextView>(inflate, R.id.removeAds)
            ?: missing(R.id.removeAds)
        val removeIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.removeIV)
            ?: missing(R.id.removeIV)
        val skipTV = ViewBindings.findChildViewById<TextView>(inflate, R.id.skipTV)
            ?: missing(R.id.skipTV)
        val textView4 = ViewBindings.findChildViewById<TextView>(inflate, R.id.textView4)
            ?: missing(R.id.textView4)
        val textView7 = ViewBindings.findChildViewById<TextView>(inflate, R.id.textView7)
            ?: missing(R.id.textView7)
        val threeMonthsPlanLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.threeMonthsPlanLayout)
            ?: missing(R.id.threeMonthsPlanLayout)
        val tv1 = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv1)
            ?: missing(R.id.tv1)
        val tvPrivacyPolicy = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvPrivacyPolicy)
            ?: missing(R.id.tvPrivacyPolicy)
        val tvPrivacyPolicyL = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.tvPrivacyPolicyL1)
            ?: missing(R.id.tvPrivacyPolicyL1)
        val txtPrice = ViewBindings.findChildViewById<TextView>(inflate, R.id.txtPrice)
            ?: missing(R.id.txtPrice)
        val unLockAllFeatures = ViewBindings.findChildViewById<TextView>(inflate, R.id.unLockAllFeatures)
            ?: missing(R.id.unLockAllFeatures)
        val unLockIV = ViewBindings.findChildViewById<ImageView>(inflate, R.id.unLockIV)
            ?: missing(R.id.unLockIV)

        // The cast requires the layout root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown. Only some of the views found above are passed in; the rest
        // are looked up only to prove they exist.
        binding = ProgressDialogBinding(
                inflate as ConstraintLayout, IconImage, btnSubscribe, premiumPB, premiumPricesPB, skipTV, tv1, tvPrivacyPolicyL, txtPrice
        )

        // The same inflated tree backs both the screen and the binding, so binding changes show on
        // screen.
        setContentView(inflate)

        AdHelper.logEvent(this@InAppPremiumActivity, "IN_APP_PREMIUM_ACTIVITY_START")

        val purchasesUpdatedListener =
            PurchaseUpdateHandler(this@InAppPremiumActivity)
        // Purchase updates from any flow started on this client are delivered to
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(this@InAppPremiumActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Listeners are attached after binding is assigned, which onClick relies on.
        binding.iconImage.setOnClickListener(this@InAppPremiumActivity)
        binding.actionButton.setOnClickListener(this@InAppPremiumActivity)
        binding.primaryText.setOnClickListener(this@InAppPremiumActivity)
        binding.container.setOnClickListener(this@InAppPremiumActivity)

        // Online, a ProgressCounterRunnable runs on a new background thread, sharing a Ref.IntRef
        // that starts at 0. Offline, the progress bars are hidden and fixed text is shown instead.
        if (AdHelper.isNetworkAvailable(this@InAppPremiumActivity)) {
            val ref = Ref.IntRef()

            val runnable = ProgressCounterRunnable(ref, this@InAppPremiumActivity)
            val thread = Thread(runnable)
            thread.start()
        } else {
            binding.secondaryText.text = ""
            // The same fixed price text is shown on every offline launch, whatever the store would
            // report.
            binding.footerText.text = "$2.50"
            binding.progressBarPrimary.visibility = View.GONE
            binding.progressBarSecondary.visibility = View.GONE
        }

        val skipString = getString(R.string.skip)
        val underlinedSkip = SpannableString(skipString)
        // The span covers the full string, from 0 to its length, with flags 0, so the whole skip
        // label is underlined.
        underlinedSkip.setSpan(UnderlineSpan(), 0, underlinedSkip.length, 0)
        binding.primaryText.setText(underlinedSkip)
        val mainLooper = Looper.getMainLooper()
        // WallpaperFlagAndBillingTask runs on the main thread 100 ms after onCreate, receiving
        // this activity and the value 3.
        Handler(mainLooper).postDelayed(WallpaperFlagAndBillingTask(this@InAppPremiumActivity, 3), 100L)
    }

    override fun onResume() {
        super.onResume()
        // Purchases are queried on every resume once connected (the first query follows the
        // connection), so a purchase finished outside this screen is picked up on return.
        if (billingClient.isReady) {
            billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                PurchaseUpdateHandler(this@InAppPremiumActivity)
            )
        }
    }

}
