/*
 * Realm model for one reference entry, held in the resume's reference list;
 * RealmController.setAndUpdateRefData writes all five fields at once, and copyResume copies them
 * into a new record.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

/**
 * Realm record for one reference; every field is stored as free text.
 */
public class ReferencesData extends RealmObject {
    /**
     * Fields start null when Realm creates the record; setAndUpdateRefData then sets all five from
     * the caller's values.
     */
    private String refName;
    private String refCompanyName;
    private String refDesignation;
    private String refEmailId;
    private String refContactNo;

    /**
     * Realm needs this public no-argument constructor.
     */
    public ReferencesData() {

    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefCompanyName() {
        return refCompanyName;
    }

    public void setRefCompanyName(String refCompanyName) {
        this.refCompanyName = refCompanyName;
    }

    public String getRefDesignation() {
        return refDesignation;
    }

    public void setRefDesignation(String refDesignation) {
        this.refDesignation = refDesignation;
    }

    public String getRefEmailId() {
        return refEmailId;
    }

    public void setRefEmailId(String refEmailId) {
        this.refEmailId = refEmailId;
    }

    public String getRefContactNo() {
        return refContactNo;
    }

    public void setRefContactNo(String refContactNo) {
        this.refContactNo = refContactNo;
    }
}
