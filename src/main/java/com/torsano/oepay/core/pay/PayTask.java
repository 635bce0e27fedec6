/*
 * Performs a payment off the UI thread with PayHelper.pay, then turns the raw result into a
 * PayRespond through the request's callback. Failures are returned as Exception values rather than
 * thrown, and are reported through onFailure. Unlike OrderTask, this task shows no dialog and does
 * not wrap exceptions.
 */
package com.torsano.oepay.core.pay;

import android.os.AsyncTask;
import android.util.Log;

import com.torsano.oepay.core.PayHelper;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.exception.NotRunningException;
import com.torsano.oepay.exception.UnavailableRespondException;

public class PayTask extends AsyncTask<Void, Integer, Object> {
    private PayRequest request;

    public PayTask(PayRequest request) {
        this.request = request;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            Object data = PayHelper.pay(request);
            // A null result or a missing callback becomes UnavailableRespondException.
            if(request.getCallback() != null && data != null) {
                Log.d("EPay", data.toString());
                return request.getCallback().parseData(data);
            }
            return new UnavailableRespondException("respond is null");
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if(request.getCallback() != null){
            if(request.getActivity() != null && !request.getActivity().isFinishing()){
                if(result instanceof Exception){
                    request.getCallback().onFailure((Exception) result);
                } else {
                    // A null from parseData, such as AliPayCallback given a non-HashMap, reaches
                    // onSucceed as null.
                    request.getCallback().onSucceed((PayRespond) result);
                }
            }else {
                request.getCallback().onFailure(new NotRunningException("activity not running."));
            }
        }
    }
}
