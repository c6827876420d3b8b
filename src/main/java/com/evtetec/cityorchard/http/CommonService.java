package com.evtetec.cityorchard.http;

/**
 * 公共 service
 */
public interface CommonService {
}
