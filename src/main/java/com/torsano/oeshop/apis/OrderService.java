/*
 * Lists four order tabs, each pairing a numeric id from 1 to 4 with a string resource for its
 * label; the ids equal Const's PAY_STATUS values.
 */
package com.torsano.oeshop.apis;

import com.galdelio.ckb.R;

/**
 * 订单
 */

public interface OrderService {

    public enum OrderType {

        NOPAYMENT(1, R.string.me_profile_obligation),// 待付款
        TOBESHIPPED(2, R.string.me_profile_readyforshipment),// 待发货
        RECEIVEGOODS(3, R.string.me_profile_forthegoods),// 待收货
        HISTORY(4, R.string.退换货);// 退换货

        public int typeId;
        public int typeName;

        OrderType(int typeId, int typeName) {
            this.typeId = typeId;
            this.typeName = typeName;
        }
    }
}
