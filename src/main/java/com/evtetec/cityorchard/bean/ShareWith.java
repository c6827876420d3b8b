/*
 * Share request where the int type (1 to 4) selects which of the video, base64 image, link or text
 * fields applies.
 */
package com.evtetec.cityorchard.bean;

public class ShareWith {
    /**
     * 1.视频
     * 2.base64图片
     * 3.链接
     * 4.文字
     */
    public int type;
    public String videoUrl;
    public String imageBase64;
    public String imageUrl;
    public String link;
    public String title;
    public String text;
}
