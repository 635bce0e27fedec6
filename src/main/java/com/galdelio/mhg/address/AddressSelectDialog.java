/*
 * Shows the address picker as a bottom-anchored full-screen dialog: four tabs above a list backed
 * by AddressSelectAdapter. Construction binds the views and builds the titles list, whose index
 * equals the adapter's level. It then parses the arealist.txt asset off the main thread into a
 * list of nested maps. Back on the main thread, the result is handed to the adapter and the
 * top-level keys fill the shared row list. show(what) records the message code the adapter
 * attaches to a finished pick before the dialog appears.
 */
package com.galdelio.mhg.address;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AddressSelectDialog extends Dialog {
    @BindView(R.id.textViewProvince)
    TextView textViewProvince;
    @BindView(R.id.textViewCity)
    TextView textViewCity;
    @BindView(R.id.textViewCounty)
    TextView textViewCounty;
    @BindView(R.id.textViewStreet)
    TextView textViewStreet;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.indicator)
    View indicator;
    @BindView(R.id.listView)
    UninterceptableListView listView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private FragmentActivity activity;
    public AddressSelectAdapter adapter;
    /**
     * Tabs in level order, so titles.get(level) is the tab for the list at that depth; the adapter
     * reads and changes them directly.
     */
    public ArrayList<TextView> titles = new ArrayList<>();
    /**
     * Row list handed to the adapter, which then mutates this same object.
     */
    private ArrayList<String> mDatas = new ArrayList<>();
    private ArrayList initDatas = new ArrayList<>();
    /**
     * Read by the adapter, which also sends the result here when this is a HomeFragment_.
     */
    public Fragment fragment;
    /**
     * Stays null until the asset has been parsed.
     */
    private ArrayList<Map<String, Object>> addressMapList;

    public AddressSelectDialog(final BaseActvity context, Fragment fragment) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.activity = context;
        this.fragment = fragment;
        View view = LayoutInflater.from(activity).inflate(R.layout.address_selector, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The tabs are added after binding, because the bound fields are null before
        // ButterKnife.bind runs.
        titles.add(textViewProvince);
        titles.add(textViewCity);
        titles.add(textViewCounty);
        titles.add(textViewStreet);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        // Copies the window's current attributes and overrides size and gravity, so the dialog
        // fills the screen anchored to the bottom.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(win.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        win.setAttributes(lp);
        adapter = new AddressSelectAdapter(this, mDatas);
        listView.setAdapter(adapter);
        // The field has no value yet during construction, so each new dialog parses the asset
        // again.
        if (addressMapList == null) {
            Observable.create(new ObservableOnSubscribe<ArrayList<Map<String, Object>>>() {
                @Override
                public void subscribe(ObservableEmitter<ArrayList<Map<String, Object>>> e) throws Exception {
                    Log.i("loading",""+System.currentTimeMillis()/1000);
                    ArrayList<Map<String, Object>> maps = parseJSONStr2MapList(getFromAssets("arealist.txt"));
                    Log.i("loading",""+System.currentTimeMillis()/1000);
                    e.onNext(maps);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Map<String, Object>>>() {
                @Override
                public void accept(ArrayList<Map<String, Object>> maps) throws Exception {
                    // Runs on the main thread, so the list and the adapter are updated on the UI
                    // thread.
                    addressMapList = maps;
                    adapter.setAddressMapList(addressMapList);
                    for (Map<String, Object> addressMap : addressMapList) { //地址列表 Map
                        //遍历获取所有省
                        mDatas.addAll(addressMap.keySet());
                        initDatas.addAll(addressMap.keySet());
                    }
                    //显示第一层
                    textViewProvince.setVisibility(View.VISIBLE);
                    // The province tab is shown but disabled, and the indicator is placed at 35dp
                    // and then hidden.
                    textViewProvince.setEnabled(false);
                    indicator.setTranslationX(Utils.dp2px(getContext(),35));
                    progressBar.setVisibility(View.GONE);
                    indicator.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures are only logged. The progress bar then stays visible and the list
                    // stays empty.
                    Log.e("","",throwable);
                }
            });

        }
    }


    /**
     * Reads the named asset line by line and concatenates the lines without separators, so line
     * breaks are dropped. This suits JSON, where line breaks outside strings are only whitespace.
     */
    public String getFromAssets(String fileName) throws IOException {

        InputStreamReader inputReader = new InputStreamReader(activity.getResources().getAssets().open(fileName));
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = bufReader.readLine()) != null) {
            result.append(line);
        }
        return result.toString();
    }

    /**
     * Expects a top-level JSON array of objects; each element becomes a map via parseJSON2Map. A
     * null input gives an empty list.
     */
    public static ArrayList<Map<String, Object>> parseJSONStr2MapList(String str) {
        if (str == null) return new ArrayList<>();
        JSONArray objects = JSON.parseArray(str);
        ArrayList<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            JSONObject object = objects.getJSONObject(i);
            stringObjectMap = parseJSON2Map(object);
            maps.add(stringObjectMap);
        }
        return maps;
    }

    /**
     * 将一个JSONObject对象转化为一个Map
     */
    private static Map<String, Object> parseJSON2Map(JSONObject object) {
        // Returns the JSONObject's own backing map after rewriting its values in place. Arrays
        // become string lists, and every other value must be a JSON object, because it is cast to
        // JSONObject and converted recursively.
        Map<String, Object> innerMap = object.getInnerMap();
        Set<String> keys = innerMap.keySet();
        // Only the values of existing keys are replaced, which leaves the key set unchanged, so
        // calling put while iterating it does not fail.
        for (String key : keys) {
            Object inner = innerMap.get(key);
            if (inner instanceof JSONArray) {//如果内层依然是数组
                innerMap.put(key, parseJSONArray2List((JSONArray) inner));
            } else {//内层是对象，转换为Map
                innerMap.put(key, parseJSON2Map((JSONObject) inner));
            }
        }
        return innerMap;
    }

    private static ArrayList<String> parseJSONArray2List(JSONArray jsonObjects) {
        // Each element is turned into text with toString, so nested objects or numbers end up in
        // their string form.
        Iterator<Object> iterator = jsonObjects.iterator();
        ArrayList<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            String o = iterator.next().toString();
            list.add(o);
        }
        return list;
    }

    @OnClick({R.id.textViewProvince, R.id.textViewCity,
            R.id.textViewCounty, R.id.textViewStreet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Stores the message code in the adapter before showing, so treatWithLastLevel tags the result
     * with it. It also marks the province tab with the indicator drawable and 10dp of padding.
     */
    public void show(int what) {
        adapter.setWhat(what);
        textViewProvince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator);
        textViewProvince.setCompoundDrawablePadding(Utils.dp2px(getContext(),10));
        super.show();
    }
}
