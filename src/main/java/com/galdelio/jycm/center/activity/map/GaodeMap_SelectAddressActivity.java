/*
 * Parses a typed address with a regular expression into province, city, district and street. It
 * shows the result as one pre-checked row and returns it with coordinates read from the
 * application. results and rows are parallel lists: the list view's checked position indexes both.
 * search fills them, confirm reads the checked position, and the location button clears them and
 * the choice. The coordinates are read in initData and again on reset, not per address.
 */
package com.galdelio.jycm.center.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Address picker of the application forms (no map here): the user types the address as
 * province, city, district and street ("广东省 广州市 越秀区 北京路88号", spaces optional),
 * searches, picks the row and confirms. The result carries "sheng", "shi", "qu", "address" and
 * the coordinates "lng"/"lat", taken from the device's current location.
 */
public class GaodeMap_SelectAddressActivity extends BaseActvity {

    EditText mEdit;
    Button mSearchTv;
    LinearLayout mEditLayout;
    ImageButton mAMapBackLocation;
    ListView mMListView2;
    TextView mSuccessTv;

    /**
     * Province (…省/自治区/市), city (…市/自治州/盟/地区), district (…区/县/市/旗), then the street.
     */
    private static final Pattern ADDRESS = Pattern.compile(
            "^\\s*(.+?(?:省|自治区|特别行政区|市))\\s*(.+?(?:自治州|市|盟|地区))\\s*(.+?(?:区|县|市|旗))\\s*(.+?)\\s*$");

    /**
     * Parsed rows: province, city, district, street; the list shows them in the same order.
     */
    private final List<String[]> results = new ArrayList<>();
    /**
     * These are the display strings, index-aligned with results. Both lists are always cleared and
     * filled together, so a checked row maps to its own parts.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String lng;
    private String lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaode_map_select_address);
        ButterKnife.bind(this);
        initView();
        initEvents();
        initData();
    }

    @Override
    protected void initView() {
        // The adapter holds rows by reference. Changing rows and then calling notifyDataSetChanged
        // is enough to redraw the list.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows);
        mMListView2.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mMListView2.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        locate();
    }

    @Override
    protected void initEvents() {
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // editor's default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mMListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In CHOICE_MODE_SINGLE, checking a row unchecks the previous one, and confirm
                // reads this checked position.
                mMListView2.setItemChecked(position, true);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_baidu_search:
                search();
                break;
            case R.id.act_aMap_back_location:
                // Starts over from the current location.
                mEdit.setText("");
                results.clear();
                rows.clear();
                // The choice is cleared as well, so confirm refuses until a new search has checked
                // a row.
                mMListView2.clearChoices();
                adapter.notifyDataSetChanged();
                locate();
                break;
            case R.id.success_tv:
                confirm();
                break;
        }
    }

    private void locate() {
        // The coordinates are a snapshot taken at call time and converted to strings. They
        // describe the device's position, not the typed address.
        lng = String.valueOf(MainApplication.getInstance().getLongitude());
        lat = String.valueOf(MainApplication.getInstance().getLatitude());
    }

    private void search() {
        // The lazy groups stop at the first matching suffix. For example, "广东省广州市越秀区北京路88号" yields
        // "广东省", "广州市", "越秀区" and "北京路88号". Input that does not match leaves the previous result
        // in place.
        Matcher matcher = ADDRESS.matcher(mEdit.getText().toString());
        if (!matcher.matches()) {
            Toast.makeText(this, "请按“省 市 区 详细地址”输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] result = {matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4)};
        // A search replaces any earlier result, so the list never holds more than one row.
        results.clear();
        rows.clear();
        results.add(result);
        rows.add(result[0] + "·" + result[1] + "·" + result[2] + "  " + result[3]);
        adapter.notifyDataSetChanged();
        // The single row is checked up front so the user can confirm without tapping it.
        mMListView2.setItemChecked(0, true);
    }

    private void confirm() {
        int position = mMListView2.getCheckedItemPosition();
        // INVALID_POSITION means no row is checked. The size check also rejects a checked position
        // that no longer has a parsed row.
        if (position == ListView.INVALID_POSITION || position >= results.size()) {
            Toast.makeText(this, "请先搜索并选择地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] result = results.get(position);
        Intent data = new Intent();
        data.putExtra("sheng", result[0]);
        data.putExtra("shi", result[1]);
        data.putExtra("qu", result[2]);
        data.putExtra("address", result[3]);
        data.putExtra("lng", lng);
        data.putExtra("lat", lat);
        // lng and lat are returned as strings, alongside the four address parts.
        setResult(RESULT_OK, data);
        finish();
    }
}
