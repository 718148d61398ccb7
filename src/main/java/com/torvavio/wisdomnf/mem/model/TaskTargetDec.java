/*
 * Record of figures for one store and task that extends BaseModel and exposes each field through a
 * getter and setter, with no checks or derived values. The fields form groups for drinkIn,
 * drinkNum and newMember, each with a 1 and a 2 variant, plus a single recharge group. Within each
 * group the C and Rate fields are Strings and the T fields are numeric. TaskOption refers to an
 * instance of this class through its targetDecEntity field.
 */
package com.torvavio.wisdomnf.mem.model;

public class TaskTargetDec extends BaseModel {

    /**
     * The C and Rate values are kept as text, so any arithmetic on them needs parsing first, and
     * an unset one reads as null.
     */
    private String drinkInC1;
    private String drinkInC2;
    private String drinkInRate1;
    private String drinkInRate2;
    /**
     * drinkInT1, drinkInT2 and rechargeT are Double, while drinkNumT1, drinkNumT2, newMemberT1 and
     * newMemberT2 are Integer. All of them read as null until set, so unboxing an unset one throws
     * NullPointerException.
     */
    private Double drinkInT1;
    private Double drinkInT2;
    private String drinkNumC1;
    private String drinkNumC2;
    private String drinkNumRate1;
    private String drinkNumRate2;
    private Integer drinkNumT1;
    private Integer drinkNumT2;
    private String newMemberC1;
    private String newMemberC2;
    private String newMemberRate1;
    private String newMemberRate2;
    private Integer newMemberT1;
    private Integer newMemberT2;
    /**
     * Its accessors are spelled getpType and setpType, with a lowercase p after get and set, so
     * any code that finds properties by accessor name has to use that exact spelling.
     */
    private Integer pType;
    private String rechargeC;
    private String rechargeRate;
    private Double rechargeT;
    /**
     * storId and storName are set independently, and nothing checks that they describe the same
     * store.
     */
    private Integer storId;
    private String storName;
    /**
     * Held as a String under the name taskDate, while TaskOption keeps its date text under
     * taskDateStr, so mapping between the two records has to pair these names explicitly.
     */
    private String taskDate;
    /**
     * An Integer here but a String in TaskOption, so copying the id across needs a conversion, and
     * an unset value here is null rather than a number.
     */
    private Integer taskId;

    public String getDrinkInC1() {
        return drinkInC1;
    }

    public String getDrinkInC2() {
        return drinkInC2;
    }

    public String getDrinkInRate1() {
        return drinkInRate1;
    }

    public String getDrinkInRate2() {
        return drinkInRate2;
    }

    public Double getDrinkInT1() {
        return drinkInT1;
    }

    public Double getDrinkInT2() {
        return drinkInT2;
    }

    public String getDrinkNumC1() {
        return drinkNumC1;
    }

    public String getDrinkNumC2() {
        return drinkNumC2;
    }

    public String getDrinkNumRate1() {
        return drinkNumRate1;
    }

    public String getDrinkNumRate2() {
        return drinkNumRate2;
    }

    public Integer getDrinkNumT1() {
        return drinkNumT1;
    }

    public Integer getDrinkNumT2() {
        return drinkNumT2;
    }

    public String getNewMemberC1() {
        return newMemberC1;
    }

    public String getNewMemberC2() {
        return newMemberC2;
    }

    public String getNewMemberRate1() {
        return newMemberRate1;
    }

    public String getNewMemberRate2() {
        return newMemberRate2;
    }

    public Integer getNewMemberT1() {
        return newMemberT1;
    }

    public Integer getNewMemberT2() {
        return newMemberT2;
    }

    public String getRechargeC() {
        return rechargeC;
    }

    public String getRechargeRate() {
        return rechargeRate;
    }

    public Double getRechargeT() {
        return rechargeT;
    }

    public Integer getStorId() {
        return storId;
    }

    public String getStorName() {
        return storName;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getpType() {
        return pType;
    }

    public void setDrinkInC1(String drinkInC1) {
        this.drinkInC1 = drinkInC1;
    }

    public void setDrinkInC2(String drinkInC2) {
        this.drinkInC2 = drinkInC2;
    }

    public void setDrinkInRate1(String drinkInRate1) {
        this.drinkInRate1 = drinkInRate1;
    }

    public void setDrinkInRate2(String drinkInRate2) {
        this.drinkInRate2 = drinkInRate2;
    }

    public void setDrinkInT1(Double drinkInT1) {
        this.drinkInT1 = drinkInT1;
    }

    public void setDrinkInT2(Double drinkInT2) {
        this.drinkInT2 = drinkInT2;
    }

    public void setDrinkNumC1(String drinkNumC1) {
        this.drinkNumC1 = drinkNumC1;
    }

    public void setDrinkNumC2(String drinkNumC2) {
        this.drinkNumC2 = drinkNumC2;
    }

    public void setDrinkNumRate1(String drinkNumRate1) {
        this.drinkNumRate1 = drinkNumRate1;
    }

    public void setDrinkNumRate2(String drinkNumRate2) {
        this.drinkNumRate2 = drinkNumRate2;
    }

    public void setDrinkNumT1(Integer drinkNumT1) {
        this.drinkNumT1 = drinkNumT1;
    }

    public void setDrinkNumT2(Integer drinkNumT2) {
        this.drinkNumT2 = drinkNumT2;
    }

    public void setNewMemberC1(String newMemberC1) {
        this.newMemberC1 = newMemberC1;
    }

    public void setNewMemberC2(String newMemberC2) {
        this.newMemberC2 = newMemberC2;
    }

    public void setNewMemberRate1(String newMemberRate1) {
        this.newMemberRate1 = newMemberRate1;
    }

    public void setNewMemberRate2(String newMemberRate2) {
        this.newMemberRate2 = newMemberRate2;
    }

    public void setNewMemberT1(Integer newMemberT1) {
        this.newMemberT1 = newMemberT1;
    }

    public void setNewMemberT2(Integer newMemberT2) {
        this.newMemberT2 = newMemberT2;
    }

    public void setRechargeC(String rechargeC) {
        this.rechargeC = rechargeC;
    }

    public void setRechargeRate(String rechargeRate) {
        this.rechargeRate = rechargeRate;
    }

    public void setRechargeT(Double rechargeT) {
        this.rechargeT = rechargeT;
    }

    public void setStorId(Integer storId) {
        this.storId = storId;
    }

    public void setStorName(String storName) {
        this.storName = storName;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setpType(Integer pType) {
        this.pType = pType;
    }
}
