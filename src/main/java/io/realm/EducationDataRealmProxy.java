/*
 * Maps the EducationData model onto a Realm table of seven nullable string columns, so that a
 * managed instance reads and writes every field directly in its row. A nested column-info type
 * resolves each column's index from the schema once, and every getter and setter finds its column
 * through that instance. realm$injectObjectContext fills that instance in, along with the proxy
 * state, from the thread's current object context. The constructor dereferences the proxy state,
 * so injection must happen before it runs. Static helpers bring data in from a JSONObject, a
 * streamed JsonReader, another object via copy, or raw native cell writes in the insert methods;
 * createDetachedCopy copies data back out into a plain object. Hashing and equality use the Realm
 * path, table name and row index, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import talsavel.freeresume.builder.Model.EducationData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EducationDataRealmProxy extends EducationData
        implements RealmObjectProxy, EducationDataRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields in the "EducationData" table, so
     * accessors never look columns up by name at call time.
     */
    static final class EducationDataColumnInfo extends ColumnInfo {
        long degreeNameIndex;
        long universityNameIndex;
        long collageNameIndex;
        long year_Of_PassingIndex;
        long percentageIndex;
        long persuStatusIndex;
        long gradeStatusIndex;

        EducationDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of seven must match the seven addColumnDetails calls below; a new field
            // needs both changed, plus a new index field here and a line in copy.
            super(7);
            // Each addColumnDetails call resolves a property name against this object schema and
            // returns its column index. The names must match those in
            // createExpectedObjectSchemaInfo exactly.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EducationData");
            this.degreeNameIndex = addColumnDetails("degreeName", objectSchemaInfo);
            this.universityNameIndex = addColumnDetails("universityName", objectSchemaInfo);
            this.collageNameIndex = addColumnDetails("collageName", objectSchemaInfo);
            this.year_Of_PassingIndex = addColumnDetails("year_Of_Passing", objectSchemaInfo);
            this.percentageIndex = addColumnDetails("percentage", objectSchemaInfo);
            this.persuStatusIndex = addColumnDetails("persuStatus", objectSchemaInfo);
            this.gradeStatusIndex = addColumnDetails("gradeStatus", objectSchemaInfo);
        }

        /**
         * The base class first copies its own state with the mutable flag, then copy(src, this)
         * brings over the seven indices it does not know about.
         */
        EducationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EducationDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EducationDataColumnInfo src = (EducationDataColumnInfo) rawSrc;
            final EducationDataColumnInfo dst = (EducationDataColumnInfo) rawDst;
            dst.degreeNameIndex = src.degreeNameIndex;
            dst.universityNameIndex = src.universityNameIndex;
            dst.collageNameIndex = src.collageNameIndex;
            dst.year_Of_PassingIndex = src.year_Of_PassingIndex;
            dst.percentageIndex = src.percentageIndex;
            dst.persuStatusIndex = src.persuStatusIndex;
            dst.gradeStatusIndex = src.gradeStatusIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Each accessor, toString,
     * hashCode and equals dereferences them.
     */
    private EducationDataColumnInfo columnInfo;
    private ProxyState<EducationData> proxyState;
    /**
     * Listed in the same order as the properties in createExpectedObjectSchemaInfo. The list is
     * wrapped as unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(7);
        fieldNames.add("degreeName");
        fieldNames.add("universityName");
        fieldNames.add("collageName");
        fieldNames.add("year_Of_Passing");
        fieldNames.add("percentage");
        fieldNames.add("persuStatus");
        fieldNames.add("gradeStatus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    EducationDataRealmProxy() {
        // Once this flag is set, the setters stop using default-value mode and write normally with
        // a validity check. Without it, every later write would still be treated as a default.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EducationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EducationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$degreeName() {
        // The Realm is checked before the row is touched, so a read on an unusable Realm fails
        // here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The value is read from the row on every call. Nothing is cached in this object, so a
        // read sees whatever is stored in the cell at that moment.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.degreeNameIndex);
    }

    /**
     * This setter has two modes. While the object is still under construction, a value is written
     * as a default, or dropped when the context refuses defaults. After construction, it is
     * written straight to the row after a validity check.
     */
    public void realmSet$degreeName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are refused, the value is thrown away and the cell keeps what the
                // new row already holds.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // In this and the next call, the trailing true marks the write as a default value
                // rather than an ordinary update.
                row.getTable().setNull(columnInfo.degreeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.degreeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value becomes an explicit null cell, which the schema allows because the column
        // is not declared required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.degreeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.degreeNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$universityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.universityNameIndex);
    }

    /**
     * Follows the same two-mode pattern as realmSet$degreeName, using universityNameIndex.
     */
    public void realmSet$universityName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.universityNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.universityNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.universityNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.universityNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$collageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collageNameIndex);
    }

    /**
     * Uses the construction-time default branch and the checked normal branch, both on
     * collageNameIndex.
     */
    public void realmSet$collageName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collageNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.collageNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collageNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.collageNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$year_Of_Passing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.year_Of_PassingIndex);
    }

    /**
     * Same two-mode write, on year_Of_PassingIndex; null clears the cell in either mode.
     */
    public void realmSet$year_Of_Passing(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.year_Of_PassingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.year_Of_PassingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.year_Of_PassingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.year_Of_PassingIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$percentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.percentageIndex);
    }

    /**
     * Same two-mode write, on percentageIndex.
     */
    public void realmSet$percentage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.percentageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.percentageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.percentageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.percentageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$persuStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.persuStatusIndex);
    }

    /**
     * Same two-mode write, on persuStatusIndex.
     */
    public void realmSet$persuStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.persuStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.persuStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.persuStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.persuStatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$gradeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeStatusIndex);
    }

    /**
     * Same two-mode write, on gradeStatusIndex; this is the last of the seven columns.
     */
    public void realmSet$gradeStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gradeStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeStatusIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EducationData", 7, 0);
        // The three flags are primary key, indexed and required, in that order. All are false, so
        // every column is a plain, unindexed string that allows null. With no primary key, the
        // insert and update paths below always create new rows.
        builder.addPersistedProperty("degreeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("universityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("collageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("year_Of_Passing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("percentage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("persuStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gradeStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; repeated calls give the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info whose indices come from the given schema, as the nested
     * constructor resolves them.
     */
    public static EducationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EducationDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static EducationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The empty list excludes no fields from default handling during construction.
        EducationData obj = realm.createObjectInternal(EducationData.class, true, excludeFields);
        final EducationDataRealmProxyInterface objProxy = (EducationDataRealmProxyInterface) obj;
        if (json.has("degreeName")) {
            if (json.isNull("degreeName")) {
                objProxy.realmSet$degreeName(null);
            } else {
                objProxy.realmSet$degreeName((String) json.getString("degreeName"));
            }
        }
        if (json.has("universityName")) {
            if (json.isNull("universityName")) {
                objProxy.realmSet$universityName(null);
            } else {
                objProxy.realmSet$universityName((String) json.getString("universityName"));
            }
        }
        if (json.has("collageName")) {
            if (json.isNull("collageName")) {
                objProxy.realmSet$collageName(null);
            } else {
                objProxy.realmSet$collageName((String) json.getString("collageName"));
            }
        }
        if (json.has("year_Of_Passing")) {
            if (json.isNull("year_Of_Passing")) {
                objProxy.realmSet$year_Of_Passing(null);
            } else {
                objProxy.realmSet$year_Of_Passing((String) json.getString("year_Of_Passing"));
            }
        }
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                objProxy.realmSet$percentage(null);
            } else {
                objProxy.realmSet$percentage((String) json.getString("percentage"));
            }
        }
        if (json.has("persuStatus")) {
            if (json.isNull("persuStatus")) {
                objProxy.realmSet$persuStatus(null);
            } else {
                objProxy.realmSet$persuStatus((String) json.getString("persuStatus"));
            }
        }
        if (json.has("gradeStatus")) {
            if (json.isNull("gradeStatus")) {
                objProxy.realmSet$gradeStatus(null);
            } else {
                objProxy.realmSet$gradeStatus((String) json.getString("gradeStatus"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static EducationData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EducationData obj = new EducationData();
        final EducationDataRealmProxyInterface objProxy = (EducationDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("degreeName")) {
                // A null token has to be consumed with skipValue, because nextString does not
                // accept a null token. The field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$degreeName(null);
                } else {
                    objProxy.realmSet$degreeName((String) reader.nextString());
                }
            } else if (name.equals("universityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$universityName(null);
                } else {
                    objProxy.realmSet$universityName((String) reader.nextString());
                }
            } else if (name.equals("collageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$collageName(null);
                } else {
                    objProxy.realmSet$collageName((String) reader.nextString());
                }
            } else if (name.equals("year_Of_Passing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$year_Of_Passing(null);
                } else {
                    objProxy.realmSet$year_Of_Passing((String) reader.nextString());
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$percentage(null);
                } else {
                    objProxy.realmSet$percentage((String) reader.nextString());
                }
            } else if (name.equals("persuStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$persuStatus(null);
                } else {
                    objProxy.realmSet$persuStatus((String) reader.nextString());
                }
            } else if (name.equals("gradeStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gradeStatus(null);
                } else {
                    objProxy.realmSet$gradeStatus((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped so the reader stays aligned on the next
                // name. For example, {"x":{"y":1},"gradeStatus":"A"} skips the nested object and
                // still sets gradeStatus to "A".
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm at the same path is returned as it is. One managed on a
     * different thread is rejected. Anything else goes through the cache and then copy, so an
     * object met twice in one copy operation maps to a single managed copy.
     */
    public static EducationData copyOrUpdate(Realm realm, EducationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EducationData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new object is created with defaults refused, so any setter call made while it is still
     * under construction is dropped. Every column is then filled from the source after
     * construction.
     */
    public static EducationData copy(Realm realm, EducationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EducationData) cachedRealmObject;
        } else {
            EducationData realmObject = realm.createObjectInternal(EducationData.class, false, Collections.<String>emptyList());
            // The source is registered in the cache before its fields are copied, so a reentrant
            // copy of the same source returns this object instead of creating another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            EducationDataRealmProxyInterface realmObjectSource = (EducationDataRealmProxyInterface) newObject;
            EducationDataRealmProxyInterface realmObjectCopy = (EducationDataRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$degreeName(realmObjectSource.realmGet$degreeName());
            realmObjectCopy.realmSet$universityName(realmObjectSource.realmGet$universityName());
            realmObjectCopy.realmSet$collageName(realmObjectSource.realmGet$collageName());
            realmObjectCopy.realmSet$year_Of_Passing(realmObjectSource.realmGet$year_Of_Passing());
            realmObjectCopy.realmSet$percentage(realmObjectSource.realmGet$percentage());
            realmObjectCopy.realmSet$persuStatus(realmObjectSource.realmGet$persuStatus());
            realmObjectCopy.realmSet$gradeStatus(realmObjectSource.realmGet$gradeStatus());
            return realmObject;
        }
    }

    /**
     * Writes one row with native cell setters, without building a proxy, and returns its row
     * index. An object already managed by this Realm's path is not copied; its existing index is
     * returned instead.
     */
    public static long insert(Realm realm, EducationData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EducationData.class);
        long tableNativePtr = table.getNativePtr();
        EducationDataColumnInfo columnInfo = (EducationDataColumnInfo) realm.getSchema().getColumnInfo(EducationData.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index before the fields are written, so callers can
        // resolve it through the cache.
        cache.put(object, rowIndex);
        String realmGet$degreeName = ((EducationDataRealmProxyInterface) object).realmGet$degreeName();
        // A null field is skipped, so the cell keeps the new row's initial content. The trailing
        // false marks each write as a normal value, not a default. For example, an object with
        // only degreeName "MBA" makes one row with one string write.
        if (realmGet$degreeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, realmGet$degreeName, false);
        }
        String realmGet$universityName = ((EducationDataRealmProxyInterface) object).realmGet$universityName();
        if (realmGet$universityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.universityNameIndex, rowIndex, realmGet$universityName, false);
        }
        String realmGet$collageName = ((EducationDataRealmProxyInterface) object).realmGet$collageName();
        if (realmGet$collageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collageNameIndex, rowIndex, realmGet$collageName, false);
        }
        String realmGet$year_Of_Passing = ((EducationDataRealmProxyInterface) object).realmGet$year_Of_Passing();
        if (realmGet$year_Of_Passing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, realmGet$year_Of_Passing, false);
        }
        String realmGet$percentage = ((EducationDataRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        }
        String realmGet$persuStatus = ((EducationDataRealmProxyInterface) object).realmGet$persuStatus();
        if (realmGet$persuStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, realmGet$persuStatus, false);
        }
        String realmGet$gradeStatus = ((EducationDataRealmProxyInterface) object).realmGet$gradeStatus();
        if (realmGet$gradeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, realmGet$gradeStatus, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch, then writes
     * each object the same way as the single-object insert. Each element is cast to EducationData,
     * so an element of another model throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EducationData.class);
        long tableNativePtr = table.getNativePtr();
        EducationDataColumnInfo columnInfo = (EducationDataColumnInfo) realm.getSchema().getColumnInfo(EducationData.class);
        EducationData object = null;
        while (objects.hasNext()) {
            object = (EducationData) objects.next();
            // Objects already in the cache are skipped, so a source object that repeats in the
            // iterator produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is recorded under its existing row index
                    // and not copied again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$degreeName = ((EducationDataRealmProxyInterface) object).realmGet$degreeName();
                if (realmGet$degreeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, realmGet$degreeName, false);
                }
                String realmGet$universityName = ((EducationDataRealmProxyInterface) object).realmGet$universityName();
                if (realmGet$universityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.universityNameIndex, rowIndex, realmGet$universityName, false);
                }
                String realmGet$collageName = ((EducationDataRealmProxyInterface) object).realmGet$collageName();
                if (realmGet$collageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collageNameIndex, rowIndex, realmGet$collageName, false);
                }
                String realmGet$year_Of_Passing = ((EducationDataRealmProxyInterface) object).realmGet$year_Of_Passing();
                if (realmGet$year_Of_Passing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, realmGet$year_Of_Passing, false);
                }
                String realmGet$percentage = ((EducationDataRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                }
                String realmGet$persuStatus = ((EducationDataRealmProxyInterface) object).realmGet$persuStatus();
                if (realmGet$persuStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, realmGet$persuStatus, false);
                }
                String realmGet$gradeStatus = ((EducationDataRealmProxyInterface) object).realmGet$gradeStatus();
                if (realmGet$gradeStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, realmGet$gradeStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped, so
     * all seven cells are set. Because there is no primary key to match on, an unmanaged object
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, EducationData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EducationData.class);
        long tableNativePtr = table.getNativePtr();
        EducationDataColumnInfo columnInfo = (EducationDataColumnInfo) realm.getSchema().getColumnInfo(EducationData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$degreeName = ((EducationDataRealmProxyInterface) object).realmGet$degreeName();
        if (realmGet$degreeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, realmGet$degreeName, false);
        } else {
            // Writing null explicitly clears whatever content createRow left in the cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, false);
        }
        String realmGet$universityName = ((EducationDataRealmProxyInterface) object).realmGet$universityName();
        if (realmGet$universityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.universityNameIndex, rowIndex, realmGet$universityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.universityNameIndex, rowIndex, false);
        }
        String realmGet$collageName = ((EducationDataRealmProxyInterface) object).realmGet$collageName();
        if (realmGet$collageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collageNameIndex, rowIndex, realmGet$collageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collageNameIndex, rowIndex, false);
        }
        String realmGet$year_Of_Passing = ((EducationDataRealmProxyInterface) object).realmGet$year_Of_Passing();
        if (realmGet$year_Of_Passing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, realmGet$year_Of_Passing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, false);
        }
        String realmGet$percentage = ((EducationDataRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
        }
        String realmGet$persuStatus = ((EducationDataRealmProxyInterface) object).realmGet$persuStatus();
        if (realmGet$persuStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, realmGet$persuStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, false);
        }
        String realmGet$gradeStatus = ((EducationDataRealmProxyInterface) object).realmGet$gradeStatus();
        if (realmGet$gradeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, realmGet$gradeStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache skip and same-Realm shortcut of the batch
     * insert, and it writes explicit nulls the way the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EducationData.class);
        long tableNativePtr = table.getNativePtr();
        EducationDataColumnInfo columnInfo = (EducationDataColumnInfo) realm.getSchema().getColumnInfo(EducationData.class);
        EducationData object = null;
        while (objects.hasNext()) {
            object = (EducationData) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object at this path keeps its row and contributes only its index to
                // the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a fresh row, and that row is cached before its seven
                // cells are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$degreeName = ((EducationDataRealmProxyInterface) object).realmGet$degreeName();
                if (realmGet$degreeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, realmGet$degreeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.degreeNameIndex, rowIndex, false);
                }
                String realmGet$universityName = ((EducationDataRealmProxyInterface) object).realmGet$universityName();
                if (realmGet$universityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.universityNameIndex, rowIndex, realmGet$universityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.universityNameIndex, rowIndex, false);
                }
                String realmGet$collageName = ((EducationDataRealmProxyInterface) object).realmGet$collageName();
                if (realmGet$collageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collageNameIndex, rowIndex, realmGet$collageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.collageNameIndex, rowIndex, false);
                }
                String realmGet$year_Of_Passing = ((EducationDataRealmProxyInterface) object).realmGet$year_Of_Passing();
                if (realmGet$year_Of_Passing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, realmGet$year_Of_Passing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.year_Of_PassingIndex, rowIndex, false);
                }
                String realmGet$percentage = ((EducationDataRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
                }
                String realmGet$persuStatus = ((EducationDataRealmProxyInterface) object).realmGet$persuStatus();
                if (realmGet$persuStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, realmGet$persuStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.persuStatusIndex, rowIndex, false);
                }
                String realmGet$gradeStatus = ((EducationDataRealmProxyInterface) object).realmGet$gradeStatus();
                if (realmGet$gradeStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, realmGet$gradeStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain EducationData that is not tied to any Realm. It returns
     * null for a null source or when currentDepth exceeds maxDepth. The cache keeps one unmanaged
     * copy per source, together with the shallowest depth at which that source was seen.
     */
    public static EducationData createDetachedCopy(EducationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EducationData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EducationData();
            // The first visit records its depth as the cached minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EducationData)cachedObject.object;
            }
            // When a source is met at a shallower depth than before, the same unmanaged object is
            // reused, its minimum depth is lowered and its fields are refilled. For example, a
            // source first seen at depth 2 and later at depth 1 is refilled, and minDepth becomes
            // 1.
            unmanagedObject = (EducationData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EducationDataRealmProxyInterface unmanagedCopy = (EducationDataRealmProxyInterface) unmanagedObject;
        EducationDataRealmProxyInterface realmSource = (EducationDataRealmProxyInterface) realmObject;
        // Each value is read from the managed row at this moment, so the copy is a snapshot and
        // later changes to the row do not reach it.
        unmanagedCopy.realmSet$degreeName(realmSource.realmGet$degreeName());
        unmanagedCopy.realmSet$universityName(realmSource.realmGet$universityName());
        unmanagedCopy.realmSet$collageName(realmSource.realmGet$collageName());
        unmanagedCopy.realmSet$year_Of_Passing(realmSource.realmGet$year_Of_Passing());
        unmanagedCopy.realmSet$percentage(realmSource.realmGet$percentage());
        unmanagedCopy.realmSet$persuStatus(realmSource.realmGet$persuStatus());
        unmanagedCopy.realmSet$gradeStatus(realmSource.realmGet$gradeStatus());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object yields a fixed placeholder instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like EducationData = proxy[{degreeName:BSc},{universityName:null},...],
        // with the seven fields in schema order. Each getter is called twice per field, once for
        // the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("EducationData = proxy[");
        stringBuilder.append("{degreeName:");
        stringBuilder.append(realmGet$degreeName() != null ? realmGet$degreeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{universityName:");
        stringBuilder.append(realmGet$universityName() != null ? realmGet$universityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collageName:");
        stringBuilder.append(realmGet$collageName() != null ? realmGet$collageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year_Of_Passing:");
        stringBuilder.append(realmGet$year_Of_Passing() != null ? realmGet$year_Of_Passing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{persuStatus:");
        stringBuilder.append(realmGet$persuStatus() != null ? realmGet$persuStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeStatus:");
        stringBuilder.append(realmGet$gradeStatus() != null ? realmGet$gradeStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // This dereferences the proxy state, so hashing a proxy whose context was never injected
        // throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The Realm path, table name and row index are combined with seed 17 and multiplier 31,
        // the same three values that equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high and low halves. For example,
        // 5 stays 5, and 2^32 + 5 becomes 1 xor 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EducationDataRealmProxy aEducationData = (EducationDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEducationData.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the paths are compared by their
        // string content.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEducationData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper checks on path and table.
        if (proxyState.getRow$realm().getIndex() != aEducationData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same name used as the table name in the schema and the column info.
        return "EducationData";
    }

}
