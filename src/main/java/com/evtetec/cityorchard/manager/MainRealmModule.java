/*
 * Realm module taking every model class in this library project.
 */
package com.evtetec.cityorchard.manager;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true,library = true)
public class MainRealmModule {
}
