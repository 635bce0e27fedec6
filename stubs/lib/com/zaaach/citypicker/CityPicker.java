// Stand-in for CityPicker (com.zaaach.citypicker): builds and shows the city picker dialog
// (CityPickerDialogFragment) over a fragment, and passes a finished location on to a dialog that is
// showing.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentManager mFragmentManager;
    private boolean mEnableAnim;
    private LocatedCity mLocation;
    private List<HotCity> mHotCities;
    private OnPickListener mOnPickListener;

    private CityPicker(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    public CityPicker enableAnimation(boolean enable) {
        mEnableAnim = enable;
        return this;
    }

    /** The city shown as located; null shows "定位中" and asks the listener to locate. */
    public CityPicker setLocatedCity(LocatedCity location) {
        mLocation = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        mHotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment dialog = CityPickerDialogFragment.newInstance(mEnableAnim);
        dialog.setLocatedCity(mLocation);
        dialog.setHotCities(mHotCities);
        dialog.setOnPickListener(mOnPickListener);
        // An earlier picker shown under the same tag is not removed first. The library removes it
        // and adds the new dialog through a back-stack transaction.
        dialog.show(mFragmentManager, TAG);
    }

    /**
     * Shows a location found after the picker opened; state is the library's LocateState
     * (132 success, 321 failure).
     */
    public void locateComplete(LocatedCity location, int state) {
        CityPickerDialogFragment dialog = (CityPickerDialogFragment) mFragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.locationChanged(location, state);
        }
    }
}
