/*
 * Runs an order request off the UI thread while a spinner dialog is shown. The background step
 * calls OrderHelper.order and gives the text to the request's callback for parsing. Failures are
 * returned as Exception values rather than thrown. onPostExecute dismisses the dialog, then sends
 * exceptions to onFailure as a PayException and any other value to onSucceed. If the activity is
 * null or finishing, the callback instead gets a failure wrapping NotRunningException.
 */
package com.torsano.oepay.core.order;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.galdelio.ckb.R;
import com.torsano.oepay.core.OrderHelper;
import com.torsano.oepay.core.pay.PayType;
import com.torsano.oepay.exception.NotRunningException;
import com.torsano.oepay.exception.UnavailableRespondException;

public class OrderTask<T> extends AsyncTask<Void, Integer, Object> {
    private OrderRequest orderRequest;
    private ProgressDialog dialog;
    private TypeToken<T> mTypeToken;

    public OrderTask(OrderRequest orderRequest, TypeToken<T> mTypeToken) {
        this.orderRequest = orderRequest;
        this.mTypeToken = mTypeToken;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(orderRequest.getActivity());
        // ORDER selects the hint_intopay text, and every other pay type uses hint_paying.
        if(orderRequest.getPayType().equals(PayType.ORDER)) {
            dialog.setMessage(orderRequest.getActivity().getText(R.string.hint_intopay));
        } else {
            dialog.setMessage(orderRequest.getActivity().getText(R.string.hint_paying));
        }
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // This blocks only outside touches. The back key can still cancel the dialog, which just
        // dismisses it and leaves the task running.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface di) {
                di.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected Object doInBackground(Void... strings) {
        try {
            String data = OrderHelper.order(orderRequest);
            // A missing callback or empty response text yields UnavailableRespondException, which
            // onPostExecute reports through onFailure.
            if (orderRequest.getCallback() != null && !TextUtils.isEmpty(data)) {
                Log.d("EPay", data);
                return orderRequest.getCallback().parseData(data, mTypeToken);
            }
            return new UnavailableRespondException("respond is null!");
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // The dialog is dismissed before any callback runs, whichever branch is taken.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (orderRequest.getCallback() != null) {
            if(orderRequest.getActivity() != null && !orderRequest.getActivity().isFinishing()){
                // A PayException from parseData is passed on as is, keeping its error code and
                // message. Other exceptions become the cause of a new PayException.
                if (result instanceof PayException){
                    orderRequest.getCallback().onFailure((PayException) result);
                } else if (result instanceof Exception){
                    PayException e = new PayException();
                    e.initCause((Exception)result);
                    orderRequest.getCallback().onFailure(e);
                } else {
                    // Any non-exception value counts as success, including a null returned by
                    // parseData.
                    orderRequest.getCallback().onSucceed(result);
                }
            } else {
                PayException e = new PayException();
                e.initCause(new NotRunningException("activity not running."));
                orderRequest.getCallback().onFailure(e);
            }
        }
    }
}
