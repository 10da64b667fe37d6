/*
 * Holds the feedback layout's views as the caller passes them in, with no lookups.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/** Views of feedback_layout: close cross, five feedback chips, submit button and the message field. */
public final class FeedbackBinding {
    public final LinearLayout root;
    public final ImageView crossBtn;
    public final MaterialButton msg1, msg2, msg3, msg4, msg5;
    public final MaterialButton submitBtn;
    public final EditText submitETV;

    /**
     * The order is root, crossBtn, msg1 to msg5, submitBtn, then submitETV. The six buttons share
     * one type, so swapping two of them still compiles. Arguments are stored without null checks.
     */
    public FeedbackBinding(LinearLayout root, ImageView crossBtn, MaterialButton msg1, MaterialButton msg2,
                           MaterialButton msg3, MaterialButton msg4, MaterialButton msg5,
                           MaterialButton submitBtn, EditText submitETV) {
        this.root = root;
        this.crossBtn = crossBtn;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.msg4 = msg4;
        this.msg5 = msg5;
        this.submitBtn = submitBtn;
        this.submitETV = submitETV;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
