package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

/**
 * Realm record for one work experience entry; the dates are stored as the picked text.
 */
public class WorkExperienceData extends RealmObject {
    /**
     * Field names are the stored column names; renaming one needs a Realm migration.
     */
    private String companyName;
    private String designation;
    private String fromDate;
    /**
     * Both dates are text, so no ordering between fromDate and toDate is enforced.
     */
    private String toDate;
    private String jobRole;
    /**
     * The label of the checked status radio button (current or previous job).
     */
    private String jobStatus;

    /**
     * Realm needs this no-argument constructor to create instances of the record.
     */
    public WorkExperienceData() {

    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Setters on a managed record must run inside a Realm transaction.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getJobRole() {
        return jobRole;
    }

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }
}
