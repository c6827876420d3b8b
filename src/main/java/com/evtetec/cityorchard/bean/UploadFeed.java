/*
 * Feedback upload with contact details, subject, content, object, and a list of UploadFile image
 * entries.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class UploadFeed {
    public String name;
    public String mobile;
    public String subject;
    public String content;
    public String object;
    public List<UploadFile> images;
}
