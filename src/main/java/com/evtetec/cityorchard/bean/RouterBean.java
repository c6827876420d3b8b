package com.evtetec.cityorchard.bean;

/**
 * Both ints default to 0: type 0 enters the game, index 0 the default level.
 */
public class RouterBean {
    /**
     * 0 都进入文盲游戏
     * 1消灭文盲
     * 2英语最酷
     */
    public int type;

    /**
     * 几级分类 默认0
     */
    public int index;
}
