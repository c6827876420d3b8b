/*
 * Video reward result with a cash amount, a time limit and a flag, a digest, and a list of dropped
 * goods.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class VideoCallback {


    /**
     * cashTimeLimitSecond : 10
     * cashAmount : 0.15
     * cashTimeLimit : false
     * dropGoodsList : [{"amount":"1","goodCount":"2","goodType":5,"digest":"ACCELERATION_CARD"}]
     */

    public double cashTimeLimitSecond;
    public double cashAmount;
    public boolean cashTimeLimit;
    public String digest;
    public List<DropGoodsListBean> dropGoodsList;

    /**
     * One dropped good; amount is a double and goodCount an int here, while the sample shows both
     * as strings.
     */
    public static class DropGoodsListBean {
        /**
         * amount : 1
         * goodCount : 2
         * goodType : 5
         * digest : ACCELERATION_CARD
         */

        public double amount;
        public int goodCount;
        public int goodType;
        public String digest;
    }
}
