// Stands in for Tencent X5's WebResourceError (com.tencent.smtt, not served by Maven Central): the
// error of a failed request; the app only passes it on.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
