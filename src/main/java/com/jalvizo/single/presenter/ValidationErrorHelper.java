/*
 * Manages the error message on a TextInputLayout. showError and clearError set it directly.
 * showHideError attaches a watcher that shows errorMsg_ while the field is empty and clears it
 * once text is entered.
 */
package com.jalvizo.single.presenter;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

public class ValidationErrorHelper {
    public static void showError(TextInputLayout inputLayout_, String errorMsg_) {
        inputLayout_.setError(errorMsg_);
    }

    public static void clearError(TextInputLayout inputLayout_) {
        inputLayout_.setError(null);
        // Disabling the error removes the space reserved for it, not just the text.
        inputLayout_.setErrorEnabled(false);
    }

    public static void showHideError(final TextInputLayout inputLayout_, final String errorMsg_) {

        // getEditText() is null when the layout has no EditText child, which would throw here.
        // Each call adds another watcher, so calling it twice stacks listeners.
        inputLayout_.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs only when the text changes, so a field that starts empty shows no
                // error until the user edits it. The two branches are mutually exclusive.
                if (s.length() < 1) {
                    inputLayout_.setErrorEnabled(true);
                    inputLayout_.setError(errorMsg_);
                }
                if (s.length() > 0) {
                    inputLayout_.setError(null);
                    inputLayout_.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
