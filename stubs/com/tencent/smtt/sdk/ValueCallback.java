// Stands in for Tencent X5's ValueCallback (com.tencent.smtt, not served by Maven Central): receives
// the files chosen for a page's file input.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
