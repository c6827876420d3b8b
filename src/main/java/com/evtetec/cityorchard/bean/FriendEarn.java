/*
 * Friend earnings summary split into direct, distributor, performance-stage and diffusion amounts,
 * plus progress toward a stage threshold. Every field is public and set directly, and nothing here
 * derives one value from another.
 */
package com.evtetec.cityorchard.bean;

public class FriendEarn {

    /**
     * todayActivePalNum : 1
     * todayAmount : 1.00
     * directAmount : 0.2619
     * distributorAmount : 0
     * performanceStageAmount : 0
     * isDistributor : false
     * performanceStageThreshold : 10000
     * completePercentage : 0.01
     */

    public String todayActivePalNum;
    /**
     * Amounts are doubles, so a value such as 0.2619 is held as a binary approximation and should
     * be formatted before it is shown.
     */
    public double todayAmount;
    /**
     * 直接收益
     */
    public double directAmount;
    /**
     * 经销商收益
     */
    public double distributorAmount;
    /**
     * 业绩阶段收益
     */
    public double performanceStageAmount;
    public boolean isDistributor;
    /**
     * 业绩阶段阈值
     */
    public double performanceStageThreshold;
    /**
     * 业绩完成百分比，到0.01颗钻
     */
    public float completePercentage;
    /**
     * 扩散收益
     */
    public double diffusionAmount;
}
