/*
 * Wraps one Realm instance and runs each write as its own transaction. Each write method first
 * checks that the instance exists and is open. It then begins a transaction, makes one Realm call
 * and commits. On any exception it prints the error, cancels the transaction and reports failure
 * with false or null, so callers never see the exception. The read methods work differently: if
 * the instance has been closed they replace the field with Realm.getDefaultInstance() and carry
 * on, so writes through this object work again afterwards. close releases whichever instance the
 * field holds at that moment, including one opened by a read.
 */
package com.base.library.manager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * 缓存信息管理
 */
public class RealmManager {
    /**
     * Not final, because the read methods swap in the default instance once this one is closed;
     * close and the writes act on whatever the field holds at the time.
     */
    private Realm realm;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Exceptions from closing are printed and swallowed. After close the write methods return
     * false or null, while the next read reopens the default instance.
     */
    public void close() {
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储对象
     */
    public boolean insert(RealmModel object) {
        // A null or closed instance skips the transaction entirely and returns false without
        // touching the database.
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Plain insert returns no managed object. If an object with the same primary key
                // already exists, Realm throws, so the method returns false and the stored row
                // stays as it was.
                realm.insert(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public boolean insert(RealmList<? extends RealmModel> object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insert(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public boolean insertOrUpdate(RealmModel object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // A row with the same primary key is overwritten instead of rejected, so a
                // duplicate still returns true.
                realm.insertOrUpdate(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    /**
     * Behaves exactly like insert(RealmModel): a duplicate primary key is rejected, the stored row
     * is kept and false is returned.
     */
    public boolean insertOrNot(RealmModel object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insert(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public boolean insertOrUpdate(RealmList<? extends RealmModel> object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insertOrUpdate(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the managed copy stored in the database, or null if the instance is unavailable or
     * the copy fails; the argument itself is not made managed.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        E realmModel = null;
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realmModel = realm.copyToRealm(object);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return realmModel;
    }

    public boolean copyToRealm(RealmList<? extends RealmModel> object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // The managed copies that Realm returns are discarded; the caller only learns
                // success or failure.
                realm.copyToRealm(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E realmModel = null;
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realmModel = realm.copyToRealmOrUpdate(object);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return realmModel;
    }

    public boolean copyToRealmOrUpdate(RealmList<? extends RealmModel> object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    /**
     * Parses the JSON into an object of clazz, either updating the row with the same primary key
     * or creating a new one; the managed result is returned, or null on any failure.
     */
    public RealmModel insertOrUpdateFromJSON(Class<? extends RealmModel> clazz, String json) {
        RealmModel realmModel = null;
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realmModel = realm.createOrUpdateObjectFromJson(clazz, json);
                realm.commitTransaction();
                return realmModel;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return realmModel;
    }

    public boolean deleteAll(Class<? extends RealmModel> clazz) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Deletes every row of clazz only and leaves other classes alone, unlike
                // clearDatabase.
                realm.delete(clazz);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public boolean deleteByField(Class<? extends RealmModel> clazz, String idFieldName, int id) {
        // The int is turned into its decimal text, so id 7 is matched as "7"; idFieldName must
        // therefore name a String field.
        return deleteByField(clazz, idFieldName, String.valueOf(id));
    }

    public boolean deleteByField(Class<? extends RealmModel> clazz, String idFieldName, String id) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Every matching row is deleted, not just the first; if nothing matches, the
                // transaction still commits and the method returns true.
                realm.where(clazz)
                        .equalTo(idFieldName, id)
                        .findAll()
                        .deleteAllFromRealm();
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // The reads need a non-null instance, since isClosed is called on it directly; a closed
        // instance is replaced by the default one for the rest of this object's life.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // The result is a detached copy that stays usable after the Realm closes, unlike the
        // managed object passed in.
        return realm.copyFromRealm(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm.copyFromRealm(realmObjects);
    }

    public RealmResults<? extends RealmModel> findAll(Class<? extends RealmModel> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // The RealmResults are live and tied to the current instance, so they become unusable once
        // close runs.
        return realm.where(clazz).findAll();
    }

    public <E extends RealmModel> E findFirst(Class<E> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Returns null when clazz has no rows.
        return realm.where(clazz).findFirst();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // The query is bound to the current instance and must be run before close.
        return realm.where(clazz);
    }

    /**
     * 清空所有数据
     */
    public boolean clearDatabase() {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Removes every row of every class in this Realm's schema in a single transaction.
                realm.deleteAll();
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
                return false;
            }
        }
        return false;
    }
}
