/*
 * Lets the user set a reward sum and a number of shares for the ad passed in the intent, then pays
 * the spots' total price plus the reward. The spot total is summed once from the "spots" extra,
 * and showTotal recomputes the reward per share and the amount to pay on every edit. invest checks
 * both inputs and opens the pay dialog, whose password starts pay. A successful payment removes
 * the bought spots from the cart, opens MyAdActivity and returns RESULT_OK so the first step
 * closes as well; the balance and target areas come from invest_info.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.AdSpotResponse;
import com.galdelio.jycm.network.bean.InvestAdRequest;
import com.galdelio.jycm.network.bean.InvestInfoResponse;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.zfqg.widget.PayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Step two of buying an ad: the reward money shared out over a number of shares and the area to
 * aim at; the spots' price plus the reward is paid from the balance with the pay password.
 */
public class InvestAdPayActivity extends BaseActvity {
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    TextView tvSumMoney;
    TextView tvGold;
    TextView tv2;
    TextView tv;
    ClearEditText etMoney;
    TextView tv3;
    ClearEditText etShareCount;
    TextView tv4;
    TextView tvInvestArea;
    RelativeLayout rlSelecotrArea;
    Button btnInvest;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    /**
     * InvestAdActivity always supplies this extra, using an empty list when it has no spots; an
     * empty list gives a spot total of 0.
     */
    private ArrayList<AdSpotResponse.SpotBean> mSpots;
    /**
     * Sum of the spot prices as an exact decimal, built once in initView.
     */
    private BigDecimal mSpotsMoney = BigDecimal.ZERO;
    /**
     * Areas returned by invest_info; the list is empty until the reply arrives, and the area
     * picker does nothing while it is empty.
     */
    private final List<String> mAreas = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_invest_ad_pay);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        // The extra comes back as a Serializable, so this cast is unchecked.
        mSpots = (ArrayList<AdSpotResponse.SpotBean>) getIntent().getSerializableExtra("spots");
        // initView must run after mSpots is read, because it sums the prices.
        initView();
        initEvents();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText("投放设置");
        for (AdSpotResponse.SpotBean spot : mSpots) {
            mSpotsMoney = mSpotsMoney.add(new BigDecimal(spot.getPrice()));
        }
        // For example, three spots totalling 30 show "3个广告位  ¥30.00".
        tvSumMoney.setText(mSpots.size() + "个广告位  ¥" + money(mSpotsMoney));
        showTotal();
    }

    @Override
    protected void initData() {
        infoService.invest_info(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<InvestInfoResponse>(this) {
                    @Override
                    public void onSuccessCall(InvestInfoResponse response) {
                        tvGold.setText("¥" + response.getData().getMoney());
                        mAreas.clear();
                        mAreas.addAll(response.getData().getAreas());
                        // Preselects the first area only when none is shown yet, so a repeated
                        // reply does not replace the user's choice.
                        if (!mAreas.isEmpty() && TextUtils.isEmpty(tvInvestArea.getText())) {
                            tvInvestArea.setText(mAreas.get(0));
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {
        // One watcher on both fields keeps the shown totals in step with every edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        };
        etMoney.addTextChangedListener(watcher);
        etShareCount.addTextChangedListener(watcher);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.rl_selecotr_area:
                // There is nothing to pick until invest_info has returned areas.
                if (mAreas.isEmpty()) {
                    return;
                }
                SelectTools.selectOne("投放区域", this, mAreas, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        // Takes the value only once the wheel stops; wheel1 is an index into
                        // mAreas.
                        if (!scrolling) {
                            tvInvestArea.setText(mAreas.get(wheel1));
                        }
                    }
                });
                break;
            case R.id.btn_invest:
                invest();
                break;
        }
    }

    private BigDecimal rewardMoney() {
        // Empty or non-numeric input counts as zero, so the totals never throw while the user
        // types.
        try {
            return new BigDecimal(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private int shareCount() {
        try {
            // Empty, non-numeric or out-of-range input counts as zero shares.
            return Integer.parseInt(etShareCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * tv4 shows the reward of one share, btn_invest the amount to pay.
     */
    private void showTotal() {
        int count = shareCount();
        // For example, a reward of 10 over 3 shares is 3.333…, cut to two decimals with ROUND_DOWN
        // to 3.33, so the shares never add up to more than the reward; zero shares show 0.
        BigDecimal reward = count > 0 ? rewardMoney().divide(BigDecimal.valueOf(count), 2, BigDecimal.ROUND_DOWN) : BigDecimal.ZERO;
        tv4.setText("每次分享赏金 ¥" + money(reward));
        // The amount to pay is the spot total plus the whole reward: spots at 30 and a reward of
        // 10 show "支付 ¥40.00".
        btnInvest.setText("支付 ¥" + money(mSpotsMoney.add(rewardMoney())));
    }

    private void invest() {
        // signum <= 0 rejects empty, zero and negative rewards.
        if (rewardMoney().signum() <= 0) {
            Toast.makeText(this, "请输入分享赏金", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shareCount() <= 0) {
            Toast.makeText(this, "请输入分享次数", Toast.LENGTH_SHORT).show();
            return;
        }
        PayDialog payDialog = new PayDialog(this);
        payDialog.setOnResult(new PayDialog.OnResult() {
            @Override
            public void success(String payPwd) {
                pay(payPwd);
            }
        });
        // The dialog shows the same rounded total as the button.
        payDialog.show(money(mSpotsMoney.add(rewardMoney())));
    }

    private void pay(String password) {
        // Spot ids are joined with commas, e.g. ids 4 and 7 become "4,7"; an empty list gives an
        // empty string.
        StringBuilder spotIds = new StringBuilder();
        for (AdSpotResponse.SpotBean spot : mSpots) {
            if (spotIds.length() > 0) {
                spotIds.append(",");
            }
            spotIds.append(spot.getId());
        }
        Intent in = getIntent();
        ProgressDlgHelper.openDialog(this);
        // The ad fields come from the first step's extras. The reward is sent as the trimmed text
        // the user typed, not the parsed BigDecimal.
        infoService.invest_ad(new InvestAdRequest(dataManager.getToken(), in.getStringExtra("title"),
                in.getStringExtra("url"), in.getStringExtra("intro"), in.getStringExtra("img"),
                in.getIntExtra("article_id", 0), spotIds.toString(), etMoney.getText().toString().trim(),
                shareCount(), tvInvestArea.getText().toString(), password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    // A failure code falls to the default onFailedCall, which closes the progress
                    // dialog and toasts the server message.
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // The spots bought leave the ad cart.
                        for (AdSpotResponse.SpotBean spot : mSpots) {
                            // Each spot is looked up by id, because cart positions shift after
                            // every removal.
                            int index = ShoppingTrolleyActivity.indexInCart(spot.getId());
                            if (index >= 0) {
                                ShoppingTrolleyActivity.getCart().remove(index);
                            }
                        }
                        Toast.makeText(InvestAdPayActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(InvestAdPayActivity.this, MyAdActivity.class));
                        // RESULT_OK makes InvestAdActivity finish too, so pressing back from
                        // MyAdActivity skips both steps.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    private static String money(BigDecimal value) {
        // Two decimals, rounded half up: 3.335 shows 3.34 and 40 shows 40.00; toPlainString avoids
        // exponent notation.
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
