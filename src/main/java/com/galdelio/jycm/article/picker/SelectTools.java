/*
 * Builds and shows wheel picker dialogs from lists of strings. Each list is wrapped in a
 * CarWheelAdapter sized from a dimension resource. The adapters go into
 * PickerArticleSelector.createDialog, and the dialog is shown through the activity's support
 * fragment manager, tagged with CreateArticleCommitActivity's class name. The caller's listener is
 * attached only after show. Starting indices pass through safeIndex so that none is negative.
 */
package com.galdelio.jycm.article.picker;

import android.support.v4.app.FragmentActivity;

import com.galdelio.jycm.R;
import com.galdelio.jycm.article.activity.CreateArticleCommitActivity;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.galdelio.lckjlib.picker.adapter.CarWheelAdapter;

import java.util.List;

public class SelectTools {

    /**
     * Shows a single-wheel picker starting at index 0. The selector is not returned, so the caller
     * reaches the choice only through the listener.
     */
    public static void selectOne( String str, final FragmentActivity context, final List<String> list,PickerArticleSelector.OnWheelChangeListener onWheelChangeListener){
        CarWheelAdapter carCommonAdapter = new CarWheelAdapter(context, list, context.getResources().getDimensionPixelOffset(R.dimen.dp_size_40));//定义选择Adapter
        PickerArticleSelector pickerArticleSelector = PickerArticleSelector.createDialog(carCommonAdapter, null,
                null, safeIndex(0), 0, 0, null, 5, str,true,"",true);
        pickerArticleSelector.show(context.getSupportFragmentManager(), CreateArticleCommitActivity.class.getName());
        pickerArticleSelector.setOnWheelChangeListener(onWheelChangeListener);
    }
    /**
     * Shows up to three wheels and returns the selector so the caller can keep working with it
     * after it is shown.
     */
    public static PickerArticleSelector selectDate(final FragmentActivity context, final List<String> yearList,
                                                   final List<String> mouthList, List<String> dayList, int selectedValue1, int selectedValue2, int selectedValue3, PickerArticleSelector.OnWheelChangeListener onWheelChangeListener) {
        CarWheelAdapter carCommonAdapter = new CarWheelAdapter(context, yearList, context.getResources().getDimensionPixelOffset(R.dimen.dp_size_60));//定义选择Adapter
        CarWheelAdapter carCommonAdapter2 = new CarWheelAdapter(context, mouthList, context.getResources().getDimensionPixelOffset(R.dimen.dp_size_60));//定义选择Adapter
        CarWheelAdapter carCommonAdapter3 = new CarWheelAdapter(context, dayList, context.getResources().getDimensionPixelOffset(R.dimen.dp_size_60));//定义选择Adapter
        // Passing 0 for selectedValue1 starts the first wheel mid-list; for example, 11 years
        // gives 11 / 2 = 5. yearList must then be non-null. A null dayList drops the third
        // adapter, though it is still built.
        PickerArticleSelector pickerArticleSelector = PickerArticleSelector.createDialog(carCommonAdapter, carCommonAdapter2,
                dayList == null ? null : carCommonAdapter3, safeIndex(selectedValue1 == 0 ? yearList.size() / 2 : selectedValue1), safeIndex(selectedValue2), safeIndex(selectedValue3), null, 3, "");
        pickerArticleSelector.setSeletDate(true);
        pickerArticleSelector.show(context.getSupportFragmentManager(), CreateArticleCommitActivity.class.getName());
        pickerArticleSelector.setOnWheelChangeListener(onWheelChangeListener);

        return pickerArticleSelector;
    }

    /**
     * Clamps only from below: -1 becomes 0 and 7 stays 7. An index past the end of a list is not
     * caught here.
     */
    public static int safeIndex(int index) {
        return index < 0 ? 0 : index;
    }
}
