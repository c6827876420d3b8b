// Stands in for Aliyun YunCeng's session listener (com.aliyun.security.yunceng, not served by Maven
// Central): receives the device's session token.
package com.aliyun.security.yunceng.android.sdk.listener;

public interface YunCengGetSessionListener {
    void OnGetSessionFinished(String session);
}
