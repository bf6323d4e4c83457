/*
 * Realm model for one whole resume: its id and name, the free-text objective and declaration, a
 * single personal-info record and other-details record, and lists of education, work experience,
 * project and reference entries. As a RealmObject its fields are persisted by Realm, and each
 * RealmList links to stored child objects of that type. Plain getters and setters expose every
 * field with no checks or defaults, so any field may be null until it is set.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AllDetailData extends RealmObject {
    /**
     * Identifier by which this resume is looked up; nothing in this class checks that it is
     * unique.
     */
    private String resumeId;
    private String resumeName;
    private String objective;
    private PersonalInfoData personalInfoDatas;
    /**
     * The setters for these four lists replace a list as a whole rather than merging entries into
     * it.
     */
    private RealmList<EducationData> educationDatas;
    private RealmList<WorkExperienceData> workExperienceDatas;
    private RealmList<ProjectDetailData> projectDetailDatas;
    private RealmList<ReferencesData> referencesDatas;
    private String declaration;
    private OtherDetailData otherDetailData;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public PersonalInfoData getPersonalInfoDatas() {
        return personalInfoDatas;
    }

    public void setPersonalInfoDatas(PersonalInfoData personalInfoDatas) {
        this.personalInfoDatas = personalInfoDatas;
    }

    public RealmList<EducationData> getEducationDatas() {
        return educationDatas;
    }

    public void setEducationDatas(RealmList<EducationData> educationDatas) {
        this.educationDatas = educationDatas;
    }

    public RealmList<WorkExperienceData> getWorkExperienceDatas() {
        return workExperienceDatas;
    }

    public void setWorkExperienceDatas(RealmList<WorkExperienceData> workExperienceDatas) {
        this.workExperienceDatas = workExperienceDatas;
    }

    public RealmList<ProjectDetailData> getProjectDetailDatas() {
        return projectDetailDatas;
    }

    public void setProjectDetailDatas(RealmList<ProjectDetailData> projectDetailDatas) {
        this.projectDetailDatas = projectDetailDatas;
    }

    public RealmList<ReferencesData> getReferencesDatas() {
        return referencesDatas;
    }

    public void setReferencesDatas(RealmList<ReferencesData> referencesDatas) {
        this.referencesDatas = referencesDatas;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public OtherDetailData getOtherDetailData() {
        return otherDetailData;
    }

    public void setOtherDetailData(OtherDetailData otherDetailData) {
        this.otherDetailData = otherDetailData;
    }
}
