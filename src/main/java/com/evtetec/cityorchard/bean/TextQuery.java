/*
 * Search query parameters; type starts at 2, page, pageSize and autoId start at 0, and the strings
 * start as null.
 */
package com.evtetec.cityorchard.bean;

public class TextQuery {
    /**
     * 2 文盲搜索
     * 5 英语搜索
     * */
    public int type = 2;
    public String keyWord;
    public int page;
    public int pageSize;
    public String classId;
    public int autoId;
}
