/*
 * Runs the screen for adding a new shipping address, or editing one when an address object arrives
 * in the intent extra "data". onCreate reads that extra, inflates the layout, injects the service
 * and data manager, binds the views, and fills the form in edit mode. Tapping save checks the
 * phone number, sends every field plus the stored token to the add_address call, and closes the
 * screen on success. The area text is picked in a dialog and written into addressTv by a message
 * handler keyed by WHAT_ADD_ADDRESS. Each lifecycle override wraps its super call in tracing
 * hooks.
 */
package com.galdelio.mhg.address;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Add_addressRequest;
import com.galdelio.jycm.network.bean.Address_listResponse;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.widget.CustomSwitch2;
import com.galdelio.utilslib.TextWatcherHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AddAddressActivity extends BaseActvity {

    /**
     * One code links the area dialog and the handler: it is passed to the dialog's show and
     * matched in the handler's switch.
     */
    public final static int WHAT_ADD_ADDRESS = 1;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.check)
    CustomSwitch2 check;

    /**
     * Public so code holding the activity can post area results to it; messages with other what
     * values are ignored.
     */
    public BaseSafeHandler<AddAddressActivity> handler = new Handler1(this);
    private AddressSelectDialog addressSelectDialog;
    static class Handler1 extends BaseSafeHandler<AddAddressActivity> {

        public Handler1(AddAddressActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            AddAddressActivity obj = getObj();
            // Drops a message that arrives after the activity is gone or finishing, so it never
            // touches views that are being torn down.
            if (obj == null || obj.isFinishing()) return;
            switch (msg.what) {
                case WHAT_ADD_ADDRESS:
                    // The message's obj must be a String, otherwise this cast throws
                    // ClassCastException.
                    String address = (String) msg.obj;
                    obj.addressTv.setText(address);
                    break;
            }
        }
    }

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    /**
     * Set true only by initView when an address was passed in; it only picks which success toast
     * is shown.
     */
    private boolean isEdit = false;
    /**
     * Stays 0 when adding, and that 0 is sent as the id in the save request; in edit mode it holds
     * the passed address's id.
     */
    private int addressId;
    private Address_listResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before initView, because initView reads data to choose between add and edit
        // mode.
        getIntentParams();
        setContentView(R.layout.actvity_add_address);
        // Injection runs before any click can happen, since saving needs myService and
        // dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Binding must come before initView, because the view fields are null until then.
        ButterKnife.bind(this);
        initView();
        initEvents();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getIntentParams() {
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        if (serializableExtra instanceof Address_listResponse.DataBean) {
            data = (Address_listResponse.DataBean) serializableExtra;
        }
    }

    @Override
    protected void initView() {
        customTitle.setText(data != null ? "修改收货地址" : "添加收货地址");
        rightAction.setText("保存");
        if (data != null) {
            nameEt.setText(data.getName());
            phoneEt.setText(data.getMobile());
            addressTv.setText(data.getArea());
            editContent.setText(data.getDetail());
            addressId = data.getId();
            isEdit = true;
            // A status of 2 turns the switch on; any other value leaves it off. Saving maps the
            // switch back, on to 2 and off to 1.
            check.setChecked(2 == data.getStatus());
        }
    }

    @Override
    protected void initEvents() {
        TextWatcherHelper.bindView(false, rightAction, nameEt, phoneEt, addressTv, editContent);
    }
    @Override
    protected void initData() {

    }
    /**
     * Shows a toast and returns false on failure. A null phone throws because length() is called
     * first. Example: "1381234567" has 10 characters and fails the length check; "12012345678" has
     * 11 but fails the pattern, since "12" is not an accepted prefix.
     */
    public static boolean isPhone(String phone) {
        if (phone.length() != 11) {
            ShowUtil.showToast("手机号应为11位数");
            return false;
        } else {
            // Accepts an 11-digit number whose leading digits are one of the listed prefixes,
            // followed by exactly 8 digits. For example "13812345678" matches as 138 plus
            // 12345678.
            Pattern p = Pattern
                    .compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])" +
                            "|(18[0-9])|(19[0-9]))\\d{8}$");
            Matcher m = p.matcher(phone);
            boolean isMatch = m.matches();
            if (!isMatch) {
                ShowUtil.showToast("请填入正确的手机号");
            }
            return isMatch;
        }
    }

    @OnClick({R.id.left_action, R.id.right_action, R.id.address_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                String phone = phoneEt.getText().toString();
                // isPhone has already shown the reason, so the screen simply stays open and no
                // request is sent.
                if (!isPhone(phone))
                    return;
                // The progress dialog opened here is closed again in the success, failure and
                // error callbacks.
                ProgressDlgHelper.openDialog(AddAddressActivity.this);
                // Field values are read now on the main thread. The request runs on the io
                // scheduler and its results come back on the main thread, so the callbacks may
                // touch views.
                myService.add_address(new Add_addressRequest(nameEt.getText().toString(),
                        phone, editContent.getText().toString(), dataManager.getToken(),
                        addressTv.getText().toString(), addressId, check.isChecked() ? 2 : 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<HttpResponse>(AddAddressActivity.this) {
                            @Override
                            public void onSuccessCall(HttpResponse response) {
                                ProgressDlgHelper.closeDialog();
                                ShowUtil.showToast(isEdit ? "修改收货地址成功~" : "添加收货地址成功~");
                                AddAddressActivity.this.finish();
                            }

                            @Override
                            public void onFailedCall(HttpResponse result) {
                                ProgressDlgHelper.closeDialog();
                                super.onFailedCall(result);
                            }
                        }, new ThrowableConsumer<Throwable>(this) {
                            @Override
                            public void accept(Throwable throwable) {
                                ProgressDlgHelper.closeDialog();
                                throwable.printStackTrace();
                            }
                        });
                break;
            case R.id.address_ll://选择地址
                if (addressSelectDialog == null)
                    addressSelectDialog = new AddressSelectDialog(this, null);
                // Keeps a second tap from showing a dialog that is already on screen.
                if (!addressSelectDialog.isShowing())
                    addressSelectDialog.show(WHAT_ADD_ADDRESS);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
