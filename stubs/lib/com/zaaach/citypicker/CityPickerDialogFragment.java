// Stand-in for CityPicker's CityPickerDialogFragment: a list with the located city, the hot cities
// and all cities of the shipped list (DBManager); a tap hands the city to the OnPickListener.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {

    /** The library's LocateState values. */
    private static final int LOCATING = 123;
    private static final int SUCCESS = 132;

    private boolean mEnableAnim;
    private LocatedCity mLocatedCity;
    private int mLocateState = LOCATING;
    private boolean mLocateAsked;
    private List<City> mAllCities;
    private List<HotCity> mHotCities;
    private OnPickListener mOnPickListener;

    /** The row texts; null cities mark section titles and the located row's own entry. */
    private final List<String> mLabels = new ArrayList<>();
    private final List<City> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static CityPickerDialogFragment newInstance(boolean enableAnim) {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enableAnim);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLocatedCity(LocatedCity location) {
        mLocatedCity = location;
        mLocateState = location == null ? LOCATING : SUCCESS;
    }

    public void setHotCities(List<HotCity> data) {
        mHotCities = data;
    }

    public void setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
    }

    public void locationChanged(LocatedCity location, int state) {
        mLocatedCity = state == SUCCESS ? location : null;
        mLocateState = state;
        if (mAdapter != null) {
            buildRows();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEnableAnim = getArguments() != null && getArguments().getBoolean("cp_enable_anim");
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        buildRows();
        mAdapter = new ArrayAdapter<String>(inflater.getContext(),
                android.R.layout.simple_list_item_1, mLabels) {
            @Override
            public boolean isEnabled(int position) {
                return mRows.get(position) != null || position == 1;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = mRows.get(position);
                if (city == null) {
                    // The located row without a city: locate (again).
                    if (mLocateState != LOCATING) {
                        locationChanged(null, LOCATING);
                        if (mOnPickListener != null) {
                            mOnPickListener.onLocate();
                        }
                    }
                    return;
                }
                dismiss();
                if (mOnPickListener != null) {
                    mOnPickListener.onPick(position, city);
                }
            }
        });
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mEnableAnim && getDialog() != null && getDialog().getWindow() != null) {
            // The platform's input-method slide is used here. The library applies its own picker
            // animation style, which callers may replace.
            getDialog().getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        if (mLocatedCity == null && !mLocateAsked) {
            // A picker opened without a location asks for one once.
            mLocateAsked = true;
            if (mOnPickListener != null) {
                mOnPickListener.onLocate();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnPickListener != null) {
            mOnPickListener.onCancel();
        }
    }

    private void buildRows() {
        mLabels.clear();
        mRows.clear();
        addRow("定位城市", null);
        if (mLocatedCity != null) {
            addRow(mLocatedCity.getName(), mLocatedCity);
        } else {
            addRow(mLocateState == LOCATING ? "正在定位…" : "定位失败，点击重新定位", null);
        }
        if (mHotCities != null && !mHotCities.isEmpty()) {
            addRow("热门城市", null);
            for (HotCity city : mHotCities) {
                addRow(city.getName(), city);
            }
        }
        addRow("全部城市", null);
        if (mAllCities == null) {
            mAllCities = new DBManager(getContext()).getAllCities();
        }
        for (City city : mAllCities) {
            // Each row also shows the province, so a city 苏州 in 江苏 reads 苏州（江苏）. The library's
            // list shows the name alone.
            addRow(city.getName() + "（" + city.getProvince() + "）", city);
        }
    }

    private void addRow(String label, City city) {
        mLabels.add(label);
        mRows.add(city);
    }
}
