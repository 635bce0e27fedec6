/*
 * Carries the full details of one withdrawal under data: amounts, status, bank, times, remark and
 * order_sn, all as strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/cash/cash_record_detail: one withdrawal in data.
 */
public class Cash_record_detailResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * money, charge and shiji_money are separate strings; nothing here derives one from
         * another, so each is shown as sent.
         */
        private String money;
        private String statusName;
        private String charge;
        private String shiji_money;
        private String bank;
        private String bank_number;
        private String time;
        private String remark;
        /**
         * Separate from time, and null when the reply omits it.
         */
        private String pay_time;
        private String order_sn;

        public String getMoney() {
            return money;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCharge() {
            return charge;
        }

        public String getShiji_money() {
            return shiji_money;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
