/*
 * Offers a choice of installed navigation apps (Baidu Map, Amap) for a destination and launches
 * the one the user picks. gotoMap stores the destination in fields and shows an action sheet. The
 * sheet calls back into onActionSheetItemClick, which reads those same fields to build a deep-link
 * URI for the chosen app.
 */
package chat.session.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ActionSheet;
import com.galdelio.mhg.address.ShowUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用第三方 导航的 地图
 * 目前只集成百度、高德两种。
 */
public class NavMap implements ActionSheet.MenuItemClickListener {
    private final FragmentActivity context;
    private String addressName;
    /**
     * Parallel to the action sheet items. The entry at index i names the app shown at sheet
     * position i.
     */
    private ArrayList<String> installMaps;
    /**
     * Latitude and longitude are kept as strings. Empty or null means no coordinates, and each URL
     * builder then leaves out its coordinate part.
     */
    private String lat;
    private String lon;

    public NavMap(FragmentActivity context) {
        this.context = context;
    }

    /**
     * 导航到的目的地.
     *
     * @param addressName 名称
     * @param lat         纬度
     * @param lon         经度
     */
    public void gotoMap(String addressName, String lat, String lon) {
        // These fields must be set before the sheet is shown, because the later click callback
        // reads them and receives no arguments.
        this.addressName = addressName;
        this.lat = lat;
        this.lon = lon;
        showMenuDialog();
    }

    private void showMenuDialog() {
        context.setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setCancelButtonTitle(context.getString(R.string.cancel));
        actionSheet.setCurrentItems("");
        // The list is created only once and is not cleared here, so each gotoMap call appends to
        // it.
        if (installMaps == null) {
            installMaps = new ArrayList<>();
        }
        final boolean baiduMapAvilible = isAvilible(context, "com.baidu.BaiduMap");//百度地图
        final boolean gaodeMapAvilible = isAvilible(context, "com.autonavi.minimap");//高德地图
        String baiduName = context.getString(R.string.map_baidu);
        String gaodeName = context.getString(R.string.map_gaode);
        // Both lists are filled in the same order, Baidu before Amap, so the click position
        // resolves to the right app.
        if (baiduMapAvilible && gaodeMapAvilible) {
            installMaps.add("baidu");
            installMaps.add("gaode");
            actionSheet.addItems(baiduName, gaodeName);
        } else if (baiduMapAvilible) {
            installMaps.add("baidu");
            actionSheet.addItems(baiduName);
        } else if (gaodeMapAvilible) {
            installMaps.add("gaode");
            actionSheet.addItems(gaodeName);
        }
        // The sheet is never shown when the list is empty; only the toast appears.
        if (installMaps.size() == 0) {
            ShowUtil.showToast(context.getString(R.string.map_install_toast));
            return;
        }
        actionSheet.setItemClickListener(this);
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
    }

    /**
     * 打开 高德 进行路径规划
     */
    private void go2Gaode() {
        try {
            String url = "androidamap://route?sourceApplication=softname&sname=我的位置";
            // Coordinates are added only when both are non-empty. For lat "39.9", lon "116.4" and
            // name "A", the URL ends "&dlat=39.9&dlon=116.4&dname=A&dev=0&m=0&t=1".
            boolean hasCoordinates = !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon);
            if (hasCoordinates) {
                url = url + "&dlat=" + Uri.encode(lat) + "&dlon=" + Uri.encode(lon);
            }
            url = url + "&dname=" + Uri.encode(addressName) + "&dev=0&m=0&t=1";

            // A malformed URI is caught below and only printed, so the user sees nothing.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开 百度地图 进行路径规划
     */
    public void go2Baidu() {
        try {
            String url = "baidumap://map/direction?";
            boolean hasCoordinates = !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon);
            if (hasCoordinates) {
                // With lat "39.9", lon "116.4" and name "A", this appends
                // "destination=name:A|latlng:39.9,116.4". Without coordinates, the URL carries no
                // destination at all.
                url = url + "destination=name:" + Uri.encode(addressName) + "|latlng:" + Uri.encode(lat) + "," + Uri.encode(lon);
            }
            url = url + "&coord_type=gcj02&src=" + context.getPackageName();
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入packageNames中
        if (pinfo != null) {
            // If getInstalledPackages returns null, the name list stays empty and the result is
            // false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                packageNames.add(pn);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    @Override
    public void onActionSheetItemClick(View view, int position, String result) {
        // Guards against positions with no matching entry, for example one beyond the app items.
        if (position >= installMaps.size()) {
            return;
        }
        String value = installMaps.get(position);
        if ("baidu".equals(value)) {
            go2Baidu();
        } else if ("gaode".equals(value)) {
            go2Gaode();
        }

    }
}
