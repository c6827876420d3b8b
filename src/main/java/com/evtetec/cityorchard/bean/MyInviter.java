/*
 * Inviter profile with total income, contact accounts and per-tree-type counts in the nested
 * InviterTreesBean list.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class MyInviter {

    /**
     * inviterNickName : 你的邀请人（帅哥）
     * inviterTrees : [{"matureNum":1,"treeType":1},{"immatureNum":1,"treeType":2}]
     * totalIncome : 8
     * wxAccount : wxAccount
     * qqAccount : qqAccount
     */

    public double totalIncome;
    public String inviterAvatar;
    public String inviterNickName;
    public String wxAccount;
    public String qqAccount;
    /**
     * matureNum : 1
     * treeType : 1
     */

    public List<InviterTreesBean> inviterTrees;

    /**
     * Each entry counts mature or immature trees for one treeType; as the sample shows, an entry
     * may carry only one count, and the unset int stays 0.
     */
    public static class InviterTreesBean {
        public int matureNum;
        public int treeType;
        public int immatureNum;
    }
}
