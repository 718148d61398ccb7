/*
 * Holds one work-period report as a tree of plain data. The outer object groups
 * AreaStatisticalBean rows, a ClassifiedOfIncomeBean, CommoditySalesStatisticsBean,
 * OnlineStatisticalBean, OtherSalesStatisticsBean, ShiftDetailsBean and
 * ThirdStatisticalPaymentBean, plus one recharge amount held directly as a double. No method
 * computes anything: every getter returns the field as stored and every setter replaces it, so
 * whoever fills the object decides every value and how the parts relate. The nested classes are
 * static and have implicit public no-arg constructors, so each can be created on its own, before
 * or after the outer object.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

/**
 * The accessors keep the underscores of the fields, so JavaBeans introspection reports properties
 * such as area_statistical and classified_of_income under exactly the field names; renaming a
 * field without its getter and setter breaks that match. Neither this class nor its nested beans
 * implement Serializable, so passing an instance to an ObjectOutputStream throws
 * NotSerializableException.
 */
public class CurrentWorkInfo {

    /**
     * Null until set, and it may also be set to an empty list. The setter stores the caller's list
     * itself, so later changes to that list show through the getter.
     */
    private List<AreaStatisticalBean> area_statistical;
    /**
     * Each bean reference starts as null, so callers must check it before reading the nested
     * amounts; this lets an absent section be told apart from a section of zeros.
     */
    private ClassifiedOfIncomeBean classified_of_income;
    private CommoditySalesStatisticsBean commodity_sales_statistics;
    private OnlineStatisticalBean online_statistical;
    private OtherSalesStatisticsBean other_sales_statistics;
    /**
     * Unlike the sibling sections, this is a primitive double. It starts at 0.0, so an unset value
     * cannot be told apart from a real zero.
     */
    private double recharge_statistical_payment;
    private ShiftDetailsBean shift_details;
    /**
     * Like the other section references, this is replaced wholesale by its setter; no field is
     * merged into an existing bean.
     */
    private ThirdStatisticalPaymentBean third_statistical_payment;

    public List<AreaStatisticalBean> getArea_statistical() {
        return area_statistical;
    }

    public void setArea_statistical(List<AreaStatisticalBean> area_statistical) {
        this.area_statistical = area_statistical;
    }

    public ClassifiedOfIncomeBean getClassified_of_income() {
        return classified_of_income;
    }

    public void setClassified_of_income(ClassifiedOfIncomeBean classified_of_income) {
        this.classified_of_income = classified_of_income;
    }

    public CommoditySalesStatisticsBean getCommodity_sales_statistics() {
        return commodity_sales_statistics;
    }

    public void setCommodity_sales_statistics(CommoditySalesStatisticsBean commodity_sales_statistics) {
        this.commodity_sales_statistics = commodity_sales_statistics;
    }

    public OnlineStatisticalBean getOnline_statistical() {
        return online_statistical;
    }

    public void setOnline_statistical(OnlineStatisticalBean online_statistical) {
        this.online_statistical = online_statistical;
    }

    public OtherSalesStatisticsBean getOther_sales_statistics() {
        return other_sales_statistics;
    }

    public void setOther_sales_statistics(OtherSalesStatisticsBean other_sales_statistics) {
        this.other_sales_statistics = other_sales_statistics;
    }

    public double getRecharge_statistical_payment() {
        return recharge_statistical_payment;
    }

    public void setRecharge_statistical_payment(double recharge_statistical_payment) {
        this.recharge_statistical_payment = recharge_statistical_payment;
    }

    public ShiftDetailsBean getShift_details() {
        return shift_details;
    }

    public void setShift_details(ShiftDetailsBean shift_details) {
        this.shift_details = shift_details;
    }

    public ThirdStatisticalPaymentBean getThird_statistical_payment() {
        return third_statistical_payment;
    }

    public void setThird_statistical_payment(ThirdStatisticalPaymentBean third_statistical_payment) {
        this.third_statistical_payment = third_statistical_payment;
    }

    /**
     * This is the element type of area_statistical: one name paired with one amount. Nothing here
     * keeps names unique, so the list may hold two entries with the same areaName.
     */
    public static class AreaStatisticalBean {

        private String areaName;
        /**
         * Defaults to 0.0, so an entry given only a name reads as a zero total.
         */
        private double areaStatTotal;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public double getAreaStatTotal() {
            return areaStatTotal;
        }

        public void setAreaStatTotal(double areaStatTotal) {
            this.areaStatTotal = areaStatTotal;
        }
    }

    /**
     * Holds eleven independent double amounts. No setter touches any field but its own, so the
     * bean never enforces a relation among them.
     */
    public static class ClassifiedOfIncomeBean {

        /**
         * accountPresent and present are separate fields; setting one leaves the other at its old
         * value or at 0.0.
         */
        private double accountPresent;
        private double commodityMoney;
        private double interimChange;
        private double interimRecharge;
        private double interimReduceMoney;
        private double memRecharge;
        private double memReduceMoney;
        private double memReturnMon;
        /**
         * This is separate from ShiftDetailsBean.otherMoney; setting one leaves the other
         * unchanged.
         */
        private double otherMoney;
        private double present;
        /**
         * sumMoney is stored, not derived. If commodityMoney is set to 5.0 and otherMoney to 3.0,
         * getSumMoney still returns whatever was last passed to setSumMoney, or 0.0. Code that
         * changes a part must also set the sum if the two are to agree.
         */
        private double sumMoney;

        public double getAccountPresent() {
            return accountPresent;
        }

        public void setAccountPresent(double accountPresent) {
            this.accountPresent = accountPresent;
        }

        public double getCommodityMoney() {
            return commodityMoney;
        }

        public void setCommodityMoney(double commodityMoney) {
            this.commodityMoney = commodityMoney;
        }

        public double getInterimChange() {
            return interimChange;
        }

        public void setInterimChange(double interimChange) {
            this.interimChange = interimChange;
        }

        public double getInterimRecharge() {
            return interimRecharge;
        }

        public void setInterimRecharge(double interimRecharge) {
            this.interimRecharge = interimRecharge;
        }

        public double getInterimReduceMoney() {
            return interimReduceMoney;
        }

        public void setInterimReduceMoney(double interimReduceMoney) {
            this.interimReduceMoney = interimReduceMoney;
        }

        public double getMemRecharge() {
            return memRecharge;
        }

        public void setMemRecharge(double memRecharge) {
            this.memRecharge = memRecharge;
        }

        public double getMemReduceMoney() {
            return memReduceMoney;
        }

        public void setMemReduceMoney(double memReduceMoney) {
            this.memReduceMoney = memReduceMoney;
        }

        public double getMemReturnMon() {
            return memReturnMon;
        }

        public void setMemReturnMon(double memReturnMon) {
            this.memReturnMon = memReturnMon;
        }

        public double getOtherMoney() {
            return otherMoney;
        }

        public void setOtherMoney(double otherMoney) {
            this.otherMoney = otherMoney;
        }

        public double getPresent() {
            return present;
        }

        public void setPresent(double present) {
            this.present = present;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }
    }

    /**
     * Holds four amounts named along two axes, general/now and card/nocard. No field is the sum of
     * the others, and no setter changes more than one field.
     */
    public static class CommoditySalesStatisticsBean {

        private double general_card_sales;
        private double general_nocard_sales;
        private double now_card_sales;
        private double now_nocard_sales;

        public double getGeneral_card_sales() {
            return general_card_sales;
        }

        public void setGeneral_card_sales(double general_card_sales) {
            this.general_card_sales = general_card_sales;
        }

        public double getGeneral_nocard_sales() {
            return general_nocard_sales;
        }

        public void setGeneral_nocard_sales(double general_nocard_sales) {
            this.general_nocard_sales = general_nocard_sales;
        }

        public double getNow_card_sales() {
            return now_card_sales;
        }

        public void setNow_card_sales(double now_card_sales) {
            this.now_card_sales = now_card_sales;
        }

        public double getNow_nocard_sales() {
            return now_nocard_sales;
        }

        public void setNow_nocard_sales(double now_nocard_sales) {
            this.now_nocard_sales = now_nocard_sales;
        }
    }

    /**
     * createNumber, interimNumber, memNumber, sumTime and sumTime_hour are Strings, while the
     * money fields are doubles. A caller needing arithmetic must parse them, for example with
     * Integer.parseInt(getMemNumber()), and must handle null or non-numeric text. DailyIncomeInfo
     * holds createNumber and sumTime as ints instead.
     */
    public static class OnlineStatisticalBean {

        private String createNumber;
        private double interimConsumption;
        private String interimNumber;
        private double memAccountConsumption;
        private String memNumber;
        private double memOnlineMoney;
        private String sumTime;
        /**
         * sumTime and sumTime_hour are independent strings; neither setter updates the other.
         */
        private String sumTime_hour;

        public String getCreateNumber() {
            return createNumber;
        }

        public void setCreateNumber(String createNumber) {
            this.createNumber = createNumber;
        }

        public double getInterimConsumption() {
            return interimConsumption;
        }

        public void setInterimConsumption(double interimConsumption) {
            this.interimConsumption = interimConsumption;
        }

        public String getInterimNumber() {
            return interimNumber;
        }

        public void setInterimNumber(String interimNumber) {
            this.interimNumber = interimNumber;
        }

        public double getMemAccountConsumption() {
            return memAccountConsumption;
        }

        public void setMemAccountConsumption(double memAccountConsumption) {
            this.memAccountConsumption = memAccountConsumption;
        }

        public String getMemNumber() {
            return memNumber;
        }

        public void setMemNumber(String memNumber) {
            this.memNumber = memNumber;
        }

        public double getMemOnlineMoney() {
            return memOnlineMoney;
        }

        public void setMemOnlineMoney(double memOnlineMoney) {
            this.memOnlineMoney = memOnlineMoney;
        }

        public String getSumTime() {
            return sumTime;
        }

        public void setSumTime(String sumTime) {
            this.sumTime = sumTime;
        }

        public String getSumTime_hour() {
            return sumTime_hour;
        }

        public void setSumTime_hour(String sumTime_hour) {
            this.sumTime_hour = sumTime_hour;
        }
    }

    /**
     * total is held like any other field and is not computed from balanceSales, nonBalanceSales or
     * otherType. The other three setters leave it untouched.
     */
    public static class OtherSalesStatisticsBean {

        private double balanceSales;
        private double nonBalanceSales;
        private double otherType;
        private double total;

        public double getBalanceSales() {
            return balanceSales;
        }

        public void setBalanceSales(double balanceSales) {
            this.balanceSales = balanceSales;
        }

        public double getNonBalanceSales() {
            return nonBalanceSales;
        }

        public void setNonBalanceSales(double nonBalanceSales) {
            this.nonBalanceSales = nonBalanceSales;
        }

        public double getOtherType() {
            return otherType;
        }

        public void setOtherType(double otherType) {
            this.otherType = otherType;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * Mixes Strings for identifiers and times with doubles for amounts. startTime and endTime are
     * kept as raw text, so no parsing or ordering check happens here, and either one is null until
     * set.
     */
    public static class ShiftDetailsBean {

        private double actualPay;
        private double cashConsumption;
        /**
         * dutyId, operator and operatorName are stored separately, with no check that they agree
         * with each other.
         */
        private String dutyId;
        private String endTime;
        private double lastDutyRetainAmount;
        private String operator;
        private String operatorName;
        private double otherMoney;
        /**
         * shouldPay and actualPay are set separately; any difference between them is for the
         * caller to compute.
         */
        private double shouldPay;
        private String startTime;
        /**
         * lastDutyRetainAmount, thisDutyIncomeAmount and thisDutyRetainAmount are not linked by
         * code, so setting two of them never fills in the third.
         */
        private double thisDutyIncomeAmount;
        private double thisDutyRetainAmount;

        public double getActualPay() {
            return actualPay;
        }

        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public double getCashConsumption() {
            return cashConsumption;
        }

        public void setCashConsumption(double cashConsumption) {
            this.cashConsumption = cashConsumption;
        }

        public String getDutyId() {
            return dutyId;
        }

        public void setDutyId(String dutyId) {
            this.dutyId = dutyId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public double getLastDutyRetainAmount() {
            return lastDutyRetainAmount;
        }

        public void setLastDutyRetainAmount(double lastDutyRetainAmount) {
            this.lastDutyRetainAmount = lastDutyRetainAmount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public double getOtherMoney() {
            return otherMoney;
        }

        public void setOtherMoney(double otherMoney) {
            this.otherMoney = otherMoney;
        }

        public double getShouldPay() {
            return shouldPay;
        }

        public void setShouldPay(double shouldPay) {
            this.shouldPay = shouldPay;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public double getThisDutyIncomeAmount() {
            return thisDutyIncomeAmount;
        }

        public void setThisDutyIncomeAmount(double thisDutyIncomeAmount) {
            this.thisDutyIncomeAmount = thisDutyIncomeAmount;
        }

        public double getThisDutyRetainAmount() {
            return thisDutyRetainAmount;
        }

        public void setThisDutyRetainAmount(double thisDutyRetainAmount) {
            this.thisDutyRetainAmount = thisDutyRetainAmount;
        }
    }

    /**
     * total is stored as given rather than summed from aliPayMoney and weChatPayMoney. With 10.0
     * and 5.0 set in those two fields, getTotal still returns 0.0 until setTotal is called.
     */
    public static class ThirdStatisticalPaymentBean {

        private double aliPayMoney;
        /**
         * Held as a double, with the same plain accessors as the amounts around it.
         */
        private double thirdPartyPayType;
        private double total;
        private double weChatPayMoney;

        public double getAliPayMoney() {
            return aliPayMoney;
        }

        public void setAliPayMoney(double aliPayMoney) {
            this.aliPayMoney = aliPayMoney;
        }

        public double getThirdPartyPayType() {
            return thirdPartyPayType;
        }

        public void setThirdPartyPayType(double thirdPartyPayType) {
            this.thirdPartyPayType = thirdPartyPayType;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getWeChatPayMoney() {
            return weChatPayMoney;
        }

        public void setWeChatPayMoney(double weChatPayMoney) {
            this.weChatPayMoney = weChatPayMoney;
        }
    }
}
