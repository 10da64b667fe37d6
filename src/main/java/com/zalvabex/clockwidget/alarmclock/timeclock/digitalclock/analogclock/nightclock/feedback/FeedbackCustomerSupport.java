/*
 * Shows the customer support form: onCreate inflates the binding and wires two buttons. Back
 * closes the screen, and send goes to a shared listener built with kind 4.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.feedback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ui.ToolbarClickListener;
import ui.binding.CustomerSupportBinding;

/** Feedback form: the typed message goes out by e-mail (ToolbarClickListener's default branch). */
public final class FeedbackCustomerSupport extends AppCompatActivity {
    /**
     * Public so code holding this activity can reach the form's views; it stays null until
     * onCreate assigns it.
     */
    public CustomerSupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomerSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        // The listener gets this activity itself. The binding is already assigned above by the
        // time a click can arrive.
        binding.sendButton.setOnClickListener(new ToolbarClickListener(this, 4));
    }
}
