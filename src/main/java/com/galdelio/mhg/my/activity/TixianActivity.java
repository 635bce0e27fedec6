/*
 * Runs the withdrawal screen: it loads the user's bank cards and the cash config, previews the fee
 * and net amount while an amount is typed, and submits the withdrawal after a password dialog.
 * onCreate injects dataManager and myService, binds the views, reads the "yue" extra and starts
 * both requests. The config supplies sxf for the fee preview. The card list selects a card or
 * shows the bind prompt. A hidden textView acts as a flag that a card is selected; the withdraw
 * tap checks it before opening PayDialog, whose password triggers submit. onActivityResult takes a
 * card chosen in another screen or reloads the list after binding.
 */
package com.galdelio.mhg.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.Bank_listResponse;
import com.galdelio.jycm.network.bean.Cash_configResponse;
import com.galdelio.jycm.network.bean.Submit_cashRequest;
import com.galdelio.mhg.address.CardActivity;
import com.galdelio.mhg.setting.BindBankCardActivity;
import com.galdelio.mhg.wealth.TixianRecordActivity;
import com.galdelio.utilslib.TextWatcherAdapter;
import com.galdelio.utilslib.TextWatcherHelper;
import com.galdelio.zfqg.widget.PayDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TixianActivity extends BaseActvity {

  public NBSTraceUnit _nbs_trace;
  TextView leftAction;
  TextView customTitle;
  TextView rightAction;
  Toolbar toolBar;
  TextView tvAvailableAmount;
  TextView tvCardNo;
  TextView tvBindStatus;
  TextView tvAction;
  EditText etAmount;
  TextView tvShouxufei;
  TextView tvDaozhangYue;
  TextView tvTixian;
  TextView tvTixianShouxufei;
  TextView tvTixianBeishu;
  RelativeLayout rlEmpty;
  TextView tvEmptyTip;
  /**
   * Fee value string from the cash config. It is null until getConfig succeeds, and the watcher
   * skips the previews while it is empty.
   */
  private String sxf;
  @Inject
  DataManager dataManager;
  @Inject
  MyService myService;
  /**
   * The card used for withdrawal and shown in the pay dialog. It is set by getBankList or by the
   * chooser result, always together with bank_id and the flag.
   */
  private Bank_listResponse.DataBean card;
  /**
   * The card id sent in the submit request.
   */
  private int bank_id;
  /**
   * Never added to the layout. Its text is "true" while a card is selected and empty otherwise,
   * and the tv_tixian click reads it.
   */
  private TextView textView;
  /**
   * Created on the first withdraw tap and reused after that, so its OnResult listener is set only
   * once.
   */
  private PayDialog mPayDialog;
  /**
   * The "yue" intent extra, used only as the second format argument of the multiple text; it is
   * null if the extra is absent.
   */
  private String mYue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tixian);
    // Injection comes before any request because getBankList and getConfig use myService and
    // dataManager.
    MainApplication.getInjectGraph().inject(this);
    ButterKnife.bind(this);
    mYue = getIntent().getStringExtra("yue");
    initView();
    // Both requests start together. Each one opens the progress dialog, and its success callback
    // closes it.
    getBankList();
    getConfig();
    initEvents();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  private void getConfig() {
    ProgressDlgHelper.openDialog(this);
    // The request runs on the io scheduler, and the result is delivered on the main thread so that
    // it can set text views.
    myService.get_cash_config(new TokenRequest(dataManager.getToken()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<Cash_configResponse>(this) {

              @Override
              public void onSuccessCall(Cash_configResponse response) {
                ProgressDlgHelper.closeDialog();
                String doubleX = response.getData().getDoubleX();
                // The format receives doubleX first and mYue second.
                tvTixianBeishu.setText(getString(R.string.s的倍数提现, doubleX, mYue));
                // Once sxf is stored, edits made after this point produce fee previews.
                sxf = response.getData().getSxf();
                tvTixianShouxufei.setText(getString(R.string._s__, sxf));
              }
            }, new ThrowableConsumer(this));
  }

  @Override
  protected void initView() {
    customTitle.setText(R.string.提现);
    rightAction.setText(R.string.提现记录);
    // Created here, before any click or bank list callback can read it.
    textView = new TextView(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initEvents() {
    TextWatcherHelper.bindView(false, tvTixian, etAmount);
    // Starts the net preview at zero before any input.
    tvDaozhangYue.setText("0.00");
    etAmount.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        // An empty field resets both previews instead of being parsed.
        if (s.toString().length() == 0) {
          tvShouxufei.setText("-0.00");
          tvDaozhangYue.setText("0.00");
        } else {
          // Net amount is amount minus amount/100 × sxf, rounded half-up to 2 places. With 100
          // entered and sxf "0.6": 100 - 0.6 = 99.40. Unparsable input such as "." resets
          // both previews.
          try {
          if (!TextUtils.isEmpty(sxf))
            tvDaozhangYue.setText("" + new BigDecimal(Double.valueOf(s.toString()) - Double.valueOf(s.toString()) / 100 * Double.valueOf(sxf)).setScale(2, BigDecimal.ROUND_HALF_UP));
          // The fee alone, amount/100 × sxf, shown with a minus sign; 100 with sxf "0.6" gives
          // -0.60. The BigDecimal is built from the double result, then rounded.
          if (!TextUtils.isEmpty(sxf))
            tvShouxufei.setText("-" + new BigDecimal(Double.valueOf(s.toString()) / 100 * Double.valueOf(sxf)).setScale(2, BigDecimal.ROUND_HALF_UP));
          } catch (NumberFormatException e) {
            tvShouxufei.setText("-0.00");
            tvDaozhangYue.setText("0.00");
          }
        }
      }
    });
  }

  public void onViewClicked(View view) {
    // Every bound click arrives here, so the action is chosen by view id.
    switch (view.getId()) {
      case R.id.left_action:
        finish();
        break;
      case R.id.right_action:
        startActivity(new Intent(this, TixianRecordActivity.class));
        break;
      case R.id.tv_action:
        // The button label decides what happens: the 绑定 label, set when no card exists, opens
        // binding with request 2, and any other label opens the card chooser with request 1;
        // onActivityResult matches these codes.
        if (tvAction.getText().toString().equals(getString(R.string.绑定)))
          startActivityForResult(new Intent(this, BindBankCardActivity.class).putExtra("isBind", true), 2);
        else
          startActivityForResult(new Intent(this, CardActivity.class).putExtra("isChoose", true), 1);
        break;
      case R.id.tv_tixian:
        // An empty flag means no card was loaded or chosen. The check keeps showPayDialog from
        // reaching a null card.
        if (TextUtils.isEmpty(textView.getText())) {
          Toast.makeText(this, "您还未选择提现账户~", Toast.LENGTH_SHORT).show();
        } else {
          showPayDialog();
        }
        break;
    }
  }

  private void showPayDialog() {
    // The listener is attached only on creation, so later shows reuse the same submit path.
    if (mPayDialog == null) {
      mPayDialog = new PayDialog(this);
      mPayDialog.setOnResult(new PayDialog.OnResult() {
        @Override
        public void success(String psw) {
          submit(psw);
        }
      });
    }
    // Shows the typed amount with the selected card's bank and number. card is set here because
    // the flag check in onViewClicked passed.
    mPayDialog.show(etAmount.getText().toString(), card.getBank(), card.getBank_number());
  }

  private void submit(String psw) {
    ProgressDlgHelper.openDialog(this);
    // Sends bank_id, the amount text as typed, the password from the dialog and the token.
    myService.submit_cash(new Submit_cashRequest(bank_id, etAmount.getText().toString(), psw, dataManager.getToken()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<HttpResponse>(TixianActivity.this) {
              @Override
              public void onSuccessCall(HttpResponse response) {
                ProgressDlgHelper.closeDialog();
                Toast.makeText(TixianActivity.this, "提现已提交~", Toast.LENGTH_SHORT).show();
                // Reuses the right_action case to open the withdrawal record screen, then closes
                // this screen.
                onViewClicked(rightAction);
                finish();
              }
            }, new ThrowableConsumer(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are ignored. Codes 1 and 2 come from the tv_action click.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1:
          // Only a Bank_listResponse.DataBean under "data" is taken; anything else leaves the
          // current card in place.
          Serializable dataSerializable = data.getSerializableExtra("data");
          if (dataSerializable instanceof Bank_listResponse.DataBean) {
            card = (Bank_listResponse.DataBean) dataSerializable;
            tvCardNo.setText(card.getNumber());
            tvBindStatus.setText(card.getBank());
            bank_id = card.getId();
            // Setting the flag lets the withdraw tap go ahead with the chosen card.
            textView.setText("true");
            tvCardNo.setVisibility(View.VISIBLE);
            tvAction.setText(R.string.更换);
            tvEmptyTip.setVisibility(View.INVISIBLE);
          }
          break;
        case 2:
          // After binding, the list is reloaded, and its first card becomes the selection.
          getBankList();
          break;
      }
    }
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();

  }

  private void getBankList() {
    ProgressDlgHelper.openDialog(this);
    myService.bank_list(new TokenRequest(dataManager.getToken()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<Bank_listResponse>(this) {

              @Override
              public void onSuccessCall(Bank_listResponse response) {
                ProgressDlgHelper.closeDialog();
                List<Bank_listResponse.DataBean> dataBeanList = response.getData();
                // When the list has cards, the first one is selected: the flag is set, and card
                // and bank_id are taken from it.
                if (dataBeanList.size() > 0) {
                  textView.setText("true");
                  card = dataBeanList.get(0);
                  tvCardNo.setVisibility(View.VISIBLE);
                  tvCardNo.setText(dataBeanList.get(0).getNumber());
                  bank_id = dataBeanList.get(0).getId();
                  tvAction.setText(R.string.更换);
                  tvBindStatus.setText(card.getBank());
                  tvEmptyTip.setVisibility(View.INVISIBLE);
                } else {
                  // When there are no cards, the flag is cleared and the action label becomes 绑定,
                  // which onViewClicked reads to open binding.
                  textView.setText("");
                  tvBindStatus.setText(R.string.您还未绑定任何账户);
                  tvAction.setText(R.string.绑定);
                  tvCardNo.setVisibility(View.INVISIBLE);
                  tvEmptyTip.setVisibility(View.VISIBLE);
                }
              }

              @Override
              public void onFailedCall(Bank_listResponse response) {
                // The dialog is closed before the base failure handling runs.
                ProgressDlgHelper.closeDialog();
                super.onFailedCall(response);
              }
            }, new ThrowableConsumer<Throwable>(this) {
              // Replaces the default error handling: it closes the dialog and prints the stack
              // trace without telling the user.
              @Override
              public void accept(Throwable throwable) {
                ProgressDlgHelper.closeDialog();
                throwable.printStackTrace();
              }
            });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Reports the key to instrumentation and otherwise keeps the base behavior.
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    // Each lifecycle override brackets super with instrumentation calls and adds no screen logic.
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();

  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();

  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
