/*
 * Realm model for one education entry of a resume, holding degree, university, college, passing
 * year, percentage, pursuing status and grade status, all as strings. The six-argument constructor
 * fills every field except gradeStatus, which stays null until setGradeStatus is called.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

public class EducationData extends RealmObject {
    private String degreeName;
    private String universityName;
    private String collageName;
    /**
     * Passing year and percentage are kept as text, so no numeric range or format is checked here.
     */
    private String year_Of_Passing;
    private String percentage;
    private String persuStatus;
    private String gradeStatus;

   public String getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(String gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    /**
     * No-argument constructor needed by Realm to create instances; it leaves every field null.
     */
    public EducationData() {

    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public String getCollageName() {
        return collageName;
    }

    public void setCollageName(String collageName) {
        this.collageName = collageName;
    }

    public String getYear_Of_Passing() {
        return year_Of_Passing;
    }

    public void setYear_Of_Passing(String year_Of_Passing) {
        this.year_Of_Passing = year_Of_Passing;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPersuStatus() {
        return persuStatus;
    }

    public void setPersuStatus(String persuStatus) {
        this.persuStatus = persuStatus;
    }

    public EducationData(String degreeName, String universityName, String collageName, String year_Of_Passing, String percentage, String persuStatus) {
        this.degreeName = degreeName;
        this.universityName = universityName;
        this.collageName = collageName;
        this.year_Of_Passing = year_Of_Passing;
        this.percentage = percentage;
        this.persuStatus = persuStatus;
    }
}
