/*
 * Share material post with author info, a release time, picture URLs and the main text.
 */
package com.evtetec.cityorchard.bean;

import java.util.List;

public class ShareMaterial {
    public String nickName;
    public String headPic;
    public String id;
    public String releaseTime;
    public List<String> pictures;
    public String mainContent;
}
