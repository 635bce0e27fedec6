/*
 * Drives a drill-down address picker inside AddressSelectDialog. The list it shows, mDatas, is the
 * same list object the dialog fills, and each row click replaces its contents with the children of
 * the picked entry and advances level. The first click resolves the picked name in addressMapList;
 * later clicks walk currentMap, whose values are either nested maps or string lists, and a null
 * currentMap marks the shown names as leaves. When a pick ends the walk, treatWithLastLevel joins
 * the picked names into a Message for the calling screen's handler, dismisses the dialog and
 * restores the first-level list.
 */
package com.galdelio.mhg.address;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.mhg.activity.EnterpriseEnterActivity;
import com.galdelio.mhg.activity.HomeActivity;
import com.galdelio.mhg.activity.RegisterActivity;
import com.galdelio.mhg.fragment.HomeFragment_;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zaaach.citypicker.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class AddressSelectAdapter extends BaseAdapter {
    /**
     * Backing list for the rows. It is mutated in place, so the dialog that passed it in sees the
     * same contents.
     */
    public ArrayList<String> mDatas;
    /**
     * Depth of the list now shown, 0 for the top level. It is also the index into the dialog's
     * titles list of the tab being filled.
     */
    public int level;
    /**
     * Names picked so far, one per level and in order. They are joined into the result and cleared
     * after each finished pick.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Copy of the top-level list, taken on the first click so it can be put back into mDatas once
     * a pick finishes.
     */
    public ArrayList<String> initDatas=new ArrayList<>();
    /**
     * Map whose keys are the names now listed; null means the listed names are leaves with no
     * further level.
     */
    private HashMap<String, Object> currentMap;
    private ArrayList<Map<String, Object>> addressMapList;
    /**
     * Held weakly so the adapter does not keep the dialog alive; every UI update checks for a
     * cleared reference first.
     */
    private WeakReference<AddressSelectDialog> dialog;
    private int what;

    public AddressSelectAdapter(AddressSelectDialog dialog, ArrayList<String> mDatas) {
        this.dialog = new WeakReference<>(dialog);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address_select, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        ((ViewHolder) view.getTag()).nameTv.setText(mDatas.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (level == 0) { //第一层  从地址列表中获得对应的城市列表
                    // The i-th shown name is looked up in the i-th map. These line up only when
                    // each top-level map contributes exactly one key, in list order, as the dialog
                    // builds mDatas.
                    Map<String, Object> stringArrayListMap = addressMapList.get(position);
                    currentMap = (HashMap<String, Object>) stringArrayListMap.get(mDatas.get(position));
                    selectedList.add(mDatas.get(position));
                    // The top-level list is saved before mDatas is cleared, because
                    // treatWithLastLevel restores the rows from this copy.
                    initDatas.clear();
                    initDatas.addAll(mDatas);
                    mDatas.clear();

                    AddressSelectDialog addressSelectDialog = dialog.get();
                    if (addressSelectDialog != null) {
                        // The indicator sits 35dp in plus 70dp per tab, so moving on from level 0
                        // puts it at 35 + 1*70 = 105dp, under the second tab.
                        addressSelectDialog.indicator.setTranslationX(ScreenUtil.dip2px(35) + (level + 1) * ScreenUtil.dip2px(70));
                        addressSelectDialog.titles.get(level).setText(selectedList.get(level));
                        addressSelectDialog.titles.get(level + 1).setVisibility(View.VISIBLE);
                        addressSelectDialog.titles.get(level + 1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator);
                        addressSelectDialog.titles.get(level + 1).setCompoundDrawablePadding(ScreenUtil.dip2px(10));
                        addressSelectDialog.titles.get(level).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator_white);
                    }

                    // Keys of the picked entry's map become the next level's rows. level is raised
                    // only after the tab updates above have used the old value as the index of the
                    // just-filled tab.
                    mDatas.addAll(currentMap.keySet());
                    level++;
                } else {
                    if (currentMap == null) {//最后一层
                        treatWithLastLevel(position);
                    } else {
                        Object inStringArray = currentMap.get(mDatas.get(position));
                        if (inStringArray instanceof ArrayList) { //如果是数组
                            // When getLastActivity returns a HomeActivity, picking an entry whose
                            // children are a string list ends the walk here instead of showing
                            // that list.
                            if (MainApplication.getInstance().getLastActivity() instanceof HomeActivity) {
                                treatWithLastLevel(position);
                            } else {
                                // Clearing currentMap marks the list shown next as leaves, so the
                                // following click goes to treatWithLastLevel.
                                currentMap = null;
                                selectedList.add(mDatas.get(position));
                                AddressSelectDialog addressSelectDialog = dialog.get();
                                if (addressSelectDialog != null) {
                                    // With four tabs there is no next tab once level reaches 3, so
                                    // only the current tab's text is set.
                                    if (level + 1 < addressSelectDialog.titles.size()) {
                                        addressSelectDialog.indicator.setTranslationX(ScreenUtil.dip2px(35) + (level + 1) * ScreenUtil.dip2px(70));
                                        addressSelectDialog.titles.get(level + 1).setVisibility(View.VISIBLE);
                                        addressSelectDialog.titles.get(level + 1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator);
                                        addressSelectDialog.titles.get(level + 1).setCompoundDrawablePadding(ScreenUtil.dip2px(10));
                                        addressSelectDialog.titles.get(level).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator_white);
                                    }
                                    addressSelectDialog.titles.get(level).setText(selectedList.get(level));
                                }
                                mDatas.clear();
                                mDatas.addAll((ArrayList) inStringArray);
                                level++;
                            }
                        } else if (inStringArray instanceof HashMap) {//如果是Map
                            currentMap = (HashMap<String, Object>) inStringArray;
                            Set<String> stringSet = currentMap.keySet();
                            selectedList.add(mDatas.get(position));

                            AddressSelectDialog addressSelectDialog = dialog.get();
                            if (addressSelectDialog != null) {
                                if (level + 1 < addressSelectDialog.titles.size()) {
                                    addressSelectDialog.indicator.setTranslationX(ScreenUtil.dip2px(35) + (level + 1) * ScreenUtil.dip2px(70));
                                    addressSelectDialog.titles.get(level + 1).setVisibility(View.VISIBLE);
                                    addressSelectDialog.titles.get(level + 1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator);
                                    addressSelectDialog.titles.get(level + 1).setCompoundDrawablePadding(ScreenUtil.dip2px(10));
                                    addressSelectDialog.titles.get(level).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator_white);
                                }
                                addressSelectDialog.titles.get(level).setText(selectedList.get(level));
                            }
                            mDatas.clear();
                            mDatas.addAll(stringSet);
                            level++;
                        }
                    }
                }
                // Runs for every click, including one whose value is neither a list nor a map;
                // such a click leaves level and the rows unchanged.
                notifyDataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }

    private void treatWithLastLevel(int position) { //进入最后一层时的处理
        // Does nothing unless the dialog is still referenced and showing, so a click arriving
        // after dismissal sends no result.
        AddressSelectDialog addressSelectDialog = dialog.get();
        if (addressSelectDialog != null && addressSelectDialog.isShowing()) {

            BaseActvity lastActivity = MainApplication.getInstance().getLastActivity();
            // Message.obtain takes a pooled Message, and its what field carries the code that was
            // passed to the dialog's show call.
            Message message = Message.obtain();
            message.what = what;
            selectedList.add(mDatas.get(position));
            if (level + 1 < addressSelectDialog.titles.size()) {
                addressSelectDialog.indicator.setTranslationX(ScreenUtil.dip2px(35) + (level + 1) * ScreenUtil.dip2px(70));
                addressSelectDialog.titles.get(level + 1).setVisibility(View.VISIBLE);
                addressSelectDialog.titles.get(level + 1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator);
                addressSelectDialog.titles.get(level + 1).setCompoundDrawablePadding(ScreenUtil.dip2px(10));
                addressSelectDialog.titles.get(level).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.indicator_white);
            }
            addressSelectDialog.titles.get(level).setText(selectedList.get(level));
            // The joined path is built after the final pick is appended; for example, picks A, B
            // and C give A·B·C.
            message.obj = getString(selectedList);

            // The result goes to the handler of whichever of the three listed activities
            // getLastActivity returns. It also goes to the dialog's fragment when that is a
            // HomeFragment_, and any other screen receives nothing.
            if (lastActivity instanceof AddAddressActivity) {
                ((AddAddressActivity) lastActivity).handler.sendMessage(message);
            }
            if (lastActivity instanceof EnterpriseEnterActivity) {
                ((EnterpriseEnterActivity) lastActivity).handler.sendMessage(message);
            }
            if (lastActivity instanceof RegisterActivity) {
                ((RegisterActivity) lastActivity).handler.sendMessage(message);
            }

            if(addressSelectDialog.fragment instanceof HomeFragment_){
                ((HomeFragment_) addressSelectDialog.fragment).handler.sendMessage(message);
            }
            // After dismissal the picker is reset for the next show. The indicator goes back to
            // 35dp, picks are cleared, top-level rows are restored from initDatas, every tab but
            // the province one is hidden and given the prompt text, and level returns to 0.
            // currentMap is left as is, since the next first-level click reassigns it.
            addressSelectDialog.dismiss();
            addressSelectDialog.indicator.setTranslationX(ScreenUtil.dip2px(35));
            selectedList.clear();
            mDatas.clear();
            mDatas.addAll(initDatas);
            for (TextView text : addressSelectDialog.titles) {
                if (text != addressSelectDialog.textViewProvince) {
                    text.setVisibility(View.GONE);//除了省之外全部隐藏
                }
                text.setText("请选择");
            }
            level = 0;
        }
    }

    /**
     * Joins the names with a middle dot between neighbours and none at either end. An empty list
     * gives an empty string, and a single name gives that name alone.
     */
    private String getString(ArrayList<String> selectedList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            if (i == 0) {
                stringBuilder.append(selectedList.get(i));
            } else {
                stringBuilder.append("·");
                stringBuilder.append(selectedList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The dialog calls this once the asset data is parsed. Until then mDatas is empty, so no
     * first-level row exists that could be clicked.
     */
    public void setAddressMapList(ArrayList<Map<String, Object>> addressMapList) {
        this.addressMapList = addressMapList;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    /**
     * Holds the row's name TextView, which ButterKnife.bind fills through the matching ViewBinding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
