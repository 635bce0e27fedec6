/*
 * A DialogFragment picker whose three wheels are plain single-choice ListViews filled from
 * CarWheelAdapter texts. createDialog stores adapters, starting rows and options in fields.
 * onCreateView builds each wheel and clamps its row into range. Each tap updates mSelected,
 * optionally pulls the day back into the month, and notifies the listener. onStart pins the window
 * full width to the bottom. mSelected is the shared state read by both the tap handler and the
 * confirm button.
 */
package com.galdelio.lckjlib.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.picker.adapter.CarWheelAdapter;

import java.util.Calendar;

/**
 * A bottom sheet with up to three wheels (a null adapter hides its wheel), each a single-choice
 * list whose rows are tapped to pick. When the user picks a row the listener hears the three
 * positions with scrolling true; the confirm button reports them with scrolling false and closes
 * the sheet.
 */
public class PickerArticleSelector extends DialogFragment {

    /**
     * Slot i of mAdapters, mSelected and mWheels all belong to the same wheel.
     */
    private final CarWheelAdapter[] mAdapters = new CarWheelAdapter[3];
    /**
     * Current row of each wheel; a hidden wheel holds 0.
     */
    private final int[] mSelected = new int[3];
    private final ListView[] mWheels = new ListView[3];
    private OnWheelChangeListener mListener;
    /**
     * Zero or less leaves each wheel at its layout height.
     */
    private int mVisibleItems;
    private String mTitle;
    private boolean mTitleVisible = true;
    private String mUnit;
    private boolean mCancelable = true;
    private boolean mSelectDate;

    public interface OnWheelChangeListener {
        void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling);
    }

    public static class OnWheelChangeListenerAdapter implements OnWheelChangeListener {
        @Override
        public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
        }
    }

    /**
     * selected1..3 are the starting rows; visibleItems rows of each wheel are shown at once.
     */
    public static PickerArticleSelector createDialog(CarWheelAdapter adapter1, CarWheelAdapter adapter2, CarWheelAdapter adapter3,
                                                     int selected1, int selected2, int selected3,
                                                     OnWheelChangeListener listener, int visibleItems, String title) {
        // Options are written straight into fields, not passed as fragment arguments.
        PickerArticleSelector selector = new PickerArticleSelector();
        selector.mAdapters[0] = adapter1;
        selector.mAdapters[1] = adapter2;
        selector.mAdapters[2] = adapter3;
        selector.mSelected[0] = selected1;
        selector.mSelected[1] = selected2;
        selector.mSelected[2] = selected3;
        selector.mListener = listener;
        selector.mVisibleItems = visibleItems;
        selector.mTitle = title;
        return selector;
    }

    /**
     * As above; titleVisible shows or hides the title bar text, unit is written after the wheels
     * ("" for none), cancelable lets a touch outside close the sheet.
     */
    public static PickerArticleSelector createDialog(CarWheelAdapter adapter1, CarWheelAdapter adapter2, CarWheelAdapter adapter3,
                                                     int selected1, int selected2, int selected3,
                                                     OnWheelChangeListener listener, int visibleItems, String title,
                                                     boolean titleVisible, String unit, boolean cancelable) {
        // Builds through the shorter factory, then overrides its three defaults.
        PickerArticleSelector selector = createDialog(adapter1, adapter2, adapter3, selected1, selected2, selected3,
                listener, visibleItems, title);
        selector.mTitleVisible = titleVisible;
        selector.mUnit = unit;
        selector.mCancelable = cancelable;
        return selector;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    /**
     * Date mode: the wheels are year, month and day, and the day is kept within the chosen month.
     */
    public void setSeletDate(boolean selectDate) {
        // Read on each tap, so it takes effect for later picks even after the sheet is open.
        mSelectDate = selectDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the platform title bar; the layout has its own title row.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCancelable);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_picker_selector, container, false);
        TextView title = (TextView) view.findViewById(R.id.widget_picker_title);
        title.setText(mTitle);
        // INVISIBLE rather than GONE keeps the title row's space when there is no title, while an
        // empty unit is removed entirely.
        title.setVisibility(mTitleVisible && !TextUtils.isEmpty(mTitle) ? View.VISIBLE : View.INVISIBLE);
        TextView unit = (TextView) view.findViewById(R.id.widget_picker_unit);
        unit.setText(mUnit);
        unit.setVisibility(TextUtils.isEmpty(mUnit) ? View.GONE : View.VISIBLE);
        mWheels[0] = (ListView) view.findViewById(R.id.widget_picker_wheel1);
        mWheels[1] = (ListView) view.findViewById(R.id.widget_picker_wheel2);
        mWheels[2] = (ListView) view.findViewById(R.id.widget_picker_wheel3);
        // Wheels are set up only after all three views are found, since a tap on one can update
        // another.
        for (int i = 0; i < 3; i++) {
            setUpWheel(i);
        }
        view.findViewById(R.id.widget_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.widget_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm just closes the sheet.
                if (mListener != null) {
                    mListener.OnWheelChange(mSelected[0], mSelected[1], mSelected[2], false);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog exists and its content is set, so width and gravity
        // apply to the window as shown.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void setUpWheel(final int index) {
        ListView wheel = mWheels[index];
        CarWheelAdapter adapter = mAdapters[index];
        // An empty adapter is treated like a null one.
        if (adapter == null || adapter.getItemsCount() == 0) {
            wheel.setVisibility(View.GONE);
            mSelected[index] = 0;
            return;
        }
        // Texts are copied once; later changes to the adapter's list are not seen.
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i);
        }
        // Clamps the starting row: with 5 rows, 9 becomes 4 and -2 becomes 0.
        mSelected[index] = Math.min(Math.max(mSelected[index], 0), items.length - 1);
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        wheel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        // Checking draws the row's radio mark; setSelection scrolls it into view.
        wheel.setItemChecked(mSelected[index], true);
        wheel.setSelection(mSelected[index]);
        if (mVisibleItems > 0) {
            ViewGroup.LayoutParams lp = wheel.getLayoutParams();
            // Height in pixels: 5 visible rows of 48 gives 240.
            lp.height = mVisibleItems * adapter.getItemHeight();
            wheel.setLayoutParams(lp);
        }
        wheel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Stored before the date check so the listener sees the corrected day.
                mSelected[index] = position;
                if (mSelectDate) {
                    keepDayInMonth();
                }
                if (mListener != null) {
                    mListener.OnWheelChange(mSelected[0], mSelected[1], mSelected[2], true);
                }
            }
        });
    }

    /**
     * Moves the day wheel back to the month's last day when it is past it (31 in a 30-day month,
     * 29 in a common February). Wheel texts are read for their digits, e.g. "2019年" and "2月".
     */
    private void keepDayInMonth() {
        // Needs a year, a month and a non-empty day wheel.
        if (mAdapters[0] == null || mAdapters[1] == null || mAdapters[2] == null || mAdapters[2].getItemsCount() == 0) {
            return;
        }
        int year;
        int month;
        try {
            // Non-digits are stripped before parsing; a text with no digits throws
            // NumberFormatException, which leaves the day untouched.
            year = Integer.parseInt(mAdapters[0].getItem(mSelected[0]).replaceAll("\\D", ""));
            month = Integer.parseInt(mAdapters[1].getItem(mSelected[1]).replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Built from a cleared calendar with day 1, so no part of the current date can push the
        // month on, as a 31st would push February into March.
        calendar.clear();
        // Calendar months start at 0, so the wheel's 2 becomes 1.
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rows are indexed with day 1 at row 0: February 2019 has 28 days, so row 30 becomes row
        // 27.
        if (mSelected[2] > days - 1) {
            mSelected[2] = days - 1;
            // Only the check mark moves; the list is not scrolled.
            mWheels[2].setItemChecked(mSelected[2], true);
        }
    }
}
