// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter): told which city was
// picked, when the picker wants a location, and when it was closed without a pick.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
