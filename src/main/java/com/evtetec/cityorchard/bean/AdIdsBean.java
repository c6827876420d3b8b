package com.evtetec.cityorchard.bean;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Stored by Realm; type is a string, so compare with "1", not 1.
 */
@RealmClass
public class AdIdsBean implements RealmModel {

    public String code;
    /**
     * 1 全屏视频
     * 2 视频
     * 3 信息流
     * 4 开屏
     * 5 banner
     * 6 插屏
     * 7 自渲染
     */
    public String type;
}
