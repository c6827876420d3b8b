/*
 * Article list item whose int ad field marks an ad kind (1 to 3), alongside the article id, title,
 * author, images, link and publish time.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class WxArticleBean {
    /*
    * 1.广点通三方
    * 2.广点通前端卡片
    * 3.广点通点击化，此条是2的点击入口
    * */
    public int ad;
    public int showType;
    public String id;
    public String readCount;
    public String description;
    public String detailLink;
    /** [] **/
    public List<String> imgs;
    public String title;
    public String author;
    public int top;
    public String publishTime;
}
