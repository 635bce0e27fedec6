/*
 * Holds app-wide constants: order, payment, message and house-verification codes, action strings,
 * key names, API host names, page fragments, size ratios and scene codes, plus two helpers that
 * build folders under AppUserDir and create them on demand. Every member is static, so callers
 * read fields directly. AppUserDir is the one field that needs runtime work: it asks Environment
 * for the external storage path when the class is initialized. Many groups reuse the same small
 * numbers, so a value has meaning only together with the field it came from.
 */
package com.torsano.oeshop.common;

import android.os.Environment;

import java.io.File;

public class Const {
    // 隐藏统一编码
    public static final int HIDE_CODE = 0;
    // 显示统一编码
    public static final int SHOW_CODE = 1;

    /**
     * The four action strings share one prefix and are matched as exact text, so every place that
     * uses one must spell it character for character.
     */
    public static final String LOADING_CLOSE_ACTION = "oeasy.loading.close";
    // 获取房屋成功的action
    public static final String GETHOUSE_SUCCESS_ACTION = "oeasy.gethouse.success";
    // Token发生变化的action
    public static final String LOGIN_ACTION = "oeasy.login.update";
    // 权限变化
    public static final String PERMISSION_CHANGE_ACTION = "oeasy.permission.change";
    // API返回代码：200
    public final static String API_CODE_SUCCESS = "200";
    // API返回代码：403
    public final static String API_CODE_UNAUTH = "403";

    /**
     * Both completion codes and SURE_RECEVICE_STATUS hold "7", and CANCEL_ORDER_STATUS shares "2"
     * with PAY_COMPLETE; these are strings, so compare them with equals rather than ==.
     */
    public final static String ORDER_STATUS_COMPLETE = "7";
    public final static String FOUNT_ORDER_STATUS_COMPLETE = "7";
    public final static String CANCEL_ORDER_STATUS = "2";

    /*************************************
     * 房屋认证相关
     ********************************************/
    // 业主审核和物业管理员审核
    public final static int AUTH_APPROVAL_BUSINESS_ALLOW = 1;

    /**
     * ALLOW, REFUSE and DELETE take 1, 2 and 0, and ALLOW shares 1 with AUTH_APPROVAL_OWNER, so
     * the field group decides what a 1 means.
     */
    public final static int AUTH_APPROVAL_BUSINESS_REFUSE = 2;

    public final static int AUTH_APPROVAL_BUSINESS_DELETE = 0;

    public final static int AUTH_APPROVAL_BUSINESS_UNDO = 40;
    // 认证成功
    public final static int AUTH_APPROVAL_OK = 5;
    // 用户认证或者租客认证
    public final static int AUTH_APPROVAL_OWNER = 1;
    // 业主委托家属认证
    public final static int AUTH_APPROVAL_OWNER_SUBMIT = 13;
    // 房屋权属人
    public final static int AUTH_APPROVAL_BUSINESS_MYSELF = 104;
    // 业主优先
    public final static int AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY = 102;
    // 租客优先
    public final static int AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY = 103;
    // 物管员审核
    public final static int AUTH_APPROVAL_MANAGER = 3;
    // 房屋变更时间
    public final static int AUTH_APPROVAL_MODIFY_TIME = 105;
    //警员代表户
    public final static int AUTH_APPROVAL_POLIC_RENDER = 14;
    //警员家属
    public final static int AUTH_APPROVAL_POLIC_FAMILY = 15;

    // 用户类型-租客角色
    public final static short AUTH_MYHOUSE_IS_TENANT = 1;
    // 用户类型-业主角色
    public final static short AUTH_MYHOUSE_IS_OWNER = 2;
    // 用户类型-业主家属角色
    public final static short AUTH_MYHOUSE_IS_FAMILY = 3;
    // 用户类型-租客租赁申请角色(该状态仅限于申请发起时)
    public final static short AUTH_MYHOUSE_IS_PRED_RENTER = 4;
    // 用户类型-业主家属角色申请(特殊状态,仅限于家属申请发起时)
    public final static short AUTH_MYHOUSE_IS_PRED_FAMILY = 5;
    // 附带短信验证码的租客认证
    public final static short AUTH_MYHOUSE_IS_RENTER_GET_SMS = 6;
    // 附带短信验证码的家属认证
    public final static short AUTH_MYHOUSE_IS_FAMILY_GET_SMS = 7;
    // 租客租赁户认证
    public final static short AUTH_MYHOUSE_IS_RENTER_AUTH_WITH_SMS = 8;
    // 家属认证
    public final static short AUTH_MYHOUSE_IS_FAMILY_AUTH_WITH_SMS = 9;
    //物管代表
    public final static short AUTH_MYHOUSE_IS_STAFF = 13;
    // 政府代表
    public final static short AUTH_MYHOUSE_IS_ADMIN = 12;
    // 警员代表户
    public final static short AUTH_MYHOUSE_IS_POLICE_RENDER = 14;
    // 警员家属
    public final static short AUTH_MYHOUSE_IS_POLICE_FAMILY = 15;
    //老手机
    public final static short AUTH_MYHOUSE_IS_OLD_PHONE = 99;


    // 房屋认证状态——待业主确认
    public final static int HOUSE_STATUS_WAIT_OWNER = 1;


    /**
     * The house statuses are 1, 3 and 5 with no 2 or 4, and 5 equals AUTH_APPROVAL_OK; likewise
     * the police approval codes 14 and 15 equal the police role codes among the short constants
     * above.
     */
    public final static int HOUSE_STATUS_APPLY_SUCCESSED = 5;
    // 房屋认证状态——待物业经理确认
    public final static int HOUSE_STATUS_WAIT_MANAGER = 3;

    /**
     * **********************************************************************
     * <p>
     * 芝麻和信用用户认证相关
     * <p>
     * *************************************************
     */

    //认证规则（1.上传身份证照片和身份证号，2.输入身份证和姓名，3.输入姓名和短信验证码获取身份证号，4.输入姓名和照片，5.输入姓名和警察编号）
    public final static int APP_REQUIRED_CARDID_CARDIDPIC = 1;

    /**
     * Values 2 to 5 follow the order of the rule list in the comment above, whose first entry is
     * value 1.
     */
    public final static int APP_APPLY_ONLY_NAME = 2;

    public final static int APP_APPLY_NAME_OR_SMS = 3;

    public final static int APP_APPLY_NAME_OR_PHOTO = 4;

    public final static int APP_APPLY_NAME_OR_POLICE = 5;

    /**
     * The three account types are 1 to 3 and overlap the APP_ rule numbers, so keep the two groups
     * apart when comparing.
     */
    public final static int GET_ORVIBO_ACOUNT_TYPE = 1;

    public final static int GET_XM_ACOUNT_TYPE = 2;

    public final static int GET_GW_ACOUNT_TYPE = 3;

    /**
     * *************首页和生活缴费服务列表状态********************************************
     **/
    // 待付款
    public final static int PAY_STATUS_PAYMENT = 1;
    // 待发货
    public final static int PAY_STATUS_SHIP = 2;
    // 待收货
    public final static int PAY_STATUS_RECEIVE = 3;
    // 完成
    public final static int PAY_STATUS_HISTORY = 4;

    /**
     * 品牌提现状态
     */
    // 待付款
    public final static int FOUND_PAY_PAYMENT = 1;
    // 已完成
    public final static int FOUND_PAY_FINISH = 2;
    // 历史
    public final static int FOUND_PAY_HISTORY = 3;

    /**
     * 未完成
     */
    public final static String PAY_UNCOMPLETE = "0";
    // 完成
    public final static String PAY_COMPLETE = "2";
    /**
     * 确认收货的进度
     */
    // 确认收货
    public final static String SURE_RECEVICE_STATUS = "7";

    /**
     * 物业费通知详情表状态(0未缴费，1已缴费，2过期未缴费)
     */
    public final static int PROPERTY_FEE_TYPE_EXPIRE = 2;
    /**
     * Only states 0 and 2 from the comment above have constants; state 1 has none here.
     */
    public final static int PROPERTY_FEE_TYPE_NOPAY = 0;

    /**
     * ***************物业报事的状态之商品订单服务列表状态********************************************
     **/

    // 订单消息
    public final static String ORDER_MSG = "4";
    //单位 业主认证 租户认证 亲属认证 代缴验证
    public final static String UNIT_MSG = "1";
    //活动消息
    public final static String ACTIVITY_MSG = "3";
    //系统消息
    public final static String SYSTEM_MSG = "2";
    //全部消息
    public final static String ALL_MSG = "0";
    //反馈
    public final static String FEEDBACK_MSG = "11";
    //答疑
    public final static String ANSWER_MSG = "5";
    // 待付款
    public final static int PROGRESS_STATUS_STEP2 = 1;
    // 待发货
    public final static int PROGRESS_STATUS_STEP3 = 2;
    // 待收货
    public final static int PROGRESS_STATUS_STEP4 = 3;
    /**
     * A bare scheme name, with no colon or slashes.
     */
    public final static String SCHEME_OUT = "com.yihaoshequ";

    /**
     * Deposit is "2" and tail is "1"; both are strings, so equals() is needed and an int 2 will
     * not match.
     */
    public final static String ORDER_TYPE_DEPOSIT = "2";


    public final static String ORDER_TYPE_TAIL = "1";
    // 签名字段
    public final static String SignField = "sign";
    /**
     * These are key names, not values: changing one of these strings leaves anything stored under
     * the old name unreachable by lookups that use the new one.
     */
    public static final String KEY_LOGIN_TEL = "login_tel";
    public static final String KEY_ELEVATOR_USER = "elevator_user";
    public static final String KEY_ELEVATOR_TEMP = "elevator_temp";

    /************************************/

    public final static String NORMAL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // 商铺直接打电话还是引入关注码
    public final static int SHOP_SIGN = 1;
    public final static String KEY_ELEVATOR_UNIT = "elevator_unit";
    /**
     * 0, distinct from SHOP_SIGN's 1 above.
     */
    public static final int PROPERTY_SIGN = 0;
    public final static String ID_CARD = "id_card";
    public final static String SHOW_ID_CARD_TIPS = "show_id_card_tips";
    public final static String NET_IP = "net_ip";
    // 秘钥字段
    public final static String FIELD_TID = "ttid";
    /**
     * Each fragment ends with an open xid= parameter, so the value goes straight after it, e.g.
     * "intoDetail.html?xid=" + "abc" gives "intoDetail.html?xid=abc"; adding another "?" would
     * break the query.
     */
    public final static String INDEX_MYWALLET = "index_mywallet.html?xid=";
    public final static String INTO_DETAIL = "intoDetail.html?xid=";
    public final static String SCAN_CODE = "scanCodeList.html?xid=";
    // 秘钥字段
    public final static String FIELD_VERSION = "v";

    // 尺寸比例
    public static float LIFEITEM_SIZE_SCALE = 0.357f;
    /**
     * These ratios are not final, so any code can reassign them at runtime and every later reader
     * sees the new value; LIFEITEM_SIZE_SCALE above behaves the same way.
     */
    public static float TYPEAD_SIZE_SCALE = 0.333f;
    public static float BANNER_SIZE_SCALE = 0.533f;
    public static float TYPEAD_SIZE_SCALE_W = 0.68f;// 网络图片地址的宽高比
    // 闪屏页logo位置
    public final static String KEY_START_PAGE = "start_page";
    // 运行缓存文件夹路径
    public final static String AppUserDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/torsano/";
    /**
     * Key names for a third-party account and password, not the credentials themselves.
     */
    public final static String THIRD_BAOYU_ACCOUNT = "account";
    public final static String THIRD_BAOYU_PASSWORD = "password";

    public final static int SCANER_TYPE = 1;
    public final static int INPUT_TYPE = 2;

    /**
     * These response codes are ints, while API_CODE_SUCCESS and API_CODE_UNAUTH are strings;
     * compare each one with the type it was declared with, as with OKCODE below.
     */
    public final static int wait_audit_RentCode = 24120;
    public final static int NO_DATA_CODE = 24041;
    public final static int NO_DATA_CODE_CAR = 24127;


    /* 访问API 云放券精选的主机地址常量 */
    public final static String HOST_HOME_SINGLEPAGE = "home.singlePage";

    /* 访问API 查询云放券精选的主机地址常量 */
    public final static String HOST_HOME_HOTNEWSPAGE = "home.hotNewsPage";

    /* 访问API 首页精选商品主机地址 */
    public final static String HOST_HOME_NEARBYGOODSDETAIL = "home.nearbyGoodsDetail";

    /* 访问API 首页精选店铺主机地址 */
    public final static String HOST_HOME_NEARBYSHOPSDETAIL = "home.nearbyShopsDetail";

    /* 访问API 商品列表地址 */
    public final static String HOST_HOME_SHOPGOODSLIST = "home.shopGoodsList";

    /* 访问API 商品详情地址 */
    public final static String HOST_HOME_SHOPGOODSDEATIL = "home.shopGoodsDeatil";

    /**
     * Ends with the same open xid= suffix as the page fragments above, as does SEND_PACKETDETAIL.
     */
    public final static String SEND_PACKET = "sendPacket.html?xid=";

    /**
     * Host names use a dotted module.action form, like the home.* hosts above.
     */
    public final static String HOST_LIFE_ACTIVITYLIST = "life.activitylist";

    public final static String HOST_YIHAOSHEQU_AUTOLOGIN = "yihaoshequ.autoLogin";

    /**
     * Six items per page, so 14 items fill pages of 6, 6 and 2.
     */
    public final static int FAMILY_PAGE_SIZE = 6;
    public final static String SEND_PACKETDETAIL = "sendPacketDetail.html?xid=";

    //app启动时扫描图片的数量，判断异常数据
    public final static String CATCH_FACE_PIC_COUNT = "catch_face_pic_count";
    public final static String TID_ANDROID = "1";
    /**
     * Sort keys come in two forms: these four are strings, and SORT_TOGE, SORT_SALE and SORT_PRICE
     * are the ints 1 to 3, so the two sets are not interchangeable.
     */
    public final static String SORT_NEARBY = "nearby";
    public final static String SORT_ENDTIME = "endTime";
    public final static String SORT_MAXREAD = "maxRead";
    public final static String SORT_NEW = "new";
    public final static int SORT_TOGE = 1;
    public final static int SORT_SALE = 2;
    public final static int SORT_PRICE = 3;
    public final static int OKCODE = 22000;
    /* 微信开发平台应用ID */
    public final static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    /**
     * CASH_CARD, SALE_CARD, SALE_GIFT and FEEL_CARD take 1 to 4, while SALE_SPECIAL, SALE_MINUS
     * and SALE_PLAY reuse 1, 2 and 4, so a number alone does not tell which group it came from.
     */
    public final static int CASH_CARD = 1;
    public final static int SALE_CARD = 2;
    public final static int FEEL_CARD = 4;
    public final static int SALE_GIFT = 3;
    public final static int SALE_SPECIAL = 1;
    public final static int SALE_MINUS = 2;
    public final static int SALE_PLAY = 4;

    /**
     * Subject codes skip 4: the values are 1, 2, 3, 5 and 6.
     */
    public final static int SUBJECT_SHOOT = 1;
    public final static int SUBJECT_REPAIR = 2;
    public final static int SUBJECT_COMPLAINT = 3;
    public final static int SUBJECT_NEWS = 5;
    public final static int SUBJECT_HOT_LINE = 6;

    // 上传凭证的业务类型
    public final static String UPLOAD_TOKEN_BIZ_COMMON = "common";
    /**
     * Upload business types are case-sensitive strings, so "commonImgyj" matches only that exact
     * spelling.
     */
    public final static String UPLOAD_TOKEN_BIZ_COMMONIMAYJ = "commonImgyj";
    public final static String UPLOAD_TOKEN_BIZ_EVALUATE = "evaluate";
    public final static String UPLOAD_TOKEN_BIZ_PARKIMG = "parkImg";
    public final static String UPLOAD_TOKEN_BIZ_VIDEO = "video";

    // 接口头像照片大小
    public static final int UserHeaderSize = 200;
    // 会话分享
    public static final String SHARE_HI_HTML_KEY = "type";
    /**
     * Forms the pair type → activitylist together with SHARE_HI_HTML_KEY above.
     */
    public static final String SHARE_HI_HTML_VALUE = "activitylist";
    // 开启声音按钮的值
    public static final String VOICE_ICON_STATUS = "voice_icon_status";
    /**
     * The three states run 0, 1, 2 in the order none, wait, doing.
     */
    public final static int STATE_LIFT_NONE = 0;
    public final static int STATE_LIFT_WAIT = 1;
    public final static int STATE_LIFT_DOING = 2;
    /**
     * 实习解锁的状态模式
     */
    public static final short ACCOUNT_STATE_BLACK = 0;
    /**
     * NONE maps to 2 and, per its comment, marks an intern user rather than a missing state; BLACK
     * takes 0.
     */
    public static final short ACCOUNT_STATE_REGISTED = 1;//正式用户
    public static final short ACCOUNT_STATE_NONE = 2;//实习用户

    /**
     * =======================================================================
     * <p>
     * 美的智能控制量
     *
     * <p>
     * =================================================
     */
    public static final int SCENETYPE_DEFAULT = 0;     // 场景类别,0默认场景
    /**
     * Scene codes run from 0 to 11 with no gaps.
     */
    public static final int SCENETYPE_LIGHT_ON = 1;    // 场景类别,点亮
    public static final int SCENETYPE_LIGHT_OFF = 2;   //场景类别,熄灭
    public static final int SCENETYPE_MEAL = 3;        //就餐模式  --1,点亮;2,熄灭
    public static final int SCENETYPE_METTING = 4;     //会议模式 --1,点亮;2,熄灭
    public static final int SCENETYPE_LEFT_HOME = 5;   //离家模式 --关闭灯、插座、窗帘、电视盒、空调、音响等
    public static final int SCENETYPE_GET_UP = 6;      //起床模式 --开灯、窗帘、空调制热（先开制热、设置30度，后开灯、窗）
    public static final int SCENETYPE_SLEEPING = 7;    //睡觉模式 --开空调、关灯、窗帘、音响等
    public static final int SCENETYPE_RELEX = 8;        //休闲模式 --关灯，开电视，开空调制冷、23度，开音响
    public static final int SCENETYPE_VIDEO = 9;        //观影模式-- 关灯、关空调
    public static final int SCENETYPE_GAME = 10;       //和游戏有关的模式--- 关空调
    public static final int SCENETYPE_BACK_HOME = 11;  //回家模式-- 关电视盒，开灯，开空调制热、设置26度


    public static final int DurationToClose = 800; // 关闭下拉刷新小时时间
    /**
     * With a 100-pixel header, a ratio of 1.2 puts the trigger point at 120 pixels of movement.
     */
    public static final float RatioOfHeaderHeightToRefresh = 1.2f; // 触发刷新时移动的位置比例
    public static final int DurationToCloseHeader = 800; // 完成刷新后，头部回滚的速度
    /**
     * Converts seconds to milliseconds: 3 × 1000 = 3000.
     */
    public static final int MillisecondsMultiFactor = 1000;

    /**
     * 获取裁剪图片的地址
     */
    public static String getCropedImageDir() {
        // The path ends in "/", so a file name can be appended directly, e.g. AppUserDir + "crop/"
        // + "a.jpg".
        String path = Const.AppUserDir + "crop/";
        File dir = new File(path);
        // isDirectory is false both when the folder is missing and when a plain file has that
        // name; mkdirs also creates any missing parents, and its boolean result is ignored, so the
        // path is returned whether or not creation succeeded.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * 缓存地址
     */
    public static String getCacheImageDir() {
        // Follows the same pattern as getCropedImageDir, under imgcache/; once the folder exists,
        // repeat calls skip mkdirs.
        String path = Const.AppUserDir + "imgcache/";
        File dir = new File(path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }

        return path;
    }

    /**
     * Like the other static final primitives here, this is a compile-time constant, so other
     * classes copy its value when compiled and must be recompiled to see a change.
     */
    public static final float Resistance = 1.7f; // 阻力，用于模拟下拉时的真实场景

    /**
     * Declaration order fixes ordinal(): OWN is 0, NOTHING 1 and WATTING 2, so reordering changes
     * any ordinals that are stored or compared.
     */
    public enum HouseStatus {
        OWN,// 有房产
        NOTHING,// 没房产
        WATTING
        // 审核中
    }
}
