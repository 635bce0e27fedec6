/*
 * Lists the user's bank cards as DataBean entries. Serializable lets one card be passed on to
 * another screen as it is.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/cash/bank_list: the user's bank cards in data.
 */
public class Bank_listResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bank card; number is the card number as shown, bank_number as stored.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field except id is a string kept exactly as sent, including both forms of the card
         * number, so nothing here formats or masks them.
         */
        private int id;
        private String name;
        private String bank;
        private String bank_address;
        private String bank_number;
        private String number;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_address() {
            return bank_address;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getNumber() {
            return number;
        }
    }
}
