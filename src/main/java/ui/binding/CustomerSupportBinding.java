/*
 * Inflates activity_feedback_customer_support and resolves the back control, message field and
 * send button.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** View binding of layout activity_feedback_customer_support. */
public final class CustomerSupportBinding {
    private final LinearLayout rootView;
    /**
     * Found by the id feedbackBack and typed as plain View, like sendButton.
     */
    public final View backButton;
    public final EditText messageInput;
    public final View sendButton;

    /**
     * ViewBindings looks only below the root's children, so each id must sit under the root;
     * absent ids give null.
     */
    private CustomerSupportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = ViewBindings.findChildViewById(rootView, R.id.feedbackBack);
        this.messageInput = ViewBindings.findChildViewById(rootView, R.id.messageInput);
        this.sendButton = ViewBindings.findChildViewById(rootView, R.id.sendButton);
    }

    public static CustomerSupportBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller attaches getRoot. A root that is not a LinearLayout
        // throws ClassCastException.
        return new CustomerSupportBinding((LinearLayout) inflater.inflate(R.layout.activity_feedback_customer_support, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
