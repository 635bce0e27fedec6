/*
 * Stores the signed-in user's profile, shop, partner and company details, plus login flags and a
 * few app values, as key–value pairs in one private SharedPreferences file. Getters read them back
 * with fixed defaults when a key is absent. Each setter opens an editor, writes one key and
 * commits it before returning. The setUserData method copies a server user record into these keys
 * in one pass. The per-user pay-tips flag is keyed by the stored user ID, so that ID must already
 * be stored.
 */
package com.galdelio.framework.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galdelio.jycm.network.bean.UserinfoResponse;

public class DataManager {

    private final SharedPreferences mPref;
    private final ACache mACache;
    private final Context mContext;

    /**
     * Name of the single preferences file that holds every key below; changing this string leaves
     * all values saved under the old name unreachable.
     */
    private static final String PREF_NAME = "jycm";

    private static final String INVITATION_CODE = "invitation_code";

    private static final String PREF_TOKEN = "pref_token";

    private static final String PREF_QINIU_DOMAIN = "pref_qiniu_domain";


    public SharedPreferences getmPref() {
        return mPref;
    }

    public DataManager(Context context) {
        // MODE_PRIVATE limits the file to this app.
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mACache = ACache.get(context);
        this.mContext = context;
    }

    //xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
    // User
    //xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx


    public String getToken() {
        // Returns an empty string, never null, when no token is saved, so callers should test for
        // emptiness rather than null.
        return mPref.getString(PREF_TOKEN, "");
    }

    public void setToken(String token) {
        // commit() writes to disk on the calling thread before returning, and its boolean result
        // is not read here.
        mPref.edit().putString(PREF_TOKEN, token).commit();
    }

    private void setQiniuDomain(String domain) {
        mPref.edit().putString(PREF_QINIU_DOMAIN, domain).commit();
    }

    public String getQiniuDomain() {
        String domain = mPref.getString(PREF_QINIU_DOMAIN, "");
        // An empty or missing stored domain falls back to a fixed default, so this method never
        // returns an empty string.
        if (TextUtils.isEmpty(domain)) {
            return "http://cdn.example";
        }
        return domain;
    }

    public String getQiniuDomain_() {
        // Appends a slash so paths can be added directly; for example, a stored domain d yields
        // d/.
        return getQiniuDomain() + "/";
    }

    /**
     * 用户ID 描述 user_id
     */
    private static final String USER_ID = "user_id";

    public void setId(int id) {
        mPref.edit().putInt(USER_ID, id).commit();
    }

    public int getId() {
        // Returns 0 when no ID has been stored; showPayTips builds its key from this value.
        return mPref.getInt(USER_ID, 0);
    }

    /**
     * 用户账号 描述 user_name
     */
    public static final String USER_NAME = "user_name";

    /**
     * Writes the same user_name key that setUserData fills from the response's account.
     */
    public void setAccount(String account) {
        mPref.edit().putString(USER_NAME, account).commit();
    }

    @Deprecated
    public String getAccount() {

        return mPref.getString(USER_NAME, "");
    }

    /**
     * 年龄 描述 user_age
     */
    private static final String USER_AGE = "user_age";

    public void setAge(int age) {
        mPref.edit().putInt(USER_AGE, age).commit();
    }

    public int getAge() {
        // Returns 0 both for an unset age and for a stored 0, so the two cases look the same.
        return mPref.getInt(USER_AGE, 0);
    }

    /**
     * 性别 描述 user_sex
     */
    private static final String USER_SEX = "user_sex";

    public void setSex(int sex) {
        mPref.edit().putInt(USER_SEX, sex).commit();
    }

    public int getSex() {
        return mPref.getInt(USER_SEX, 0);
    }

    /**
     * 头像 描述 user_head_photo
     */
    public static final String USER_HEAD_PHOTO = "user_head_photo";

    public void setPic(String pic) {
        mPref.edit().putString(USER_HEAD_PHOTO, pic).commit();
    }

    public String getPic() {
        return mPref.getString(USER_HEAD_PHOTO, "");
    }

    /**
     * 电话 描述 mobile
     */
    private static final String USER_TEL = "user_tel";

    public void setMobile(String mobile) {
        mPref.edit().putString(USER_TEL, mobile).commit();
    }

    public String getMobile() {
        return mPref.getString(USER_TEL, "");
    }

    /**
     * 电话 描述 mobile
     */
    private static final String USER_TEL_ = "user_tel_";

    /**
     * Uses the key user_tel_, separate from the user_tel key used by setMobile, so the two values
     * never overwrite each other.
     */
    public void setUserTel_(String tel) {
        mPref.edit().putString(USER_TEL_, tel).commit();
    }

    public String getUserTel_() {
        return mPref.getString(USER_TEL_, "");
    }

    /**
     * 推荐码
     */
    public void setInvitationCode(String invitationCode) {
        mPref.edit().putString(INVITATION_CODE, invitationCode).commit();
    }

    @Deprecated
    public String getInvitationCode() {
        return mPref.getString(INVITATION_CODE, "");
    }

    /**
     * 金币
     */
    public void setGold(String gold) {
        mPref.edit().putString(USER_GOLD, gold).commit();
    }

    public String getGold() {
        // Defaults to the text "0" rather than an empty string, so a missing gold value reads as
        // zero.
        return mPref.getString(USER_GOLD, "0");
    }

    public static final String USER_GOLD = "user_gold";

    public boolean islogin() {
        // Reads the literal key is_login, which setLoin writes; both must keep the same spelling.
        return mPref.getBoolean("is_login", false);
    }

    public void setLoin(boolean islogin) {
        mPref.edit().putBoolean("is_login", islogin).commit();
    }

    public void setPw(boolean ispw) {
        mPref.edit().putBoolean("is_pw", ispw).commit();
    }

    public void showPayTips(boolean shown) {
        // Suffixes the key with the current user ID, so each account keeps its own flag. For
        // example, ID 42 gives showPayTips42; with no ID stored the key becomes showPayTips0.
        mPref.edit().putBoolean("showPayTips" + getId(), shown).commit();
    }

    public boolean showPayTips() {
        return mPref.getBoolean("showPayTips" + getId(), false);
    }

    public boolean isPw() {
        // Reads the is_pw flag that setPw writes; returns false if the flag was never set.
        return mPref.getBoolean("is_pw", false);
    }


    public void setSignInfo(int signInfo) {
        mPref.edit().putInt("sign_info", signInfo).commit();
    }

    public int getSignInfo() {
        // Defaults to -1, so an unset value stays distinct from a stored 0.
        return mPref.getInt("sign_info", -1);
    }

    public void setAmount(String amount) {
        mPref.edit().putString("amount", amount).commit();
    }

    public String getAmount() {
        return mPref.getString("amount", "");
    }

    public void setTeamMember(int member) {
        mPref.edit().putInt("team_member", member).commit();
    }

    public int getTeamMember() {
        return mPref.getInt("team_member", 0);
    }

    public void setKeyword(String keyword) {
        mPref.edit().putString("search_keyword", keyword).commit();
    }

    public String getKeyword() {
        return mPref.getString("search_keyword", "");
    }


    /**
     * 设置用户信息
     */
    public void setUserData(UserinfoResponse.DataBean response) {
        // Each of the twenty setters commits its own key, so the record is written as separate
        // disk writes rather than one batch. A null response throws NullPointerException at the
        // first getter. A null string field removes that key, so its getter then returns its
        // default. The ID is stored second, before any later read that depends on it.
        setMobile(response.getMobile());
        setId(response.getId());
        setPic(response.getPic());
        setAccount(response.getAccount());
        // shop_name and shopName are separate keys filled from two separate response fields;
        // getShop_name and getShopName read them back.
        setShop_name(response.getShop_name());
        setShopName(response.getShopName());
        setShop_dec(response.getShop_dec());
        setShop_pic(response.getShop_pic());
        setShop_id(response.getShop_id());
        setShopStatus(response.getShopStatus());
        setShop_money(response.getShop_money());
        setShop_order_id(response.getShop_order_id());
        setPartner_order_id(response.getPartner_order_id());
        setPartnerStatus(response.getPartnerStatus());
        setPartnerName(response.getPartnerName());
        setPartner_dec(response.getPartner_dec());
        setPartner_money(response.getPartner_money());
        setCompanyStatus(response.getCompanyStatus());
        setCompanyName(response.getCompanyName());
        setCompanyDec(response.getCompanyDec());
    }

    /**
     * 累计金额
     */
    private void setShop_money(String shop_money) {
        mPref.edit().putString("shop_money", shop_money).commit();
    }

    public String getShop_money() {
        return mPref.getString("shop_money", "");
    }

    /**
     * 店铺描述
     */
    private void setShop_dec(String shop_dec) {
        mPref.edit().putString("shop_dec", shop_dec).commit();
    }

    public String getShop_dec() {
        return mPref.getString("shop_dec", "");
    }

    /**
     * 合伙人描述
     */
    private void setPartner_dec(String partner_dec) {
        mPref.edit().putString("partner_dec", partner_dec).commit();
    }

    public String getPartner_dec() {
        return mPref.getString("partner_dec", "");
    }

    /**
     * 公司描述
     */
    private void setCompanyDec(String companyDec) {
        mPref.edit().putString("companyDec", companyDec).commit();
    }

    public String getCompanyDec() {
        return mPref.getString("companyDec", "");
    }

    /**
     * 店铺名称
     */
    private void setShopName(String shopName) {
        mPref.edit().putString("shopName", shopName).commit();
    }

    public String getShopName() {
        return mPref.getString("shopName", "");
    }

    /**
     * 公司名称
     */
    private void setCompanyName(String companyName) {
        mPref.edit().putString("companyName", companyName).commit();
    }

    public String getCompanyName() {
        return mPref.getString("companyName", "");
    }

    /**
     * 公司状态
     */
    private void setCompanyStatus(int companyStatus) {
        mPref.edit().putInt("companyStatus", companyStatus).commit();
    }

    public int getCompanyStatus() {
        // Company, partner and shop status all default to 0 when missing.
        return mPref.getInt("companyStatus", 0);
    }

    /**
     * 合伙人累计金额
     */
    private void setPartner_money(String partner_money) {
        mPref.edit().putString("partner_money", partner_money).commit();
    }

    public String getPartner_money() {
        return mPref.getString("partner_money", "");
    }

    /**
     * 合伙人名称
     */
    private void setPartnerName(String partnerName) {
        mPref.edit().putString("partnerName", partnerName).commit();
    }

    public String getPartnerName() {
        return mPref.getString("partnerName", "");
    }

    /**
     * 合伙人状态
     */
    private void setPartnerStatus(int partnerStatus) {
        mPref.edit().putInt("partnerStatus", partnerStatus).commit();
    }

    public int getPartnerStatus() {
        return mPref.getInt("partnerStatus", 0);
    }

    private void setPartner_order_id(String partner_order_id) {
        mPref.edit().putString("partner_order_id", partner_order_id).commit();
    }

    public String getPartner_order_id() {
        return mPref.getString("partner_order_id", "");
    }

    private void setShop_order_id(String shop_order_id) {
        mPref.edit().putString("shop_order_id", shop_order_id).commit();
    }

    public String getShop_order_id() {
        return mPref.getString("shop_order_id", "");
    }

    private void setShopStatus(int shopStatus) {
        mPref.edit().putInt("shopStatus", shopStatus).commit();
    }

    public int getShopStatus() {
        return mPref.getInt("shopStatus", 0);
    }

    public void setShop_id(String shop_id) {
        mPref.edit().putString("shop_id", shop_id).commit();
    }

    public String getShop_id() {
        // Defaults to the text "0" rather than an empty string when no shop ID is stored.
        return mPref.getString("shop_id", "0");
    }

    public void setShop_pic(String shop_pic) {
        mPref.edit().putString("shop_pic", shop_pic).commit();
    }

    public String getShop_pic() {
        return mPref.getString("shop_pic", "");
    }

    public void setShop_name(String shop_name) {
        mPref.edit().putString("shop_name", shop_name).commit();
    }

    public String getShop_name() {
        return mPref.getString("shop_name", "");
    }

    public void setMoney(String money) {
        mPref.edit().putString("money", money).commit();
    }

    public String getMoney() {
        // Money and coin both default to "0.00", so an unset balance shows as a zero amount.
        return mPref.getString("money", "0.00");
    }

    public void setCoin(String coin) {
        mPref.edit().putString("coin", coin).commit();
    }

    public String getCoin() {
        return mPref.getString("coin", "0.00");
    }
}
