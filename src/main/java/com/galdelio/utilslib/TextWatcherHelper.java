package com.galdelio.utilslib;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Ties a button to required fields: it starts enabled or not as given, and from the first change
 * of any field on it is enabled exactly when every field holds some text.
 */
public class TextWatcherHelper {

    public static void bindView(boolean enabled, final View target, final TextView... fields) {
        target.setEnabled(enabled);
        TextWatcherAdapter watcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean allFilled = true;
                for (TextView field : fields) {
                    if (TextUtils.isEmpty(field.getText())) {
                        allFilled = false;
                        break;
                    }
                }
                target.setEnabled(allFilled);
            }
        };
        for (TextView field : fields) {
            field.addTextChangedListener(watcher);
        }
    }
}
