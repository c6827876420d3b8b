/*
 * Dispatches Realm's per-object persistence work for a fixed set of seven model classes to the
 * proxy type matching each class. Every method compares the incoming class against the same seven
 * classes, in the same order, and forwards its arguments to the matching static proxy method. A
 * class that matches none ends in the exception from getMissingProxyClassException, so no method
 * returns null for an unknown class. Methods that take a Class run checkClass first. Methods that
 * take an object derive the class from it, unwrapping a proxy to its model superclass. Shared
 * state is limited to the immutable MODEL_CLASSES set and the context from
 * BaseRealm.objectContext, which newInstance fills before building a proxy and clears afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The seven classes listed here, in MODEL_CLASSES, in the schema map and in every dispatch chain
 * must stay identical; a class added to only some of them would reach the missing-proxy exception
 * in the methods that lack it.
 */
@RealmModule
class MainRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as-is by getModelClasses, so it is built once in the static block and wrapped
     * read-only before any caller can reach it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the seven classes added below; as a HashSet it keeps no insertion order, so
        // callers of getModelClasses should not depend on the order in which the classes come
        // back.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        modelClasses.add(com.evtetec.cityorchard.bean.AdConfigBean.class);
        modelClasses.add(com.evtetec.cityorchard.bean.AdIdsBean.class);
        modelClasses.add(com.evtetec.cityorchard.bean.LoginBean.class);
        modelClasses.add(com.evtetec.cityorchard.bean.UserInfo.class);
        modelClasses.add(com.evtetec.cityorchard.bean.WordInfoBean.class);
        modelClasses.add(com.evtetec.cityorchard.bean.WxLoginBean.class);
        modelClasses.add(com.evtetec.cityorchard.bean.WxUserInfo.class);
        // Only this read-only view is stored, and the modifiable local goes out of scope, so the
        // set cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class whose value is that proxy's
     * own expected schema description; its keys must cover the same classes as MODEL_CLASSES so
     * schema checks and table creation see the same set.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Initial capacity equals the number of entries put below; each call returns a separate
        // map, so a caller may change it without affecting later calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        infoMap.put(com.evtetec.cityorchard.bean.AdConfigBean.class, io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.AdIdsBean.class, io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.LoginBean.class, io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.UserInfo.class, io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.WordInfoBean.class, io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.WxLoginBean.class, io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evtetec.cityorchard.bean.WxUserInfo.class, io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Lets the matching proxy read its column layout out of schemaInfo. copyOrUpdate later fetches
     * the result back through realm.getSchema().getColumnInfo and casts it to that proxy's own
     * ColumnInfo subtype, so both must come from the same proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is supplied by the caller rather than taken from an object, so it is passed
        // through checkClass before the dispatch chain runs.
        checkClass(clazz);

        // Matching uses Class.equals rather than isAssignableFrom, so only the exact model class
        // is accepted; a proxy subclass passed here would match no branch and fall to the
        // exception.
        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            return io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            return io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            return io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            return io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            return io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            return io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            return io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class outside the seven; the method throws and never returns a null
            // ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its plain class name as a fixed literal; for example,
     * UserInfo.class yields "UserInfo". Because these are literals, renaming a model class does
     * not change the string returned for it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            return "AdConfigBean";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            return "AdIdsBean";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            return "LoginBean";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            return "WordInfoBean";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            return "WxLoginBean";
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            return "WxUserInfo";
        } else {
            // Any class outside the module throws here instead of yielding a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy bound to an existing row. The proxy constructors take no arguments, so
     * the realm, row, column info, default-value flag and excluded field list are placed in the
     * context before construction, because nothing else can carry them in. The context is cleared
     * in finally whether the method returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context object is filled, used and cleared within this one call; nothing else
        // in this class touches it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm fails
            // with ClassCastException before checkClass runs, and finally still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try, after set, so that a rejected class still passes through the
            // clear in finally and leaves no row data behind.
            checkClass(clazz);

            if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
                // clazz.cast succeeds because the new proxy is an instance of the requested model
                // type; this is the same subclass relation that copyOrUpdate and insert undo with
                // getSuperclass.
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy());
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
                return clazz.cast(new io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the missing-proxy exception, so a later newInstance
            // call never sees the row, column info or excluded fields from this one.
            objectContext.clear();
        }
    }

    /**
     * Returns the single shared read-only set on every call, not a copy, so the same instance is
     * handed to each caller.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Picks the proxy from the object's own class, with no checkClass call, and forwards it with
     * the matching column info. The update flag, cache and import flags pass to the proxy
     * unchanged, and the proxy chooses between copying and updating. The result is cast back to
     * the caller's type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a managed UserInfo arrives as its proxy subclass, so getSuperclass gives
        // UserInfo.class, while an unmanaged UserInfo already has that class. A null obj fails the
        // instanceof test and then throws NullPointerException at getClass.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            com.evtetec.cityorchard.bean.AdConfigBean realmObjectSource = (com.evtetec.cityorchard.bean.AdConfigBean) obj;
            // The column info is looked up by model class from the realm's current schema and
            // narrowed to the proxy's subtype; this works only because createColumnInfo produced
            // that subtype for the same class.
            io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.AdConfigBeanColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.AdConfigBeanColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.AdConfigBean.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            com.evtetec.cityorchard.bean.AdIdsBean realmObjectSource = (com.evtetec.cityorchard.bean.AdIdsBean) obj;
            io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.AdIdsBeanColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.AdIdsBeanColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.AdIdsBean.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            com.evtetec.cityorchard.bean.LoginBean realmObjectSource = (com.evtetec.cityorchard.bean.LoginBean) obj;
            io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.LoginBeanColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.LoginBeanColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.LoginBean.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            com.evtetec.cityorchard.bean.UserInfo realmObjectSource = (com.evtetec.cityorchard.bean.UserInfo) obj;
            io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.UserInfoColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.UserInfo.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            com.evtetec.cityorchard.bean.WordInfoBean realmObjectSource = (com.evtetec.cityorchard.bean.WordInfoBean) obj;
            io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.WordInfoBeanColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.WordInfoBeanColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.WordInfoBean.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            com.evtetec.cityorchard.bean.WxLoginBean realmObjectSource = (com.evtetec.cityorchard.bean.WxLoginBean) obj;
            io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.WxLoginBeanColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.WxLoginBeanColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.WxLoginBean.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            com.evtetec.cityorchard.bean.WxUserInfo realmObjectSource = (com.evtetec.cityorchard.bean.WxUserInfo) obj;
            io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.WxUserInfoColumnInfo columnInfo = (io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.WxUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.evtetec.cityorchard.bean.WxUserInfo.class);
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        } else {
            // Reached by an object whose class, after unwrapping, is not one of the seven.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Sends one object to the matching proxy's insert, deriving the class from the object in the
     * same way as copyOrUpdate. The cache map, keyed by model object with Long values, is supplied
     * by the caller and passed through untouched.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Unwrapping a proxy to its superclass lets managed and unmanaged instances of a model
        // reach the same branch.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.AdConfigBean) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.AdIdsBean) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.LoginBean) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.UserInfo) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WordInfoBean) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WxLoginBean) object, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WxUserInfo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes a whole collection by the class of its first element only. The first object goes
     * through the single-object insert, and the iterator, already past it, is then given to the
     * same proxy's bulk insert. An empty collection writes nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps, so the element consumed for routing is not seen
        // again by the bulk call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Created here rather than supplied, sized to the collection, and shared by the single and
        // bulk calls so both work against the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Skips all work for an empty collection; the method then returns with the fresh cache
        // unused.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is chosen once, here, and reused for the bulk call below; later elements
            // are not inspected by this method.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.AdConfigBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.AdIdsBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.LoginBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
                io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.UserInfo) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WordInfoBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WxLoginBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
                io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insert(realm, (com.evtetec.cityorchard.bean.WxUserInfo) object, cache);
            } else {
                // An unknown first element throws before any bulk work starts, so nothing after it
                // is routed.
                throw getMissingProxyClassException(clazz);
            }
            // Only runs when elements remain. Example: for a list of three LoginBean objects, the
            // first goes through the insert at the LoginBean branch above, and the iterator then
            // yields the other two to the bulk insert in the LoginBean branch here. A one-element
            // list stops after the first step.
            if (iterator.hasNext()) {
                if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
                    io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it calls each proxy's insertOrUpdate, passing
     * the caller's cache through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object is unwrapped from its proxy subclass to its model class, and a null obj
        // throws NullPointerException at getClass.
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.AdConfigBean) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.AdIdsBean) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.LoginBean) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.UserInfo) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WordInfoBean) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WxLoginBean) obj, cache);
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WxUserInfo) obj, cache);
        } else {
            // Reached by an object whose class, after unwrapping, is not one of the seven.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert: the first element fixes the class and is handled alone, then the
     * rest of the same iterator goes to that proxy's bulk insertOrUpdate. An empty collection does
     * nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first-element call and the bulk
        // call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the method returns with nothing written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is taken from the first element alone and reused for the rest of the
            // collection.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.AdConfigBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.AdIdsBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.LoginBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
                io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.UserInfo) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WordInfoBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
                io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WxLoginBean) object, cache);
            } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
                io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insertOrUpdate(realm, (com.evtetec.cityorchard.bean.WxUserInfo) object, cache);
            } else {
                // An unknown first element throws here, before the bulk step starts.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already passed the first element, so the bulk call starts at the
            // second; a single-element collection ends here.
            if (iterator.hasNext()) {
                if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
                    io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
                    io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from an org.json JSONObject. The caller supplies the class, so
     * it passes through checkClass first, then the json and update flag go to the matching proxy.
     * A JSONException from the proxy propagates unchanged, and the result is cast to the requested
     * type.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any branch, so a rejected class fails before the proxy touches the json.
        checkClass(clazz);

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached by a class outside the module; no JSON is read in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object by reading from an Android JsonReader, routed by the supplied class after
     * checkClass. Unlike the JSONObject path it takes no update flag, and an IOException from the
     * proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before any branch, so the reader is not touched for a rejected class.
        checkClass(clazz);

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached by a class outside the module, before anything is read from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies a managed object into a detached instance by forwarding it, with maxDepth and the
     * caller's cache, to the matching proxy; the result is cast back to the caller's type.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-taking methods there is no instanceof test here, so
        // getSuperclass is applied unconditionally. An unmanaged model object whose superclass is
        // not one of the seven matches no branch and reaches the exception.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.evtetec.cityorchard.bean.AdConfigBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.AdConfigBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.AdIdsBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.AdIdsBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.LoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_LoginBeanRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.LoginBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.UserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_UserInfoRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WordInfoBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.WordInfoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxLoginBean.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.WxLoginBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evtetec.cityorchard.bean.WxUserInfo.class)) {
            return clazz.cast(io.realm.com_evtetec_cityorchard_bean_WxUserInfoRealmProxy.createDetachedCopy((com.evtetec.cityorchard.bean.WxUserInfo) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass found above is not one of the seven model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true with no condition, so every caller gets the same answer whichever
     * model classes are involved.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
