/*
 * Maps the AllDetailData model onto a Realm table of ten columns: four nullable strings, two
 * single links and four link lists. Getters and setters read and write the managed row through a
 * ProxyState, using column indexes that the nested column-info class resolves by name from the
 * schema. Static helpers bring whole object graphs into a Realm from a JSON tree, a JSON stream,
 * an unmanaged object (copy) or straight into native rows (insert, insertOrUpdate). Each helper
 * hands linked objects to the proxy of the child type and shares a cache keyed by source object,
 * so an object reached twice maps to one row. createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit, and equals and hashCode identify an object by Realm
 * path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Model.ProjectDetailData;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.Model.WorkExperienceData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so each accessor can be redirected to a database row; proxyState and
 * columnInfo stay null until realm$injectObjectContext runs, so no accessor may be called before
 * that.
 */
@SuppressWarnings("all")
public  class AllDetailDataRealmProxy extends AllDetailData
    implements RealmObjectProxy, AllDetailDataRealmProxyInterface {

    /**
     * Holds one column index per persisted property of AllDetailData. One constructor resolves
     * every index by property name from the schema; the other copies them from an existing
     * instance, which is how the base class produces mutable or frozen snapshots.
     */
    static final class AllDetailDataColumnInfo extends ColumnInfo {
        long resumeIdIndex;
        long resumeNameIndex;
        long objectiveIndex;
        /**
         * The two link columns and the four list columns use the same kind of index as the string
         * columns; what the column holds is decided by the schema builder below, not here.
         */
        long personalInfoDatasIndex;
        long educationDatasIndex;
        long workExperienceDatasIndex;
        long projectDetailDatasIndex;
        long referencesDatasIndex;
        long otherDetailDataIndex;
        long declarationIndex;

        AllDetailDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the base class is the number of columns registered below. Adding a
            // field means changing this count, the FIELD_NAMES list and its capacity, the schema
            // builder count and both copy paths together.
            super(10);
            // The object schema is found under the name "AllDetailData", the same string returned
            // by getSimpleClassName, so the two must stay equal for the lookup to succeed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllDetailData");
            this.resumeIdIndex = addColumnDetails("resumeId", objectSchemaInfo);
            this.resumeNameIndex = addColumnDetails("resumeName", objectSchemaInfo);
            this.objectiveIndex = addColumnDetails("objective", objectSchemaInfo);
            this.personalInfoDatasIndex = addColumnDetails("personalInfoDatas", objectSchemaInfo);
            this.educationDatasIndex = addColumnDetails("educationDatas", objectSchemaInfo);
            this.workExperienceDatasIndex = addColumnDetails("workExperienceDatas", objectSchemaInfo);
            this.projectDetailDatasIndex = addColumnDetails("projectDetailDatas", objectSchemaInfo);
            this.referencesDatasIndex = addColumnDetails("referencesDatas", objectSchemaInfo);
            this.otherDetailDataIndex = addColumnDetails("otherDetailData", objectSchemaInfo);
            this.declarationIndex = addColumnDetails("declaration", objectSchemaInfo);
        }

        /**
         * The base constructor receives the mutable flag first, and copy(src, this) then
         * overwrites every index with the source values, so the new instance matches the source
         * index for index.
         */
        AllDetailDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AllDetailDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AllDetailDataColumnInfo src = (AllDetailDataColumnInfo) rawSrc;
            final AllDetailDataColumnInfo dst = (AllDetailDataColumnInfo) rawDst;
            dst.resumeIdIndex = src.resumeIdIndex;
            dst.resumeNameIndex = src.resumeNameIndex;
            dst.objectiveIndex = src.objectiveIndex;
            dst.personalInfoDatasIndex = src.personalInfoDatasIndex;
            dst.educationDatasIndex = src.educationDatasIndex;
            dst.workExperienceDatasIndex = src.workExperienceDatasIndex;
            dst.projectDetailDatasIndex = src.projectDetailDatasIndex;
            dst.referencesDatasIndex = src.referencesDatasIndex;
            dst.otherDetailDataIndex = src.otherDetailDataIndex;
            dst.declarationIndex = src.declarationIndex;
        }
    }

    /**
     * Built once when the class loads. It is declared before the static block but does not read
     * FIELD_NAMES, so Java's textual initialisation order causes no problem here.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Property names in the same order as the column-info fields, with the capacity set to the
        // ten properties.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("resumeId");
        fieldNames.add("resumeName");
        fieldNames.add("objective");
        fieldNames.add("personalInfoDatas");
        fieldNames.add("educationDatas");
        fieldNames.add("workExperienceDatas");
        fieldNames.add("projectDetailDatas");
        fieldNames.add("referencesDatas");
        fieldNames.add("otherDetailData");
        fieldNames.add("declaration");
        // Wrapping the list in an unmodifiable view means a caller of getFieldNames that tries to
        // add or remove a name gets UnsupportedOperationException rather than changing the shared
        // list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are filled only by realm$injectObjectContext. Every getter and setter
     * dereferences them without a null check.
     */
    private AllDetailDataColumnInfo columnInfo;
    private ProxyState<AllDetailData> proxyState;
    /**
     * Lazily created list wrappers, one per list column. The first getter call builds the wrapper
     * over the row's OsList, and later calls reuse it; the setters write to the OsList and never
     * reset these fields, so a cached wrapper stays tied to the same column.
     */
    private RealmList<EducationData> educationDatasRealmList;
    private RealmList<WorkExperienceData> workExperienceDatasRealmList;
    private RealmList<ProjectDetailData> projectDetailDatasRealmList;
    private RealmList<ReferencesData> referencesDatasRealmList;

    AllDetailDataRealmProxy() {
        // proxyState must already be set when this runs, or this line throws NullPointerException.
        // Until this call, isUnderConstruction routes every setter down its construction branch,
        // which honours the default-value flag and the exclusion list.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, because the proxy state is bound once and never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column info, default-value flag and excluded field names all come from
        // the thread-local object context, so that context must be filled on this thread before
        // the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AllDetailDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AllDetailData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$resumeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resumeIdIndex);
    }

    public void realmSet$resumeId(String value) {
        // While the object is still under construction, writes go through the Table with a
        // trailing true argument instead of through the Row, and nothing is validated.
        if (proxyState.isUnderConstruction()) {
            // When the construction context does not accept default values, any value the model's
            // own initialisation assigns is dropped here, so the column keeps whatever the row was
            // created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell, since the schema declares this string column
            // as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.resumeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resumeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, each write first validates the Realm and then goes through the Row
        // accessor; a null value clears the cell and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resumeIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resumeIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$resumeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resumeNameIndex);
    }

    /**
     * Same two-phase write as resumeId: a construction branch gated by the default-value flag,
     * then a validated write through the Row.
     */
    public void realmSet$resumeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resumeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resumeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resumeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resumeNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$objective() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectiveIndex);
    }

    /**
     * Same two-phase write as resumeId, targeting the objective column.
     */
    public void realmSet$objective(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.objectiveIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectiveIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.objectiveIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public PersonalInfoData realmGet$personalInfoDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without touching the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.personalInfoDatasIndex)) {
            return null;
        }
        // The false argument and the empty exclusion list are passed unchanged to the Realm
        // lookup, which builds the managed PersonalInfoData for the linked row index.
        return proxyState.getRealm$realm().get(PersonalInfoData.class, proxyState.getRow$realm().getLink(columnInfo.personalInfoDatasIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a PersonalInfoData row, or clears the link when given null.
     */
    public void realmSet$personalInfoDatas(PersonalInfoData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields listed in the exclusion set are skipped during construction;
            // createOrUpdateUsingJsonObject fills that set with the link keys present in the JSON,
            // so those fields are written only by the JSON code afterwards.
            if (proxyState.getExcludeFields$realm().contains("personalInfoDatas")) {
                return;
            }
            // During construction an unmanaged value is first copied into this Realm with
            // copyToRealm, because a link can only point at a row. A value that is already managed
            // is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.personalInfoDatasIndex);
            } else {
                // The value is passed to checkValidObject, then its row index is read through the
                // RealmObjectProxy cast and written as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.personalInfoDatasIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction nothing is copied, so a non-null value must already be a managed
        // proxy for the cast to its row index to work.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personalInfoDatasIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.personalInfoDatasIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns a RealmList over the live OsList of the educationDatas column. The wrapper is
     * cached, so repeated calls return the same instance.
     */
    public RealmList<EducationData> realmGet$educationDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (educationDatasRealmList != null) {
            return educationDatasRealmList;
        } else {
            // Builds the wrapper only on the first call; the OsList is read from the current row
            // with the stored column index.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.educationDatasIndex);
            educationDatasRealmList = new RealmList<EducationData>(EducationData.class, osList, proxyState.getRealm$realm());
            return educationDatasRealmList;
        }
    }

    /**
     * Replaces the contents of the educationDatas list with the given list's items, in the same
     * order.
     */
    public void realmSet$educationDatas(RealmList<EducationData> value) {
        // The construction branch does not return after preparing the value. Once the list is
        // prepared it falls through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("educationDatas")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in which each unmanaged item has
            // been copied into this Realm. Null items and items that are already managed are
            // carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<EducationData> original = value;
                value = new RealmList<EducationData>();
                for (EducationData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, each item must be a managed proxy, since its row index is read through the
        // RealmObjectProxy cast before it is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.educationDatasIndex);
        // Example: with 3 links stored and a 3-item value, the links at positions 0 to 2 are
        // overwritten in place. With a 2-item value the list is emptied and 2 links appended. With
        // null it is emptied and left empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EducationData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first means the result has exactly the value's items, whatever length the
            // stored list had.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EducationData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching getter as educationDatas, over the workExperienceDatas column.
     */
    public RealmList<WorkExperienceData> realmGet$workExperienceDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (workExperienceDatasRealmList != null) {
            return workExperienceDatasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workExperienceDatasIndex);
            workExperienceDatasRealmList = new RealmList<WorkExperienceData>(WorkExperienceData.class, osList, proxyState.getRealm$realm());
            return workExperienceDatasRealmList;
        }
    }

    /**
     * Same replace logic as educationDatas: an unmanaged input is copied into the Realm during
     * construction, equal lengths overwrite in place, and any other case clears and appends.
     */
    public void realmSet$workExperienceDatas(RealmList<WorkExperienceData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workExperienceDatas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<WorkExperienceData> original = value;
                value = new RealmList<WorkExperienceData>();
                for (WorkExperienceData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workExperienceDatasIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkExperienceData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkExperienceData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching getter as educationDatas, over the projectDetailDatas column.
     */
    public RealmList<ProjectDetailData> realmGet$projectDetailDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (projectDetailDatasRealmList != null) {
            return projectDetailDatasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectDetailDatasIndex);
            projectDetailDatasRealmList = new RealmList<ProjectDetailData>(ProjectDetailData.class, osList, proxyState.getRealm$realm());
            return projectDetailDatasRealmList;
        }
    }

    /**
     * Same replace logic as educationDatas, applied to ProjectDetailData links.
     */
    public void realmSet$projectDetailDatas(RealmList<ProjectDetailData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("projectDetailDatas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ProjectDetailData> original = value;
                value = new RealmList<ProjectDetailData>();
                for (ProjectDetailData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectDetailDatasIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProjectDetailData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProjectDetailData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching getter as educationDatas, over the referencesDatas column.
     */
    public RealmList<ReferencesData> realmGet$referencesDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (referencesDatasRealmList != null) {
            return referencesDatasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.referencesDatasIndex);
            referencesDatasRealmList = new RealmList<ReferencesData>(ReferencesData.class, osList, proxyState.getRealm$realm());
            return referencesDatasRealmList;
        }
    }

    /**
     * Same replace logic as educationDatas, applied to ReferencesData links.
     */
    public void realmSet$referencesDatas(RealmList<ReferencesData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("referencesDatas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ReferencesData> original = value;
                value = new RealmList<ReferencesData>();
                for (ReferencesData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.referencesDatasIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferencesData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferencesData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public OtherDetailData realmGet$otherDetailData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.otherDetailDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OtherDetailData.class, proxyState.getRow$realm().getLink(columnInfo.otherDetailDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link setter as personalInfoDatas, covering the exclusion check, the copy of an
     * unmanaged value during construction and the null clearing.
     */
    public void realmSet$otherDetailData(OtherDetailData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("otherDetailData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.otherDetailDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.otherDetailDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.otherDetailDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.otherDetailDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$declaration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.declarationIndex);
    }

    /**
     * Same two-phase write as resumeId, targeting the declaration column.
     */
    public void realmSet$declaration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.declarationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.declarationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.declarationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.declarationIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects. The builder takes the class name, ten persisted
     * properties and zero computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AllDetailData", 10, 0);
        // The three false flags mark the string as not a primary key, not indexed and not
        // required, which is why setters and inserts may store null.
        builder.addPersistedProperty("resumeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resumeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("objective", RealmFieldType.STRING, false, false, false);
        // OBJECT properties hold one link to the named class. The target is given by class name,
        // so it must match that class's own schema name.
        builder.addPersistedLinkProperty("personalInfoDatas", RealmFieldType.OBJECT, "PersonalInfoData");
        // LIST properties hold an ordered list of links to the named class; the same target may
        // appear more than once in the list.
        builder.addPersistedLinkProperty("educationDatas", RealmFieldType.LIST, "EducationData");
        builder.addPersistedLinkProperty("workExperienceDatas", RealmFieldType.LIST, "WorkExperienceData");
        builder.addPersistedLinkProperty("projectDetailDatas", RealmFieldType.LIST, "ProjectDetailData");
        builder.addPersistedLinkProperty("referencesDatas", RealmFieldType.LIST, "ReferencesData");
        builder.addPersistedLinkProperty("otherDetailData", RealmFieldType.OBJECT, "OtherDetailData");
        builder.addPersistedProperty("declaration", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a new set of column indexes against the given schema, so a different
     * schema can give different indexes.
     */
    public static AllDetailDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllDetailDataColumnInfo(schemaInfo);
    }

    /**
     * Must return the same name used for the schema lookup and the schema builder above.
     */
    public static String getSimpleClassName() {
        return "AllDetailData";
    }

    /**
     * Returns the shared unmodifiable list, in column-info order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object and fills its fields from the json.
     *
     * @param realm The Realm instance.
     * @param json  The json object used to fill the Realm data.
     * @param update passed on when creating the linked objects.
     * @return the created object.
     * @throws JSONException if error occurred during update.
     */
    @SuppressWarnings("cast")
    public static AllDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link keys that appear in the JSON, with capacity six for the six link
        // fields. The setters skip these fields while the object is still under construction, so
        // only the JSON code below writes them.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("personalInfoDatas")) {
            excludeFields.add("personalInfoDatas");
        }
        if (json.has("educationDatas")) {
            excludeFields.add("educationDatas");
        }
        if (json.has("workExperienceDatas")) {
            excludeFields.add("workExperienceDatas");
        }
        if (json.has("projectDetailDatas")) {
            excludeFields.add("projectDetailDatas");
        }
        if (json.has("referencesDatas")) {
            excludeFields.add("referencesDatas");
        }
        if (json.has("otherDetailData")) {
            excludeFields.add("otherDetailData");
        }
        // The returned object is managed, and the setters called on it below write directly to its
        // row.
        AllDetailData obj = realm.createObjectInternal(AllDetailData.class, true, excludeFields);

        final AllDetailDataRealmProxyInterface objProxy = (AllDetailDataRealmProxyInterface) obj;
        // Only keys present in the JSON are touched. An absent key leaves the column as created,
        // while an explicit JSON null writes null; for example {"resumeName":null} clears
        // resumeName and leaves resumeId alone.
        if (json.has("resumeId")) {
            if (json.isNull("resumeId")) {
                objProxy.realmSet$resumeId(null);
            } else {
                objProxy.realmSet$resumeId((String) json.getString("resumeId"));
            }
        }
        if (json.has("resumeName")) {
            if (json.isNull("resumeName")) {
                objProxy.realmSet$resumeName(null);
            } else {
                objProxy.realmSet$resumeName((String) json.getString("resumeName"));
            }
        }
        if (json.has("objective")) {
            if (json.isNull("objective")) {
                objProxy.realmSet$objective(null);
            } else {
                objProxy.realmSet$objective((String) json.getString("objective"));
            }
        }
        if (json.has("personalInfoDatas")) {
            if (json.isNull("personalInfoDatas")) {
                objProxy.realmSet$personalInfoDatas(null);
            } else {
                // The nested object is created by the child type's proxy with the same update flag
                // and then linked, so a nested JSON object always leads to a child-proxy call.
                PersonalInfoData personalInfoDatasObj = PersonalInfoDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personalInfoDatas"), update);
                objProxy.realmSet$personalInfoDatas(personalInfoDatasObj);
            }
        }
        if (json.has("educationDatas")) {
            if (json.isNull("educationDatas")) {
                objProxy.realmSet$educationDatas(null);
            } else {
                // The list is cleared before appending, so the stored links match the array.
                // Clearing removes only the links held by this list. If an element is not a JSON
                // object, getJSONObject throws JSONException and the elements before it stay
                // appended.
                objProxy.realmGet$educationDatas().clear();
                JSONArray array = json.getJSONArray("educationDatas");
                // Each element becomes a managed child through the child proxy and is appended in
                // array order; the getter returns the same cached wrapper on every pass.
                for (int i = 0; i < array.length(); i++) {
                    EducationData item = EducationDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$educationDatas().add(item);
                }
            }
        }
        if (json.has("workExperienceDatas")) {
            if (json.isNull("workExperienceDatas")) {
                objProxy.realmSet$workExperienceDatas(null);
            } else {
                objProxy.realmGet$workExperienceDatas().clear();
                JSONArray array = json.getJSONArray("workExperienceDatas");
                for (int i = 0; i < array.length(); i++) {
                    WorkExperienceData item = WorkExperienceDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$workExperienceDatas().add(item);
                }
            }
        }
        if (json.has("projectDetailDatas")) {
            if (json.isNull("projectDetailDatas")) {
                objProxy.realmSet$projectDetailDatas(null);
            } else {
                objProxy.realmGet$projectDetailDatas().clear();
                JSONArray array = json.getJSONArray("projectDetailDatas");
                for (int i = 0; i < array.length(); i++) {
                    ProjectDetailData item = ProjectDetailDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$projectDetailDatas().add(item);
                }
            }
        }
        if (json.has("referencesDatas")) {
            if (json.isNull("referencesDatas")) {
                objProxy.realmSet$referencesDatas(null);
            } else {
                objProxy.realmGet$referencesDatas().clear();
                JSONArray array = json.getJSONArray("referencesDatas");
                for (int i = 0; i < array.length(); i++) {
                    ReferencesData item = ReferencesDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$referencesDatas().add(item);
                }
            }
        }
        if (json.has("otherDetailData")) {
            if (json.isNull("otherDetailData")) {
                objProxy.realmSet$otherDetailData(null);
            } else {
                OtherDetailData otherDetailDataObj = OtherDetailDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("otherDetailData"), update);
                objProxy.realmSet$otherDetailData(otherDetailDataObj);
            }
        }
        if (json.has("declaration")) {
            if (json.isNull("declaration")) {
                objProxy.realmSet$declaration(null);
            } else {
                objProxy.realmSet$declaration((String) json.getString("declaration"));
            }
        }
        // The object returned is the managed one created above, not a copy.
        return obj;
    }

    /**
     * Reads an object from the json stream and copies it into the Realm.
     *
     * @param realm The Realm instance to which the object should be added.
     * @param reader The {@link JsonReader} to read the object's fields from.
     * @return the managed object corresponding to the json content.
     * @throws IOException if error occurred during update.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AllDetailData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Works on a plain unmanaged AllDetailData while reading and copies it into the Realm only
        // once the whole JSON object has been read.
        AllDetailData obj = new AllDetailData();

        final AllDetailDataRealmProxyInterface objProxy = (AllDetailDataRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; each loop pass takes one
        // name and then exactly one value, so the reader stays in step for the next key.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("resumeId")) {
                // A non-null token is read with nextString, which also accepts a number and
                // returns its text form. A null token is consumed with skipValue before the field
                // is set to null, so the reader moves past it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resumeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resumeId(null);
                }
            } else if (name.equals("resumeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resumeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resumeName(null);
                }
            } else if (name.equals("objective")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objective((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objective(null);
                }
            } else if (name.equals("personalInfoDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$personalInfoDatas(null);
                } else {
                    // The child reader consumes the whole nested object from the same stream, and
                    // its result is linked as returned.
                    PersonalInfoData personalInfoDatasObj = PersonalInfoDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$personalInfoDatas(personalInfoDatasObj);
                }
            } else if (name.equals("educationDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$educationDatas(null);
                } else {
                    // An array replaces the field with a new empty list, then each element read by
                    // the child reader is appended until hasNext is false. endArray closes the
                    // array so the outer loop can continue.
                    objProxy.realmSet$educationDatas(new RealmList<EducationData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EducationData item = EducationDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$educationDatas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("workExperienceDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workExperienceDatas(null);
                } else {
                    objProxy.realmSet$workExperienceDatas(new RealmList<WorkExperienceData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkExperienceData item = WorkExperienceDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$workExperienceDatas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("projectDetailDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$projectDetailDatas(null);
                } else {
                    objProxy.realmSet$projectDetailDatas(new RealmList<ProjectDetailData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProjectDetailData item = ProjectDetailDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$projectDetailDatas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("referencesDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referencesDatas(null);
                } else {
                    objProxy.realmSet$referencesDatas(new RealmList<ReferencesData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferencesData item = ReferencesDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$referencesDatas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("otherDetailData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherDetailData(null);
                } else {
                    OtherDetailData otherDetailDataObj = OtherDetailDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$otherDetailData(otherDetailDataObj);
                }
            } else if (name.equals("declaration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$declaration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$declaration(null);
                }
            } else {
                // Keys that match no field are skipped along with their value, so extra JSON
                // content is ignored rather than rejected.
                reader.skipValue();
            }
        }
        // Closes the object; a trailing value left in it would make endObject throw instead of
        // returning.
        reader.endObject();
        // The unmanaged object and everything it links to are copied into the Realm, and the
        // managed result is returned in place of the object that was read.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the provided {@link AllDetailData} if it is already managed by this Realm; otherwise copies it into the Realm.
     *
     * @throws IllegalArgumentException if the object belongs to a Realm instance of another thread
     *
     * @param realm     the realm to which the provided object should be managed.
     * @param object    the object to manage.
     * @param update    passed on when copying the linked objects.
     * @param cache     {@link Map} of objects already copied, keyed by their source object.
     * @return the managed {@link AllDetailData}.
     */
    public static AllDetailData copyOrUpdate(Realm realm, AllDetailData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that already belongs to this Realm, by path and thread, is returned as it is.
        // One from the same thread but a different path is copied. One held by a Realm on another
        // thread is rejected with IllegalArgumentException.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier copy, so an
        // object reached twice in the graph becomes one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllDetailData) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and fills it from the source, recursing into linked objects
     * through the child proxies.
     */
    public static AllDetailData copy(Realm realm, AllDetailData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllDetailData) cachedRealmObject;
        }
        // The false argument and the empty exclusion list mean the setters below write every field
        // during construction; no default is applied and no link is skipped.
        AllDetailData realmObject = realm.createObjectInternal(AllDetailData.class, false, Collections.<String>emptyList());
        // The new object is cached before any link is followed, so a chain that leads back to this
        // source resolves to this copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AllDetailDataRealmProxyInterface realmObjectSource = (AllDetailDataRealmProxyInterface) newObject;
        AllDetailDataRealmProxyInterface realmObjectCopy = (AllDetailDataRealmProxyInterface) realmObject;

        // Strings are copied value for value, nulls included.
        realmObjectCopy.realmSet$resumeId(realmObjectSource.realmGet$resumeId());
        realmObjectCopy.realmSet$resumeName(realmObjectSource.realmGet$resumeName());
        realmObjectCopy.realmSet$objective(realmObjectSource.realmGet$objective());

        PersonalInfoData personalInfoDatasObj = realmObjectSource.realmGet$personalInfoDatas();
        // A null source link clears the copy's link. Otherwise a cached copy is reused, and
        // failing that the child proxy's copyOrUpdate produces one.
        if (personalInfoDatasObj == null) {
            realmObjectCopy.realmSet$personalInfoDatas(null);
        } else {
            PersonalInfoData cachepersonalInfoDatas = (PersonalInfoData) cache.get(personalInfoDatasObj);
            if (cachepersonalInfoDatas != null) {
                realmObjectCopy.realmSet$personalInfoDatas(cachepersonalInfoDatas);
            } else {
                realmObjectCopy.realmSet$personalInfoDatas(PersonalInfoDataRealmProxy.copyOrUpdate(realm, personalInfoDatasObj, update, cache));
            }
        }

        RealmList<EducationData> educationDatasList = realmObjectSource.realmGet$educationDatas();
        // A null source list leaves the new list as created. For a non-null one the target is
        // cleared and refilled in source order; for example a source [A, B, A] yields three
        // entries, with A copied once and the cached copy appended the second time.
        if (educationDatasList != null) {
            RealmList<EducationData> educationDatasRealmList = realmObjectCopy.realmGet$educationDatas();
            educationDatasRealmList.clear();
            for (int i = 0; i < educationDatasList.size(); i++) {
                EducationData educationDatasItem = educationDatasList.get(i);
                EducationData cacheeducationDatas = (EducationData) cache.get(educationDatasItem);
                if (cacheeducationDatas != null) {
                    educationDatasRealmList.add(cacheeducationDatas);
                } else {
                    educationDatasRealmList.add(EducationDataRealmProxy.copyOrUpdate(realm, educationDatasItem, update, cache));
                }
            }
        }

        RealmList<WorkExperienceData> workExperienceDatasList = realmObjectSource.realmGet$workExperienceDatas();
        if (workExperienceDatasList != null) {
            RealmList<WorkExperienceData> workExperienceDatasRealmList = realmObjectCopy.realmGet$workExperienceDatas();
            workExperienceDatasRealmList.clear();
            for (int i = 0; i < workExperienceDatasList.size(); i++) {
                WorkExperienceData workExperienceDatasItem = workExperienceDatasList.get(i);
                WorkExperienceData cacheworkExperienceDatas = (WorkExperienceData) cache.get(workExperienceDatasItem);
                if (cacheworkExperienceDatas != null) {
                    workExperienceDatasRealmList.add(cacheworkExperienceDatas);
                } else {
                    workExperienceDatasRealmList.add(WorkExperienceDataRealmProxy.copyOrUpdate(realm, workExperienceDatasItem, update, cache));
                }
            }
        }

        RealmList<ProjectDetailData> projectDetailDatasList = realmObjectSource.realmGet$projectDetailDatas();
        if (projectDetailDatasList != null) {
            RealmList<ProjectDetailData> projectDetailDatasRealmList = realmObjectCopy.realmGet$projectDetailDatas();
            projectDetailDatasRealmList.clear();
            for (int i = 0; i < projectDetailDatasList.size(); i++) {
                ProjectDetailData projectDetailDatasItem = projectDetailDatasList.get(i);
                ProjectDetailData cacheprojectDetailDatas = (ProjectDetailData) cache.get(projectDetailDatasItem);
                if (cacheprojectDetailDatas != null) {
                    projectDetailDatasRealmList.add(cacheprojectDetailDatas);
                } else {
                    projectDetailDatasRealmList.add(ProjectDetailDataRealmProxy.copyOrUpdate(realm, projectDetailDatasItem, update, cache));
                }
            }
        }

        RealmList<ReferencesData> referencesDatasList = realmObjectSource.realmGet$referencesDatas();
        if (referencesDatasList != null) {
            RealmList<ReferencesData> referencesDatasRealmList = realmObjectCopy.realmGet$referencesDatas();
            referencesDatasRealmList.clear();
            for (int i = 0; i < referencesDatasList.size(); i++) {
                ReferencesData referencesDatasItem = referencesDatasList.get(i);
                ReferencesData cachereferencesDatas = (ReferencesData) cache.get(referencesDatasItem);
                if (cachereferencesDatas != null) {
                    referencesDatasRealmList.add(cachereferencesDatas);
                } else {
                    referencesDatasRealmList.add(ReferencesDataRealmProxy.copyOrUpdate(realm, referencesDatasItem, update, cache));
                }
            }
        }

        OtherDetailData otherDetailDataObj = realmObjectSource.realmGet$otherDetailData();
        if (otherDetailDataObj == null) {
            realmObjectCopy.realmSet$otherDetailData(null);
        } else {
            OtherDetailData cacheotherDetailData = (OtherDetailData) cache.get(otherDetailDataObj);
            if (cacheotherDetailData != null) {
                realmObjectCopy.realmSet$otherDetailData(cacheotherDetailData);
            } else {
                realmObjectCopy.realmSet$otherDetailData(OtherDetailDataRealmProxy.copyOrUpdate(realm, otherDetailDataObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$declaration(realmObjectSource.realmGet$declaration());
        // Returns the managed object; the caller's cache now maps the source to it.
        return realmObject;
    }

    public static long insert(Realm realm, AllDetailData object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again, and its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are taken from the Realm's schema, not
        // from any proxy instance, since the source may be unmanaged.
        Table table = realm.getTable(AllDetailData.class);
        long tableNativePtr = table.getNativePtr();
        AllDetailDataColumnInfo columnInfo = (AllDetailDataColumnInfo) realm.getSchema().getColumnInfo(AllDetailData.class);
        // A new row is always created here, so two calls with two equal but distinct unmanaged
        // objects produce two rows.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before linked objects are inserted, so a link that comes back to
        // this object reuses the row instead of inserting it twice.
        cache.put(object, rowIndex);
        AllDetailDataRealmProxyInterface objectSource = (AllDetailDataRealmProxyInterface) object;
        String realmGet$resumeId = objectSource.realmGet$resumeId();
        // Only non-null strings are written. A null leaves the new row's cell as created, which
        // differs from insertOrUpdate, where null is written explicitly.
        if (realmGet$resumeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, realmGet$resumeId, false);
        }
        String realmGet$resumeName = objectSource.realmGet$resumeName();
        if (realmGet$resumeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, realmGet$resumeName, false);
        }
        String realmGet$objective = objectSource.realmGet$objective();
        if (realmGet$objective != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectiveIndex, rowIndex, realmGet$objective, false);
        }

        PersonalInfoData personalInfoDatasObj = objectSource.realmGet$personalInfoDatas();
        if (personalInfoDatasObj != null) {
            // The linked row comes from the cache when the child was already inserted in this
            // batch; otherwise the child proxy inserts it and returns its index.
            Long cachepersonalInfoDatas = cache.get(personalInfoDatasObj);
            if (cachepersonalInfoDatas == null) {
                cachepersonalInfoDatas = PersonalInfoDataRealmProxy.insert(realm, personalInfoDatasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personalInfoDatasIndex, rowIndex, cachepersonalInfoDatas, false);
        }

        RealmList<EducationData> educationDatasList = objectSource.realmGet$educationDatas();
        if (educationDatasList != null) {
            // The row was just created, so its list starts out with no entries and items are only
            // appended. Each item's row index is found in the cache or inserted through the child
            // proxy first.
            OsList educationDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationDatasIndex);
            for (EducationData educationDatasItem : educationDatasList) {
                Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                if (cacheItemIndexeducationDatas == null) {
                    cacheItemIndexeducationDatas = EducationDataRealmProxy.insert(realm, educationDatasItem, cache);
                }
                educationDatasOsList.addRow(cacheItemIndexeducationDatas);
            }
        }

        RealmList<WorkExperienceData> workExperienceDatasList = objectSource.realmGet$workExperienceDatas();
        if (workExperienceDatasList != null) {
            OsList workExperienceDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workExperienceDatasIndex);
            for (WorkExperienceData workExperienceDatasItem : workExperienceDatasList) {
                Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                if (cacheItemIndexworkExperienceDatas == null) {
                    cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insert(realm, workExperienceDatasItem, cache);
                }
                workExperienceDatasOsList.addRow(cacheItemIndexworkExperienceDatas);
            }
        }

        RealmList<ProjectDetailData> projectDetailDatasList = objectSource.realmGet$projectDetailDatas();
        if (projectDetailDatasList != null) {
            OsList projectDetailDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectDetailDatasIndex);
            for (ProjectDetailData projectDetailDatasItem : projectDetailDatasList) {
                Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                if (cacheItemIndexprojectDetailDatas == null) {
                    cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insert(realm, projectDetailDatasItem, cache);
                }
                projectDetailDatasOsList.addRow(cacheItemIndexprojectDetailDatas);
            }
        }

        RealmList<ReferencesData> referencesDatasList = objectSource.realmGet$referencesDatas();
        if (referencesDatasList != null) {
            OsList referencesDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referencesDatasIndex);
            for (ReferencesData referencesDatasItem : referencesDatasList) {
                Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                if (cacheItemIndexreferencesDatas == null) {
                    cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insert(realm, referencesDatasItem, cache);
                }
                referencesDatasOsList.addRow(cacheItemIndexreferencesDatas);
            }
        }

        OtherDetailData otherDetailDataObj = objectSource.realmGet$otherDetailData();
        if (otherDetailDataObj != null) {
            Long cacheotherDetailData = cache.get(otherDetailDataObj);
            if (cacheotherDetailData == null) {
                cacheotherDetailData = OtherDetailDataRealmProxy.insert(realm, otherDetailDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.otherDetailDataIndex, rowIndex, cacheotherDetailData, false);
        }
        String realmGet$declaration = objectSource.realmGet$declaration();
        if (realmGet$declaration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.declarationIndex, rowIndex, realmGet$declaration, false);
        }
        // Returns the index of the row created for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert, where the table, native pointer and column info are fetched once for
     * all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AllDetailData.class);
        long tableNativePtr = table.getNativePtr();
        AllDetailDataColumnInfo columnInfo = (AllDetailDataColumnInfo) realm.getSchema().getColumnInfo(AllDetailData.class);
        while (objects.hasNext()) {
            AllDetailData object = (AllDetailData) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the iterator,
            // or already inserted as someone's link, is written once.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm has its existing row index cached and
                // gets no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the body matches the single-object insert, except that links are set
                // through table.setLink.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                AllDetailDataRealmProxyInterface objectSource = (AllDetailDataRealmProxyInterface) object;
                String realmGet$resumeId = objectSource.realmGet$resumeId();
                if (realmGet$resumeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, realmGet$resumeId, false);
                }
                String realmGet$resumeName = objectSource.realmGet$resumeName();
                if (realmGet$resumeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, realmGet$resumeName, false);
                }
                String realmGet$objective = objectSource.realmGet$objective();
                if (realmGet$objective != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectiveIndex, rowIndex, realmGet$objective, false);
                }

                PersonalInfoData personalInfoDatasObj = objectSource.realmGet$personalInfoDatas();
                if (personalInfoDatasObj != null) {
                    Long cachepersonalInfoDatas = cache.get(personalInfoDatasObj);
                    if (cachepersonalInfoDatas == null) {
                        cachepersonalInfoDatas = PersonalInfoDataRealmProxy.insert(realm, personalInfoDatasObj, cache);
                    }
                    table.setLink(columnInfo.personalInfoDatasIndex, rowIndex, cachepersonalInfoDatas, false);
                }

                RealmList<EducationData> educationDatasList = objectSource.realmGet$educationDatas();
                if (educationDatasList != null) {
                    OsList educationDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationDatasIndex);
                    for (EducationData educationDatasItem : educationDatasList) {
                        Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                        if (cacheItemIndexeducationDatas == null) {
                            cacheItemIndexeducationDatas = EducationDataRealmProxy.insert(realm, educationDatasItem, cache);
                        }
                        educationDatasOsList.addRow(cacheItemIndexeducationDatas);
                    }
                }

                RealmList<WorkExperienceData> workExperienceDatasList = objectSource.realmGet$workExperienceDatas();
                if (workExperienceDatasList != null) {
                    OsList workExperienceDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workExperienceDatasIndex);
                    for (WorkExperienceData workExperienceDatasItem : workExperienceDatasList) {
                        Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                        if (cacheItemIndexworkExperienceDatas == null) {
                            cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insert(realm, workExperienceDatasItem, cache);
                        }
                        workExperienceDatasOsList.addRow(cacheItemIndexworkExperienceDatas);
                    }
                }

                RealmList<ProjectDetailData> projectDetailDatasList = objectSource.realmGet$projectDetailDatas();
                if (projectDetailDatasList != null) {
                    OsList projectDetailDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectDetailDatasIndex);
                    for (ProjectDetailData projectDetailDatasItem : projectDetailDatasList) {
                        Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                        if (cacheItemIndexprojectDetailDatas == null) {
                            cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insert(realm, projectDetailDatasItem, cache);
                        }
                        projectDetailDatasOsList.addRow(cacheItemIndexprojectDetailDatas);
                    }
                }

                RealmList<ReferencesData> referencesDatasList = objectSource.realmGet$referencesDatas();
                if (referencesDatasList != null) {
                    OsList referencesDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referencesDatasIndex);
                    for (ReferencesData referencesDatasItem : referencesDatasList) {
                        Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                        if (cacheItemIndexreferencesDatas == null) {
                            cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insert(realm, referencesDatasItem, cache);
                        }
                        referencesDatasOsList.addRow(cacheItemIndexreferencesDatas);
                    }
                }

                OtherDetailData otherDetailDataObj = objectSource.realmGet$otherDetailData();
                if (otherDetailDataObj != null) {
                    Long cacheotherDetailData = cache.get(otherDetailDataObj);
                    if (cacheotherDetailData == null) {
                        cacheotherDetailData = OtherDetailDataRealmProxy.insert(realm, otherDetailDataObj, cache);
                    }
                    table.setLink(columnInfo.otherDetailDataIndex, rowIndex, cacheotherDetailData, false);
                }
                String realmGet$declaration = objectSource.realmGet$declaration();
                if (realmGet$declaration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.declarationIndex, rowIndex, realmGet$declaration, false);
                }
            }
        }
    }

    /**
     * Like insert, but it writes every column, storing nulls and clearing links instead of leaving
     * cells untouched. Children go through insertOrUpdate, yet this object still gets a new row
     * unless it is already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, AllDetailData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AllDetailData.class);
        long tableNativePtr = table.getNativePtr();
        AllDetailDataColumnInfo columnInfo = (AllDetailDataColumnInfo) realm.getSchema().getColumnInfo(AllDetailData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        AllDetailDataRealmProxyInterface objectSource = (AllDetailDataRealmProxyInterface) object;
        String realmGet$resumeId = objectSource.realmGet$resumeId();
        if (realmGet$resumeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, realmGet$resumeId, false);
        } else {
            // A null string is stored as an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, false);
        }
        String realmGet$resumeName = objectSource.realmGet$resumeName();
        if (realmGet$resumeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, realmGet$resumeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, false);
        }
        String realmGet$objective = objectSource.realmGet$objective();
        if (realmGet$objective != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectiveIndex, rowIndex, realmGet$objective, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectiveIndex, rowIndex, false);
        }

        PersonalInfoData personalInfoDatasObj = objectSource.realmGet$personalInfoDatas();
        if (personalInfoDatasObj != null) {
            Long cachepersonalInfoDatas = cache.get(personalInfoDatasObj);
            if (cachepersonalInfoDatas == null) {
                cachepersonalInfoDatas = PersonalInfoDataRealmProxy.insertOrUpdate(realm, personalInfoDatasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personalInfoDatasIndex, rowIndex, cachepersonalInfoDatas, false);
        } else {
            // A null link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personalInfoDatasIndex, rowIndex);
        }

        // The OsList is opened on the row created above, and its current size decides which branch
        // runs.
        OsList educationDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationDatasIndex);
        RealmList<EducationData> educationDatasList = objectSource.realmGet$educationDatas();
        // Example: on the new row the stored list is empty, so only an empty source list takes the
        // equal-length branch, where the loop runs zero times. A two-item source clears the list
        // and appends two indexes.
        if (educationDatasList != null && educationDatasList.size() == educationDatasOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = educationDatasList.size();
            for (int i = 0; i < objects; i++) {
                EducationData educationDatasItem = educationDatasList.get(i);
                Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                if (cacheItemIndexeducationDatas == null) {
                    cacheItemIndexeducationDatas = EducationDataRealmProxy.insertOrUpdate(realm, educationDatasItem, cache);
                }
                educationDatasOsList.setRow(i, cacheItemIndexeducationDatas);
            }
        } else {
            // Runs for a null source as well, which leaves the list empty.
            educationDatasOsList.removeAll();
            if (educationDatasList != null) {
                for (EducationData educationDatasItem : educationDatasList) {
                    Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                    if (cacheItemIndexeducationDatas == null) {
                        cacheItemIndexeducationDatas = EducationDataRealmProxy.insertOrUpdate(realm, educationDatasItem, cache);
                    }
                    educationDatasOsList.addRow(cacheItemIndexeducationDatas);
                }
            }
        }

        OsList workExperienceDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workExperienceDatasIndex);
        RealmList<WorkExperienceData> workExperienceDatasList = objectSource.realmGet$workExperienceDatas();
        if (workExperienceDatasList != null && workExperienceDatasList.size() == workExperienceDatasOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = workExperienceDatasList.size();
            for (int i = 0; i < objects; i++) {
                WorkExperienceData workExperienceDatasItem = workExperienceDatasList.get(i);
                Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                if (cacheItemIndexworkExperienceDatas == null) {
                    cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insertOrUpdate(realm, workExperienceDatasItem, cache);
                }
                workExperienceDatasOsList.setRow(i, cacheItemIndexworkExperienceDatas);
            }
        } else {
            workExperienceDatasOsList.removeAll();
            if (workExperienceDatasList != null) {
                for (WorkExperienceData workExperienceDatasItem : workExperienceDatasList) {
                    Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                    if (cacheItemIndexworkExperienceDatas == null) {
                        cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insertOrUpdate(realm, workExperienceDatasItem, cache);
                    }
                    workExperienceDatasOsList.addRow(cacheItemIndexworkExperienceDatas);
                }
            }
        }

        OsList projectDetailDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectDetailDatasIndex);
        RealmList<ProjectDetailData> projectDetailDatasList = objectSource.realmGet$projectDetailDatas();
        if (projectDetailDatasList != null && projectDetailDatasList.size() == projectDetailDatasOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = projectDetailDatasList.size();
            for (int i = 0; i < objects; i++) {
                ProjectDetailData projectDetailDatasItem = projectDetailDatasList.get(i);
                Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                if (cacheItemIndexprojectDetailDatas == null) {
                    cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insertOrUpdate(realm, projectDetailDatasItem, cache);
                }
                projectDetailDatasOsList.setRow(i, cacheItemIndexprojectDetailDatas);
            }
        } else {
            projectDetailDatasOsList.removeAll();
            if (projectDetailDatasList != null) {
                for (ProjectDetailData projectDetailDatasItem : projectDetailDatasList) {
                    Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                    if (cacheItemIndexprojectDetailDatas == null) {
                        cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insertOrUpdate(realm, projectDetailDatasItem, cache);
                    }
                    projectDetailDatasOsList.addRow(cacheItemIndexprojectDetailDatas);
                }
            }
        }

        OsList referencesDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referencesDatasIndex);
        RealmList<ReferencesData> referencesDatasList = objectSource.realmGet$referencesDatas();
        if (referencesDatasList != null && referencesDatasList.size() == referencesDatasOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = referencesDatasList.size();
            for (int i = 0; i < objects; i++) {
                ReferencesData referencesDatasItem = referencesDatasList.get(i);
                Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                if (cacheItemIndexreferencesDatas == null) {
                    cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insertOrUpdate(realm, referencesDatasItem, cache);
                }
                referencesDatasOsList.setRow(i, cacheItemIndexreferencesDatas);
            }
        } else {
            referencesDatasOsList.removeAll();
            if (referencesDatasList != null) {
                for (ReferencesData referencesDatasItem : referencesDatasList) {
                    Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                    if (cacheItemIndexreferencesDatas == null) {
                        cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insertOrUpdate(realm, referencesDatasItem, cache);
                    }
                    referencesDatasOsList.addRow(cacheItemIndexreferencesDatas);
                }
            }
        }

        OtherDetailData otherDetailDataObj = objectSource.realmGet$otherDetailData();
        if (otherDetailDataObj != null) {
            Long cacheotherDetailData = cache.get(otherDetailDataObj);
            if (cacheotherDetailData == null) {
                cacheotherDetailData = OtherDetailDataRealmProxy.insertOrUpdate(realm, otherDetailDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.otherDetailDataIndex, rowIndex, cacheotherDetailData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.otherDetailDataIndex, rowIndex);
        }
        String realmGet$declaration = objectSource.realmGet$declaration();
        if (realmGet$declaration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.declarationIndex, rowIndex, realmGet$declaration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.declarationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The per-list counters are named objectsCount because objects
     * already names the iterator parameter.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AllDetailData.class);
        long tableNativePtr = table.getNativePtr();
        AllDetailDataColumnInfo columnInfo = (AllDetailDataColumnInfo) realm.getSchema().getColumnInfo(AllDetailData.class);
        while (objects.hasNext()) {
            AllDetailData object = (AllDetailData) objects.next();
            // Same skip rules as the batch insert: cached objects are ignored, and objects already
            // in this Realm only have their row index cached.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                AllDetailDataRealmProxyInterface objectSource = (AllDetailDataRealmProxyInterface) object;
                String realmGet$resumeId = objectSource.realmGet$resumeId();
                if (realmGet$resumeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, realmGet$resumeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resumeIdIndex, rowIndex, false);
                }
                String realmGet$resumeName = objectSource.realmGet$resumeName();
                if (realmGet$resumeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, realmGet$resumeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resumeNameIndex, rowIndex, false);
                }
                String realmGet$objective = objectSource.realmGet$objective();
                if (realmGet$objective != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectiveIndex, rowIndex, realmGet$objective, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectiveIndex, rowIndex, false);
                }

                PersonalInfoData personalInfoDatasObj = objectSource.realmGet$personalInfoDatas();
                if (personalInfoDatasObj != null) {
                    Long cachepersonalInfoDatas = cache.get(personalInfoDatasObj);
                    if (cachepersonalInfoDatas == null) {
                        cachepersonalInfoDatas = PersonalInfoDataRealmProxy.insertOrUpdate(realm, personalInfoDatasObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personalInfoDatasIndex, rowIndex, cachepersonalInfoDatas, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personalInfoDatasIndex, rowIndex);
                }

                // Each list goes through the same size comparison as the single-object
                // insertOrUpdate, against the row just created.
                OsList educationDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationDatasIndex);
                RealmList<EducationData> educationDatasList = objectSource.realmGet$educationDatas();
                if (educationDatasList != null && educationDatasList.size() == educationDatasOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = educationDatasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        EducationData educationDatasItem = educationDatasList.get(i);
                        Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                        if (cacheItemIndexeducationDatas == null) {
                            cacheItemIndexeducationDatas = EducationDataRealmProxy.insertOrUpdate(realm, educationDatasItem, cache);
                        }
                        educationDatasOsList.setRow(i, cacheItemIndexeducationDatas);
                    }
                } else {
                    educationDatasOsList.removeAll();
                    if (educationDatasList != null) {
                        for (EducationData educationDatasItem : educationDatasList) {
                            Long cacheItemIndexeducationDatas = cache.get(educationDatasItem);
                            if (cacheItemIndexeducationDatas == null) {
                                cacheItemIndexeducationDatas = EducationDataRealmProxy.insertOrUpdate(realm, educationDatasItem, cache);
                            }
                            educationDatasOsList.addRow(cacheItemIndexeducationDatas);
                        }
                    }
                }

                OsList workExperienceDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workExperienceDatasIndex);
                RealmList<WorkExperienceData> workExperienceDatasList = objectSource.realmGet$workExperienceDatas();
                if (workExperienceDatasList != null && workExperienceDatasList.size() == workExperienceDatasOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = workExperienceDatasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkExperienceData workExperienceDatasItem = workExperienceDatasList.get(i);
                        Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                        if (cacheItemIndexworkExperienceDatas == null) {
                            cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insertOrUpdate(realm, workExperienceDatasItem, cache);
                        }
                        workExperienceDatasOsList.setRow(i, cacheItemIndexworkExperienceDatas);
                    }
                } else {
                    workExperienceDatasOsList.removeAll();
                    if (workExperienceDatasList != null) {
                        for (WorkExperienceData workExperienceDatasItem : workExperienceDatasList) {
                            Long cacheItemIndexworkExperienceDatas = cache.get(workExperienceDatasItem);
                            if (cacheItemIndexworkExperienceDatas == null) {
                                cacheItemIndexworkExperienceDatas = WorkExperienceDataRealmProxy.insertOrUpdate(realm, workExperienceDatasItem, cache);
                            }
                            workExperienceDatasOsList.addRow(cacheItemIndexworkExperienceDatas);
                        }
                    }
                }

                OsList projectDetailDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectDetailDatasIndex);
                RealmList<ProjectDetailData> projectDetailDatasList = objectSource.realmGet$projectDetailDatas();
                if (projectDetailDatasList != null && projectDetailDatasList.size() == projectDetailDatasOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = projectDetailDatasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProjectDetailData projectDetailDatasItem = projectDetailDatasList.get(i);
                        Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                        if (cacheItemIndexprojectDetailDatas == null) {
                            cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insertOrUpdate(realm, projectDetailDatasItem, cache);
                        }
                        projectDetailDatasOsList.setRow(i, cacheItemIndexprojectDetailDatas);
                    }
                } else {
                    projectDetailDatasOsList.removeAll();
                    if (projectDetailDatasList != null) {
                        for (ProjectDetailData projectDetailDatasItem : projectDetailDatasList) {
                            Long cacheItemIndexprojectDetailDatas = cache.get(projectDetailDatasItem);
                            if (cacheItemIndexprojectDetailDatas == null) {
                                cacheItemIndexprojectDetailDatas = ProjectDetailDataRealmProxy.insertOrUpdate(realm, projectDetailDatasItem, cache);
                            }
                            projectDetailDatasOsList.addRow(cacheItemIndexprojectDetailDatas);
                        }
                    }
                }

                OsList referencesDatasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referencesDatasIndex);
                RealmList<ReferencesData> referencesDatasList = objectSource.realmGet$referencesDatas();
                if (referencesDatasList != null && referencesDatasList.size() == referencesDatasOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = referencesDatasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ReferencesData referencesDatasItem = referencesDatasList.get(i);
                        Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                        if (cacheItemIndexreferencesDatas == null) {
                            cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insertOrUpdate(realm, referencesDatasItem, cache);
                        }
                        referencesDatasOsList.setRow(i, cacheItemIndexreferencesDatas);
                    }
                } else {
                    referencesDatasOsList.removeAll();
                    if (referencesDatasList != null) {
                        for (ReferencesData referencesDatasItem : referencesDatasList) {
                            Long cacheItemIndexreferencesDatas = cache.get(referencesDatasItem);
                            if (cacheItemIndexreferencesDatas == null) {
                                cacheItemIndexreferencesDatas = ReferencesDataRealmProxy.insertOrUpdate(realm, referencesDatasItem, cache);
                            }
                            referencesDatasOsList.addRow(cacheItemIndexreferencesDatas);
                        }
                    }
                }

                OtherDetailData otherDetailDataObj = objectSource.realmGet$otherDetailData();
                if (otherDetailDataObj != null) {
                    Long cacheotherDetailData = cache.get(otherDetailDataObj);
                    if (cacheotherDetailData == null) {
                        cacheotherDetailData = OtherDetailDataRealmProxy.insertOrUpdate(realm, otherDetailDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.otherDetailDataIndex, rowIndex, cacheotherDetailData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.otherDetailDataIndex, rowIndex);
                }
                String realmGet$declaration = objectSource.realmGet$declaration();
                if (realmGet$declaration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.declarationIndex, rowIndex, realmGet$declaration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.declarationIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. Objects
     * already copied are shared through the cache, which also records the shallowest depth at
     * which each was reached.
     */
    public static AllDetailData createDetachedCopy(AllDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 and its direct children at depth 1 are
        // copied, but a child's own links, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllDetailData unmanagedObject;
        // The first visit creates the unmanaged object and caches it with the current depth before
        // any field is copied, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new AllDetailData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy already
                // reaches at least as deep and is returned unchanged.
                return (AllDetailData)cachedObject.object;
            }
            unmanagedObject = (AllDetailData)cachedObject.object;
            // Reached earlier at a deeper level: the same instance is refilled from the current,
            // shallower depth so its links can be followed further. Example: first met at depth 3
            // with maxDepth 3, its lists were null; met again at depth 1, it gets real lists.
            cachedObject.minDepth = currentDepth;
        }
        AllDetailDataRealmProxyInterface unmanagedCopy = (AllDetailDataRealmProxyInterface) unmanagedObject;
        AllDetailDataRealmProxyInterface realmSource = (AllDetailDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$resumeId(realmSource.realmGet$resumeId());
        unmanagedCopy.realmSet$resumeName(realmSource.realmGet$resumeName());
        unmanagedCopy.realmSet$objective(realmSource.realmGet$objective());

        // Deep copy of personalInfoDatas
        unmanagedCopy.realmSet$personalInfoDatas(PersonalInfoDataRealmProxy.createDetachedCopy(realmSource.realmGet$personalInfoDatas(), currentDepth + 1, maxDepth, cache));

        // Deep copy of educationDatas
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, since its items
            // would lie beyond maxDepth.
            unmanagedCopy.realmSet$educationDatas(null);
        } else {
            // The new list is attached before it is filled. Items are copied at depth + 1, so an
            // item past the limit would be added as null, and items shared with other lists come
            // from the cache.
            RealmList<EducationData> managededucationDatasList = realmSource.realmGet$educationDatas();
            RealmList<EducationData> unmanagededucationDatasList = new RealmList<EducationData>();
            unmanagedCopy.realmSet$educationDatas(unmanagededucationDatasList);
            int nextDepth = currentDepth + 1;
            int size = managededucationDatasList.size();
            for (int i = 0; i < size; i++) {
                EducationData item = EducationDataRealmProxy.createDetachedCopy(managededucationDatasList.get(i), nextDepth, maxDepth, cache);
                unmanagededucationDatasList.add(item);
            }
        }

        // Deep copy of workExperienceDatas
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$workExperienceDatas(null);
        } else {
            RealmList<WorkExperienceData> managedworkExperienceDatasList = realmSource.realmGet$workExperienceDatas();
            RealmList<WorkExperienceData> unmanagedworkExperienceDatasList = new RealmList<WorkExperienceData>();
            unmanagedCopy.realmSet$workExperienceDatas(unmanagedworkExperienceDatasList);
            int nextDepth = currentDepth + 1;
            int size = managedworkExperienceDatasList.size();
            for (int i = 0; i < size; i++) {
                WorkExperienceData item = WorkExperienceDataRealmProxy.createDetachedCopy(managedworkExperienceDatasList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkExperienceDatasList.add(item);
            }
        }

        // Deep copy of projectDetailDatas
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$projectDetailDatas(null);
        } else {
            RealmList<ProjectDetailData> managedprojectDetailDatasList = realmSource.realmGet$projectDetailDatas();
            RealmList<ProjectDetailData> unmanagedprojectDetailDatasList = new RealmList<ProjectDetailData>();
            unmanagedCopy.realmSet$projectDetailDatas(unmanagedprojectDetailDatasList);
            int nextDepth = currentDepth + 1;
            int size = managedprojectDetailDatasList.size();
            for (int i = 0; i < size; i++) {
                ProjectDetailData item = ProjectDetailDataRealmProxy.createDetachedCopy(managedprojectDetailDatasList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectDetailDatasList.add(item);
            }
        }

        // Deep copy of referencesDatas
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$referencesDatas(null);
        } else {
            RealmList<ReferencesData> managedreferencesDatasList = realmSource.realmGet$referencesDatas();
            RealmList<ReferencesData> unmanagedreferencesDatasList = new RealmList<ReferencesData>();
            unmanagedCopy.realmSet$referencesDatas(unmanagedreferencesDatasList);
            int nextDepth = currentDepth + 1;
            int size = managedreferencesDatasList.size();
            for (int i = 0; i < size; i++) {
                ReferencesData item = ReferencesDataRealmProxy.createDetachedCopy(managedreferencesDatasList.get(i), nextDepth, maxDepth, cache);
                unmanagedreferencesDatasList.add(item);
            }
        }

        // Deep copy of otherDetailData
        unmanagedCopy.realmSet$otherDetailData(OtherDetailDataRealmProxy.createDetachedCopy(realmSource.realmGet$otherDetailData(), currentDepth + 1, maxDepth, cache));
        // Returns the filled unmanaged object; with maxDepth 0 only its four strings are set, and
        // the links and lists are null.
        unmanagedCopy.realmSet$declaration(realmSource.realmGet$declaration());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives the fixed text "Invalid object" without reading
        // any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings are shown by value, single links only as their type name or null, and lists by
        // size. For example: AllDetailData =
        // proxy[{resumeId:r1},...,{educationDatas:RealmList<EducationData>[2]},...].
        StringBuilder stringBuilder = new StringBuilder("AllDetailData = proxy[");
        stringBuilder.append("{resumeId:");
        stringBuilder.append(realmGet$resumeId() != null ? realmGet$resumeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resumeName:");
        stringBuilder.append(realmGet$resumeName() != null ? realmGet$resumeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objective:");
        stringBuilder.append(realmGet$objective() != null ? realmGet$objective() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalInfoDatas:");
        // Only null versus non-null is shown for the link, so the linked object is fetched but not
        // printed.
        stringBuilder.append(realmGet$personalInfoDatas() != null ? "PersonalInfoData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{educationDatas:");
        // Reading the size goes through the caching getter, so printing also builds the list
        // wrapper on first use.
        stringBuilder.append("RealmList<EducationData>[").append(realmGet$educationDatas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workExperienceDatas:");
        stringBuilder.append("RealmList<WorkExperienceData>[").append(realmGet$workExperienceDatas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectDetailDatas:");
        stringBuilder.append("RealmList<ProjectDetailData>[").append(realmGet$projectDetailDatas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencesDatas:");
        stringBuilder.append("RealmList<ReferencesData>[").append(realmGet$referencesDatas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherDetailData:");
        stringBuilder.append(realmGet$otherDetailData() != null ? "OtherDetailData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declaration:");
        stringBuilder.append(realmGet$declaration() != null ? realmGet$declaration() : "null");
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
        // The hash mixes the Realm path, table name and row index with the usual 17 and 31 scheme,
        // using the same three values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR of its high and low halves; an index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so a proxy never equals a plain unmanaged
        // AllDetailData.
        if (o == null || getClass() != o.getClass()) return false;
        AllDetailDataRealmProxy aAllDetailData = (AllDetailDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAllDetailData.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handling, so two null paths count as equal and a single
        // null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAllDetailData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances over the same row of the same table and Realm are equal.
        if (proxyState.getRow$realm().getIndex() != aAllDetailData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
