/*
 * Shows four number pickers for the start and end hour and minute, seeded by parsing the given
 * text, and on confirm formats them back into the same "HH:mm ~ HH:mm" form for the ConfirmAction.
 * The constructor builds and fills the whole view, so the dialog is ready to show once
 * constructed. Either button dismisses the dialog first and then makes exactly one callback.
 */
package chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.galdelio.ckb.R;

import java.util.Locale;

/**
 * Picks a daily time range, such as business hours, as start and end hour and minute. The range
 * is given and returned as text in the form "09:00 ~ 18:00".
 */
public class TimeRangePickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Must not be null: onClick calls it without a check.
     */
    private final ConfirmAction mAction;
    private NumberPicker mStartHour;
    private NumberPicker mStartMinute;
    private NumberPicker mEndHour;
    private NumberPicker mEndMinute;

    /**
     * @param timeRange the range to start from, "HH:mm ~ HH:mm"; text in another form starts
     *                  from 00:00 ~ 00:00
     */
    public TimeRangePickerDialog(Context context, String timeRange, ConfirmAction action) {
        super(context);
        mAction = action;
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_range_picker);
        // Widens the window to the full screen width after the content is set; the height follows
        // the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Ranges are fixed before any value is set, and parse only returns values inside them.
        mStartHour = setupPicker(R.id.np_start_hour, 23);
        mStartMinute = setupPicker(R.id.np_start_minute, 59);
        mEndHour = setupPicker(R.id.np_end_hour, 23);
        mEndMinute = setupPicker(R.id.np_end_minute, 59);
        findViewById(R.id.tv_time_range_cancel).setOnClickListener(this);
        findViewById(R.id.tv_time_range_confirm).setOnClickListener(this);

        // parse always returns an array of four entries, so these reads stay in bounds.
        int[] values = parse(timeRange);
        mStartHour.setValue(values[0]);
        mStartMinute.setValue(values[1]);
        mEndHour.setValue(values[2]);
        mEndMinute.setValue(values[3]);
    }

    private NumberPicker setupPicker(int id, int max) {
        NumberPicker picker = (NumberPicker) findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Shows each value zero-padded to two digits, so 5 appears as "05", matching the text
        // built on confirm.
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // A fixed locale keeps the digits from varying with the device's language setting.
                return String.format(Locale.CHINA, "%02d", value);
            }
        });
        return picker;
    }

    /**
     * "09:30 ~ 18:00" gives {9, 30, 18, 0}; values out of range or text in another form give 0s.
     */
    private static int[] parse(String timeRange) {
        int[] values = new int[4];
        try {
            // Trace: "09:30 ~ 18:00" splits on "~" into "09:30 " and " 18:00", and each trimmed
            // half splits on ":" into {"09","30"} and {"18","00"}. A missing part throws
            // ArrayIndexOutOfBoundsException, non-digits throw NumberFormatException and null
            // input throws NullPointerException. All of these are caught below. Extra parts such
            // as a third ":" field are ignored.
            String[] range = timeRange.split("~");
            String[] start = range[0].trim().split(":");
            String[] end = range[1].trim().split(":");
            int[] parsed = {Integer.parseInt(start[0].trim()), Integer.parseInt(start[1].trim()),
                    Integer.parseInt(end[0].trim()), Integer.parseInt(end[1].trim())};
            // All four values are used or none is: "25:00 ~ 18:00" leaves every value at 0, not
            // only the bad hour.
            if (parsed[0] <= 23 && parsed[1] <= 59 && parsed[2] <= 23 && parsed[3] <= 59
                    && parsed[0] >= 0 && parsed[1] >= 0 && parsed[2] >= 0 && parsed[3] >= 0) {
                values = parsed;
            }
        } catch (RuntimeException e) {
            // not "HH:mm ~ HH:mm": start from 00:00 ~ 00:00
        }
        return values;
    }

    @Override
    public void onClick(View v) {
        // Any click other than confirm counts as cancel; only the two buttons are wired to this
        // listener.
        if (v.getId() == R.id.tv_time_range_confirm) {
            // Pickers at 9, 5, 18 and 0 give "09:05 ~ 18:00". Nothing checks that the end is after
            // the start, so "18:00 ~ 09:00" is passed on as is.
            String range = String.format(Locale.CHINA, "%02d:%02d ~ %02d:%02d",
                    mStartHour.getValue(), mStartMinute.getValue(),
                    mEndHour.getValue(), mEndMinute.getValue());
            // Dismissed before the callback runs, so the callback finds this dialog already
            // closed.
            dismiss();
            mAction.onRightClick(range);
        } else {
            dismiss();
            mAction.onLeftClick();
        }
    }

    public interface ConfirmAction {
        /**
         * Cancel was tapped.
         */
        void onLeftClick();

        /**
         * Confirm was tapped with this range, "HH:mm ~ HH:mm".
         */
        void onRightClick(String timeRanges);
    }
}
