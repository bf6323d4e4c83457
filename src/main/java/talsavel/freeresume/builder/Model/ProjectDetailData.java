/*
 * Realm model for one project entry, kept in the resume's project list.
 * RealmController.setAndUpdateProjectData sets all six fields on each add or edit.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

/**
 * Realm record for one project entry; the duration and team size are stored as free text.
 */
public class ProjectDetailData extends RealmObject {
    private String projectTitle;
    private String projectDetails;
    private String role;
    /**
     * The field names, including the duartion spelling, are the stored column names; renaming one
     * changes the schema and needs a Realm migration.
     */
    private String duartionFrom;
    private String duartionTo;
    private String teamSize;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public ProjectDetailData() {

    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getProjectDetails() {
        return projectDetails;
    }

    public void setProjectDetails(String projectDetails) {
        this.projectDetails = projectDetails;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getDuartionFrom() {
        return duartionFrom;
    }

    public void setDuartionFrom(String duartionFrom) {
        this.duartionFrom = duartionFrom;
    }

    public String getDuartionTo() {
        return duartionTo;
    }

    public void setDuartionTo(String duartionTo) {
        this.duartionTo = duartionTo;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }
}
