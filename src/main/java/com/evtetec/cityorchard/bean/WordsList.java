package com.evtetec.cityorchard.bean;

import java.util.List;

/**
 * Count plus a page of WordInfoBean entries.
 */
public class WordsList {
    public int count;
    public List<WordInfoBean> list;
}
