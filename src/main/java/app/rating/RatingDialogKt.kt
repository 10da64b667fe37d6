/*
 * Shows a bottom sheet where the user picks a star rating, and opens this app's store listing.
 * showRatingDialog inflates the sheet, wires the close and dismiss handlers, then observes the
 * view model's rating LiveData. Each delivered value from 1 to 5 logs an analytics event, swaps
 * the emoji, texts and rate-button handler, and reinstalls all five star listeners. Those
 * listeners share the IntRef and BooleanRef objects created once per sheet. openPlayStore tries
 * the market URI first and falls back to the https listing.
 */
@file:JvmName("RatingDialogKt")

package app.rating

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import ui.binding.RatingBinding
import kotlin.jvm.internal.Ref

/**
 * Builds both URIs from this app's own package id, so each call points at the listing of the
 * running app.
 */
fun Activity.openPlayStore() {
    val appPackageName = packageName
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
    // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task on every call; the web fallback
    // intent below carries none of these flags.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    // With no app registered for the market scheme, startActivity throws
    // ActivityNotFoundException, which selects the browser URL instead.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No Play Store app installed, fall back to the web listing
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }
}

@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
fun Activity.showRatingDialog(lifecycleOwner: LifecycleOwner, starValue: RatingViewModel) {

    val inflater: LayoutInflater = layoutInflater
    val binding: ui.binding.RatingBinding = RatingBinding.inflate(inflater)
    val contentView = binding.root

    val dialog = BottomSheetDialog(this)
    dialog.setCanceledOnTouchOutside(true)
    // The behavior comes from the bottomSheet view inside the inflated layout; it is set to
    // expanded and not hideable, and setPeekHeight takes pixels, so the 1200 is not scaled by
    // screen density.
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    bottomSheetBehavior.setHideable(false)
    bottomSheetBehavior.setPeekHeight(1200)
    dialog.setContentView(contentView)

    // Both listeners get the dialog itself, and the dismiss listener also gets the view model
    // whose rating the observer below reacts to.
    binding.closeBtn.setOnClickListener(RatingDismissListener(this, dialog))
    dialog.setOnDismissListener(StarResetListener(starValue))

    // State shared by the star click listeners across rating changes
    val star1State = Ref.IntRef()
    // Each ref starts at 0 and lives only as long as this sheet; another call builds a new sheet
    // with fresh refs.
    val star2State = Ref.IntRef()
    val star3State = Ref.IntRef()
    val star4State = Ref.IntRef()
    val star5State = Ref.IntRef()
    // Starts false and goes only to the fifth star's listener.
    val selectionState = Ref.BooleanRef()

    // The observers of an earlier sheet on this screen go first, so they neither hold that sheet
    // nor log each rating change once more.
    starValue.rating.removeObservers(lifecycleOwner)
    // LiveData calls this on the main thread, first with the current value as soon as the owner is
    // started, then on every change; with RatingViewModel's initial 0 no branch below matches, so
    // that first pass only attaches the star listeners.
    starValue.rating.observe(lifecycleOwner) {
        // Each event name is also sent as a string parameter under the same key; values outside 1
        // to 5 log nothing.
        when (it) {
            1 -> {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "RATTING_DIALOG_STAR_1",
                    Bundle().apply {
                        putString(
                            "RATTING_DIALOG_STAR_1", "RATTING_DIALOG_STAR_1"
                        )
                    })
            }
            2 -> {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "RATTING_DIALOG_STAR_2",
                    Bundle().apply {
                        putString(
                            "RATTING_DIALOG_STAR_2", "RATTING_DIALOG_STAR_2"
                        )
                    })
            }
            3 -> {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "RATTING_DIALOG_STAR_3",
                    Bundle().apply {
                        putString(
                            "RATTING_DIALOG_STAR_3", "RATTING_DIALOG_STAR_3"
                        )
                    })
            }
            4 -> {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "RATTING_DIALOG_STAR_4",
                    Bundle().apply {
                        putString(
                            "RATTING_DIALOG_STAR_4", "RATTING_DIALOG_STAR_4"
                        )
                    })

            }
            5 -> {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "RATTING_DIALOG_STAR_5",
                    Bundle().apply {
                        putString(
                            "RATTING_DIALOG_STAR_5", "RATTING_DIALOG_STAR_5"
                        )
                    })

            }
        }
        // Ratings 1 and 2 share a branch, and 3 differs from it only in the emoji; for example, a
        // rating of 4 shows we_like_you_too with icon_for_four_stars.
        when (it) {
            1, 2 -> {
                Glide.with(applicationContext).load(R.drawable.icon_for_one_star)
                    .into(binding.emojiIconIV)
                binding.titleTV.setText(resources.getString(R.string.oh_no))
                binding.messageTV.setText(resources.getString(R.string.please_leave_us_some_feedback))
                binding.rateBtn.setText(resources.getString(R.string.rate))
            }

            3 -> {
                binding.titleTV.setText(resources.getString(R.string.oh_no))
                binding.messageTV.setText(resources.getString(R.string.please_leave_us_some_feedback))
                binding.rateBtn.setText(resources.getString(R.string.rate))
                Glide.with(applicationContext).load(R.drawable.icon_for_three_stars)
                    .into(binding.emojiIconIV)
            }

            4 -> {
                binding.titleTV.setText(resources.getString(R.string.we_like_you_too))
                binding.messageTV.setText(resources.getString(R.string.please_leave_us_some_feedback))
                binding.rateBtn.setText(resources.getString(R.string.rate))
                Glide.with(applicationContext).load(R.drawable.icon_for_four_stars)
                    .into(binding.emojiIconIV)
            }

            5 -> {
                binding.titleTV.setText(resources.getString(R.string.we_like_you_too))
                // The five strings are joined with single spaces, except for two spaces before the
                // app name.
                binding.messageTV.setText(
                    resources.getString(R.string.there_is_no_better_way) +
                            " " + resources.getString(R.string.share_your_love_for) + "  " + resources.getString(
                        R.string.app_name
                    ) + " " +
                            resources.getString(R.string.than) + " " + resources.getString(R.string.giving_us_a_nice_review)
                )
                binding.rateBtn.setText(resources.getString(R.string.rate_on_google_play))
                Glide.with(applicationContext).load(R.drawable.icon_for_five_stars)
                    .into(binding.emojiIconIV)
            }
        }
        // For 0 or any value above 5, no click listener is set on the rate button here, so a
        // listener set on an earlier pass stays in place.
        if (it == 1 || it == 2 || it == 3 || it == 4) {
            binding.rateBtn.setOnClickListener(FeedbackDialogListener(this, dialog))
        } else if (it == 5) {
            binding.rateBtn.setOnClickListener(RatingPlayStoreListener(this, dialog))
        }

        // New listener objects are built on every rating change, but they receive the same ref
        // objects, so the counts they keep carry over from one listener to the next; each listener
        // gets its own star's ref first, then the other four.
        binding.star1.setOnClickListener(
            Star1ClickListener(
                lifecycleOwner, binding, starValue, star1State, star2State, star3State
                , star4State, star5State
            )
        )

        binding.star2.setOnClickListener(
            Star2ClickListener(
                lifecycleOwner, binding, starValue, star2State, star1State, star3State, star4State, star5State
            )
        )

        binding.star3.setOnClickListener(
            StarClickListener3(
                lifecycleOwner,binding,starValue,star3State,star1State,star2State,star4State,star5State
            )
        )

        binding.star4.setOnClickListener(
            StarClickListener4(
                lifecycleOwner,binding,starValue,star4State,star1State,star2State,star3State,star5State
            )
        )



        // This listener takes its arguments in a different order from the other four and is the
        // only one that also gets selectionState.
        binding.star5.setOnClickListener(
            SubmitClickListener(
                starValue, lifecycleOwner, star5State, star1State, star2State
                , star3State, star4State, binding, selectionState
            )
        )
    }
    // The observer was registered before the sheet is shown, so its updates do not depend on the
    // dialog being visible.
    dialog.show()

}
