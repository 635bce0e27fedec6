/*
 * Keeps a button's enabled state in step with a set of text fields through one shared watcher.
 */
package com.galdelio.utilslib;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Ties a button to required fields: it starts enabled as given, or when every field already holds
 * some text (a form filled in for editing), and from the first change of any field on it is
 * enabled exactly when every field holds some text.
 */
public class TextWatcherHelper {

    public static void bindView(boolean enabled, final View target, final TextView... fields) {
        // With no fields allFilled returns true, so the target starts enabled and stays that way.
        target.setEnabled(enabled || allFilled(fields));
        // One watcher instance serves every field, since each change re-checks all of the fields
        // anyway.
        TextWatcherAdapter watcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                target.setEnabled(allFilled(fields));
            }
        };
        for (TextView field : fields) {
            field.addTextChangedListener(watcher);
        }
    }

    private static boolean allFilled(TextView... fields) {
        for (TextView field : fields) {
            // isEmpty counts only zero length, so a field holding just spaces counts as filled.
            if (TextUtils.isEmpty(field.getText())) {
                return false;
            }
        }
        return true;
    }
}
