/*
 * Realm-stored word entry with a symbol, a list of meanings, a name and a sound, keyed by autoId.
 */
package com.evtetec.cityorchard.bean;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class WordInfoBean implements RealmModel {
    public String symbol;
    public RealmList<String> desc;
    /**
     * autoId is the primary key, so saving a word with an existing autoId cannot create a second
     * row.
     */
    @PrimaryKey
    public int autoId;
    public String name;
    public String sound;
}
