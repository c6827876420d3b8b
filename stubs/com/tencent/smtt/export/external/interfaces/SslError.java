// Stands in for Tencent X5's SslError (com.tencent.smtt, not served by Maven Central): a certificate
// error; the app only receives it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
