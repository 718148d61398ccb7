/*
 * Holds an income detail result: a wrapper around a list of entry rows, plus two double sums. The
 * rows sit one level down, reached as getList().getList(). Each row is a ListBean with ids, type
 * codes, goods name, quantity, price, money and a time. Unlike most models in this package, none
 * of these three classes implements Serializable.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class IncomeDetailInfo {

    /**
     * list : {"list":[{"time":1575425522000,"barid":"057","paytype":0,"consumptiontype":13,"revenuetype":3,"memtype":0,"cardid":"yx012234","goodsname":"3元30分钟","quantity":1,"price":3,"money":3,"createdate":"1970-01-19 11:23:45","id":1}]}
     * sumForNet : 0.14
     * sumForSale : 0.14
     */



    private ListBeanX list;
    /**
     * sumForNet and sumForSale are set from outside; nothing here derives them from the row
     * amounts.
     */
    private double sumForNet;
    private double sumForSale;

    /**
     * Returns the wrapper, not the rows. Either level can be null, so reading rows needs a null
     * check on getList() and on getList().getList().
     */
    public ListBeanX getList() {
        return list;
    }

    public double getSumForNet() {
        return sumForNet;
    }

    public double getSumForSale() {
        return sumForSale;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public void setSumForNet(double sumForNet) {
        this.sumForNet = sumForNet;
    }

    public void setSumForSale(double sumForSale) {
        this.sumForSale = sumForSale;
    }


    /**
     * A wrapper whose only content is the row list; it keeps the nested shape of the incoming data
     * instead of a flat list.
     */
    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry row. The codes paytype, consumptiontype, revenuetype and memtype are raw ints
         * with no checks, so an unknown code passes through unchanged.
         */
        public static class ListBean {
            /**
             * time : 1575425522000
             * barid : 057
             * paytype : 0
             * consumptiontype : 13
             * revenuetype : 3
             * memtype : 0
             * cardid : yx012234
             * goodsname : 3元30分钟
             * quantity : 1
             * price : 3
             * money : 3
             * createdate : 1970-01-19 11:23:45
             * id : 1
             */

            private long time;
            /**
             * barid and cardid are Strings, so an id such as 057 keeps its leading zero.
             */
            private String barid;
            private int paytype;//1微信，3建行
            private int consumptiontype;//0->开卡 1->会费变更 2->网费 3->清算 4->充值退款 5->手机预约 6->报停 7->报停取消 9->超期会费 10->导入开卡 11->转卡 12->补卡 13->商品 14->电子喜帖 15 -> 卡券包 16->酒水（因酒水是转单，非网费，所以在网费页隐藏）  通RevenuetypeEnum 对应
            /**
             * Kept as a raw int next to consumptiontype; the class does not check that the two
             * agree.
             */
            private int revenuetype;
            private int memtype;
            private String cardid;
            private String goodsname;
            private int quantity;
            /**
             * price is int while money is double, so money can hold fractions that price cannot.
             * money is stored as given, not computed as price times quantity.
             */
            private int price;
            private double money;
            /**
             * createdate is text and time is a long; they are separate fields, and nothing keeps
             * them in step.
             */
            private String createdate;
            private int id;

            public String getBarid() {
                return barid;
            }

            public String getCardid() {
                return cardid;
            }

            public int getConsumptiontype() {
                return consumptiontype;
            }

            public String getCreatedate() {
                return createdate;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public int getId() {
                return id;
            }

            public int getMemtype() {
                return memtype;
            }

            public double getMoney() {
                return money;
            }

            public int getPaytype() {
                return paytype;
            }

            public int getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getRevenuetype() {
                return revenuetype;
            }

            public long getTime() {
                return time;
            }

            public void setBarid(String barid) {
                this.barid = barid;
            }

            public void setCardid(String cardid) {
                this.cardid = cardid;
            }

            public void setConsumptiontype(int consumptiontype) {
                this.consumptiontype = consumptiontype;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemtype(int memtype) {
                this.memtype = memtype;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setPaytype(int paytype) {
                this.paytype = paytype;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setRevenuetype(int revenuetype) {
                this.revenuetype = revenuetype;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
