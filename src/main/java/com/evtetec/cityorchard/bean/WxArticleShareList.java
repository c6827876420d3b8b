/*
 * One row of a shared-article list with read and share income and their int status codes.
 * articleId, readCount, the incomes, uid and createTime are numeric-looking values kept as
 * strings, so comparing or sorting them means parsing first.
 */
package com.evtetec.cityorchard.bean;

public class WxArticleShareList {
    /**
     * readCount : 8913
     * articleId : 15723904148
     * shareIncome : 0.04
     * shareIncomeStatus : 0
     * uid : 38
     * createTime : 1572428514462
     * title : 伐木工第二春，油锯化身捏花女神，女伐木工年入80万元，
     * readIncome : -1
     * readIncomeStatus : 1
     */
    public String articleId;
    /**
     * Like readIncome below, this comes in as a string, and the sample shows readIncome may be -1.
     */
    public String readCount;
    public String readIncome;
    public int readIncomeStatus;
    public int shareIncomeStatus;
    public String shareIncome;
    public String uid;
    public String createTime;
    public String title;
}
