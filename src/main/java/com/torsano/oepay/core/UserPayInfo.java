/*
 * Holds one customer's payment capacity as strings: cash on the account, the points rate, the
 * limits on points and on the payable percentage, the deductible amount and the channel list. It
 * can be built empty and filled through setters, or filled at once through the seven-argument
 * constructor. No values are parsed or checked.
 */
package com.torsano.oepay.core;

public class UserPayInfo {
    private String custId;  //客户ID
    private String cashAmount;  //账面现金
    private String rankPoint;  //积分标准兑现比例
    private String limitPoint;  //最高可用积分
    private String limitAmount;  //最高可支付百分比
    private String amount;  //可抵扣金额
    /**
     * Kept as one string; this class does not split it into channels.
     */
    private String channelList;  //支付渠道

    /**
     * Leaves every field null until the setters are called.
     */
    public UserPayInfo(){}

    /**
     * Every parameter is a String, so swapping two arguments, such as limitPoint and limitAmount,
     * still compiles. Callers must follow the declared order: custId, cashAmount, rankPoint,
     * limitPoint, limitAmount, amount, channelList.
     */
    public UserPayInfo(String custId,String cashAmount,
                       String rankPoint,String limitPoint,
                       String limitAmount,String amount,
                       String channelList){

        this.custId = custId;
        this.cashAmount = cashAmount;
        this.rankPoint = rankPoint;
        this.limitPoint = limitPoint;
        this.limitAmount = limitAmount;
        this.amount = amount;
        this.channelList = channelList;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getRankPoint() {
        return rankPoint;
    }

    public void setRankPoint(String rankPoint) {
        this.rankPoint = rankPoint;
    }

    public String getLimitPoint() {
        return limitPoint;
    }

    public void setLimitPoint(String limitPoint) {
        this.limitPoint = limitPoint;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChannelList() {
        return channelList;
    }

    public void setChannelList(String channelList) {
        this.channelList = channelList;
    }
}
