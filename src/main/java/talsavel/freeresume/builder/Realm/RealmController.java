/*
 * Wraps one Realm instance and keeps every read and write of the stored resumes in one place.
 * Callers get a controller from with(), read a section by resume id and write it back through the
 * matching set or setAndUpdate method, which then refreshes the caller's adapter. Most write
 * methods open and commit their own transaction; setPersonalData and getOtherDetailData instead
 * work inside a transaction the caller already began. Objects returned here are live Realm records
 * tied to this instance's thread, so any change to their fields must happen inside a transaction.
 */
package talsavel.freeresume.builder.Realm;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Model.ProjectDetailData;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.Model.WorkExperienceData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * All reads and writes of the stored resumes go through here; every resume is looked up by its
 * resumeId.
 */
public class RealmController {

    /**
     * Holds the controller built by the latest with() call; each call replaces it.
     */
    private static RealmController instance;
    /**
     * The default Realm opened on the thread that built this controller; Realm instances are
     * confined to their thread, so the controller must be used on that thread only.
     */
    private final Realm realm;

    /**
     * Opens the default Realm, so the configuration must already be set by the time this runs.
     */
    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    /**
     * A new controller is built on every call, so it always holds the current default Realm.
     */
    public static RealmController with(Fragment fragment) {
        instance = new RealmController(fragment.getActivity().getApplication());
        return instance;
    }

    public static RealmController with(Activity activity) {
        instance = new RealmController(activity.getApplication());
        return instance;
    }

    /**
     * Callers use this to begin the transaction that setPersonalData and getOtherDetailData expect
     * to find open.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Returns every resume in the order they were added, as a new list the caller may change.
     */
    public ArrayList<AllDetailData> getAllResume() {
        // The copy is a plain list, so adding or removing entries in it changes nothing stored;
        // its elements are still live records.
        return new ArrayList<>(realm.where(AllDetailData.class).findAll());
    }

    /**
     * Saves a new resume and appends it to list. When source is not null the new resume gets a
     * copy of all of source's sections.
     */
    public void addResume(String id, String name, ArrayList<AllDetailData> list, AllDetailData source) {
        // The new record, its id and name, and any copied sections are all written in this one
        // transaction and committed together.
        realm.beginTransaction();
        AllDetailData allDetailData = realm.createObject(AllDetailData.class);
        allDetailData.setResumeId(id);
        allDetailData.setResumeName(name);
        if (source != null) {
            copyResume(source, allDetailData);
        }
        realm.commitTransaction();
        // The managed record is appended after the commit, so the caller's list shows it at the
        // end; for example, a list of 3 gets it at index 3.
        list.add(allDetailData);
    }

    /**
     * Copies every section into new records, so the copy can be edited on its own. Must run
     * inside a transaction.
     */
    private void copyResume(AllDetailData source, AllDetailData target) {
        target.setObjective(source.getObjective());
        target.setDeclaration(source.getDeclaration());

        // A missing personal record stays missing on the copy instead of becoming an empty one.
        PersonalInfoData personal = source.getPersonalInfoDatas();
        if (personal != null) {
            // Fields are copied one by one, so a field added to PersonalInfoData must be added
            // here too.
            PersonalInfoData personalCopy = realm.createObject(PersonalInfoData.class);
            personalCopy.setName(personal.getName());
            personalCopy.setDesignation(personal.getDesignation());
            personalCopy.setEmailID(personal.getEmailID());
            personalCopy.setContactNo(personal.getContactNo());
            personalCopy.setAddress(personal.getAddress());
            personalCopy.setGender(personal.getGender());
            personalCopy.setDateOfBirth(personal.getDateOfBirth());
            personalCopy.setMaritalStatus(personal.getMaritalStatus());
            personalCopy.setLanguage(personal.getLanguage());
            personalCopy.setNationality(personal.getNationality());
            personalCopy.setProfilePic(personal.getProfilePic());
            target.setPersonalInfoDatas(personalCopy);
        }

        // Entries are created in the source's order, so position n in the copy holds the copy of
        // position n in the source.
        for (EducationData education : source.getEducationDatas()) {
            EducationData educationCopy = realm.createObject(EducationData.class);
            educationCopy.setDegreeName(education.getDegreeName());
            educationCopy.setUniversityName(education.getUniversityName());
            educationCopy.setCollageName(education.getCollageName());
            educationCopy.setYear_Of_Passing(education.getYear_Of_Passing());
            educationCopy.setPercentage(education.getPercentage());
            educationCopy.setPersuStatus(education.getPersuStatus());
            educationCopy.setGradeStatus(education.getGradeStatus());
            target.getEducationDatas().add(educationCopy);
        }

        for (WorkExperienceData work : source.getWorkExperienceDatas()) {
            WorkExperienceData workCopy = realm.createObject(WorkExperienceData.class);
            workCopy.setCompanyName(work.getCompanyName());
            workCopy.setDesignation(work.getDesignation());
            workCopy.setFromDate(work.getFromDate());
            workCopy.setToDate(work.getToDate());
            workCopy.setJobRole(work.getJobRole());
            workCopy.setJobStatus(work.getJobStatus());
            target.getWorkExperienceDatas().add(workCopy);
        }

        for (ProjectDetailData project : source.getProjectDetailDatas()) {
            ProjectDetailData projectCopy = realm.createObject(ProjectDetailData.class);
            projectCopy.setProjectTitle(project.getProjectTitle());
            projectCopy.setProjectDetails(project.getProjectDetails());
            projectCopy.setRole(project.getRole());
            projectCopy.setDuartionFrom(project.getDuartionFrom());
            projectCopy.setDuartionTo(project.getDuartionTo());
            projectCopy.setTeamSize(project.getTeamSize());
            target.getProjectDetailDatas().add(projectCopy);
        }

        for (ReferencesData reference : source.getReferencesDatas()) {
            ReferencesData referenceCopy = realm.createObject(ReferencesData.class);
            referenceCopy.setRefName(reference.getRefName());
            referenceCopy.setRefCompanyName(reference.getRefCompanyName());
            referenceCopy.setRefDesignation(reference.getRefDesignation());
            referenceCopy.setRefEmailId(reference.getRefEmailId());
            referenceCopy.setRefContactNo(reference.getRefContactNo());
            target.getReferencesDatas().add(referenceCopy);
        }

        OtherDetailData other = source.getOtherDetailData();
        if (other != null) {
            OtherDetailData otherCopy = realm.createObject(OtherDetailData.class);
            // The copy's own lists get the source's entries added to them, so the two resumes do
            // not share one list.
            otherCopy.getSkill().addAll(other.getSkill());
            otherCopy.setKnownlanguage(other.getKnownlanguage());
            otherCopy.getAreaOfInterest().addAll(other.getAreaOfInterest());
            otherCopy.getAchievement().addAll(other.getAchievement());
            otherCopy.setHobby(other.getHobby());
            otherCopy.getStrength().addAll(other.getStrength());
            target.setOtherDetailData(otherCopy);
        }
    }

    /**
     * Deletes every resume with this id, not just the first; an unknown id deletes nothing. Runs
     * in its own transaction, so call it with none open.
     */
    public void deleteResumeById(String id) {
        realm.beginTransaction();
        realm.where(AllDetailData.class).equalTo("resumeId", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Returns the resume with this id, or null when there is none.
     */
    public AllDetailData getResumeData(String id) {
        // If several resumes share the id, the first match is used.
        return realm.where(AllDetailData.class).equalTo("resumeId", id).findFirst();
    }

    /**
     * id must belong to a stored resume: getResumeData returns null otherwise, and this call then
     * fails with a NullPointerException. The same holds for every method below that takes an id.
     */
    public String getObjective(String id) {
        return getResumeData(id).getObjective();
    }

    /**
     * The write runs in its own transaction, so this must not be called while one is open on this
     * thread; Realm throws on a nested beginTransaction.
     */
    public void setObjective(String id, String objective) {
        realm.beginTransaction();
        getResumeData(id).setObjective(objective);
        realm.commitTransaction();
    }

    public String getDeclaration(String id) {
        return getResumeData(id).getDeclaration();
    }

    public void setDeclaration(String id, String declaration) {
        realm.beginTransaction();
        getResumeData(id).setDeclaration(declaration);
        realm.commitTransaction();
    }

    /**
     * Returns the resume's personal details, creating an empty record the first time.
     */
    public PersonalInfoData getPersonalData(String id) {
        AllDetailData allDetailData = getResumeData(id);
        // Begins its own transaction only when the record is missing, so calling this inside an
        // open transaction fails on a resume that has no personal record yet.
        if (allDetailData.getPersonalInfoDatas() == null) {
            realm.beginTransaction();
            allDetailData.setPersonalInfoDatas(realm.createObject(PersonalInfoData.class));
            realm.commitTransaction();
        }
        return allDetailData.getPersonalInfoDatas();
    }

    /**
     * Links the record to the resume and commits the transaction the caller already began.
     */
    public void setPersonalData(String id, PersonalInfoData personalInfoData) {
        // The caller begins with getRealm().beginTransaction(), edits the record, then calls this;
        // the edits and the link are committed together.
        getResumeData(id).setPersonalInfoDatas(personalInfoData);
        realm.commitTransaction();
    }

    /**
     * Returns the resume's other details, creating an empty record the first time. Runs inside
     * the caller's transaction.
     */
    public OtherDetailData getOtherDetailData(String id) {
        AllDetailData allDetailData = getResumeData(id);
        if (allDetailData.getOtherDetailData() == null) {
            // createObject needs an open transaction, which is why the caller must begin one
            // first; when the record already exists nothing is written here.
            OtherDetailData otherDetailData = realm.createObject(OtherDetailData.class);
            // Empty strings rather than null, because readers split these on commas.
            otherDetailData.setKnownlanguage("");
            otherDetailData.setHobby("");
            allDetailData.setOtherDetailData(otherDetailData);
        }
        return allDetailData.getOtherDetailData();
    }

    /**
     * Opens its own transaction, so call it with none open; the given record replaces whatever the
     * resume linked before.
     */
    public void setOtherDetail(String id, OtherDetailData otherDetailData) {
        realm.beginTransaction();
        getResumeData(id).setOtherDetailData(otherDetailData);
        realm.commitTransaction();
    }

    /**
     * Returns the resume's live list, which reflects later adds and removals made through this
     * controller.
     */
    public RealmList<EducationData> getEducationData(String id) {
        return getResumeData(id).getEducationDatas();
    }

    /**
     * position is zero-based; an index outside the list makes get throw.
     */
    public EducationData getEducationDataById(String id, int position) {
        return getEducationData(id).get(position);
    }

    /**
     * Adds a new education entry, or when isEdit is true overwrites the one at position, then
     * refreshes the adapter. list is not read; the resume's own list is written.
     */
    public void setAndUpdateEducationData(RecyclerView.Adapter adapter, RealmList<EducationData> list, boolean isEdit, int position, String id, String degreeName, String universityName, String collageName, String year_Of_Passing, String percentage, String persuStatus, String gradeStatus) {
        realm.beginTransaction();
        // On edit the existing entry is changed in place, so it keeps its position; on add a fresh
        // record is created and position is not used.
        EducationData educationData = isEdit ? getEducationDataById(id, position)
                : realm.createObject(EducationData.class);
        educationData.setDegreeName(degreeName);
        educationData.setUniversityName(universityName);
        educationData.setCollageName(collageName);
        educationData.setYear_Of_Passing(year_Of_Passing);
        educationData.setPercentage(percentage);
        educationData.setPersuStatus(persuStatus);
        educationData.setGradeStatus(gradeStatus);
        // Only new entries are appended: with 2 entries, an add lands at index 2, while an edit of
        // position 1 leaves the size at 2.
        if (!isEdit) {
            getEducationData(id).add(educationData);
        }
        realm.commitTransaction();
        // Called after the commit, so the adapter redraws from the written data.
        adapter.notifyDataSetChanged();
    }

    public void deleteEducationDataById(RecyclerView.Adapter adapter, String id, int position) {
        realm.beginTransaction();
        // Removing shifts later entries down by one: removing position 1 of 3 moves the old
        // position 2 to position 1.
        getEducationData(id).remove(position);
        realm.commitTransaction();
        // notifyItemRemoved updates only that row and moves the rows after it, matching the shift
        // in the list.
        adapter.notifyItemRemoved(position);
    }

    public RealmList<WorkExperienceData> getWorkExpData(String id) {
        return getResumeData(id).getWorkExperienceDatas();
    }

    public WorkExperienceData getWorkExpDataById(String id, int position) {
        return getWorkExpData(id).get(position);
    }

    /**
     * Adds a new work entry, or when isEdit is true overwrites the one at position, then
     * refreshes the adapter.
     */
    public void setAndUpdateWorkExpData(RecyclerView.Adapter adapter, boolean isEdit, int position, String id, String companyName, String designation, String fromDate, String toDate, String jobRole, String jobStatus) {
        realm.beginTransaction();
        // Same add-or-edit flow as the education entries: edit overwrites position in place, add
        // appends a new record at the end.
        WorkExperienceData workExperienceData = isEdit ? getWorkExpDataById(id, position)
                : realm.createObject(WorkExperienceData.class);
        workExperienceData.setCompanyName(companyName);
        workExperienceData.setDesignation(designation);
        workExperienceData.setFromDate(fromDate);
        workExperienceData.setToDate(toDate);
        workExperienceData.setJobRole(jobRole);
        workExperienceData.setJobStatus(jobStatus);
        if (!isEdit) {
            getWorkExpData(id).add(workExperienceData);
        }
        realm.commitTransaction();
        adapter.notifyDataSetChanged();
    }

    public void deleteWorkExpDataById(RecyclerView.Adapter adapter, String id, int position) {
        realm.beginTransaction();
        // Same shift as the education list: entries after position move down by one.
        getWorkExpData(id).remove(position);
        realm.commitTransaction();
        adapter.notifyItemRemoved(position);
    }

    public RealmList<ProjectDetailData> getProjectData(String id) {
        return getResumeData(id).getProjectDetailDatas();
    }

    public ProjectDetailData getProjectDataById(String id, int position) {
        return getProjectData(id).get(position);
    }

    /**
     * Adds a new project, or when isEdit is true overwrites the one at position, then refreshes
     * the adapter.
     */
    public void setAndUpdateProjectData(RecyclerView.Adapter adapter, boolean isEdit, int position, String id, String projectTitle, String projectDetails, String role, String duartionFrom, String duartionTo, String teamSize) {
        realm.beginTransaction();
        // Edit keeps the project at its position; add appends it, e.g. after 3 projects the new
        // one is at index 3.
        ProjectDetailData projectDetailData = isEdit ? getProjectDataById(id, position)
                : realm.createObject(ProjectDetailData.class);
        projectDetailData.setProjectTitle(projectTitle);
        projectDetailData.setProjectDetails(projectDetails);
        projectDetailData.setRole(role);
        projectDetailData.setDuartionFrom(duartionFrom);
        projectDetailData.setDuartionTo(duartionTo);
        projectDetailData.setTeamSize(teamSize);
        if (!isEdit) {
            getProjectData(id).add(projectDetailData);
        }
        realm.commitTransaction();
        adapter.notifyDataSetChanged();
    }

    public void deleteProjectDataById(RecyclerView.Adapter adapter, String id, int position) {
        realm.beginTransaction();
        // position must be inside the list, or remove throws before the commit runs.
        getProjectData(id).remove(position);
        realm.commitTransaction();
        adapter.notifyItemRemoved(position);
    }

    public RealmList<ReferencesData> getRefData(String id) {
        return getResumeData(id).getReferencesDatas();
    }

    public ReferencesData getRefDataById(String id, int position) {
        return getRefData(id).get(position);
    }

    /**
     * Adds a new reference, or when isEdit is true overwrites the one at position, then refreshes
     * the adapter.
     */
    public void setAndUpdateRefData(RecyclerView.Adapter adapter, boolean isEdit, int position, String id, String refName, String refCompanyName, String refDesignation, String refEmailId, String refContactNo) {
        realm.beginTransaction();
        // Edit overwrites the reference at position; add creates a record and appends it after the
        // existing ones.
        ReferencesData referencesData = isEdit ? getRefDataById(id, position)
                : realm.createObject(ReferencesData.class);
        referencesData.setRefName(refName);
        referencesData.setRefCompanyName(refCompanyName);
        referencesData.setRefDesignation(refDesignation);
        referencesData.setRefEmailId(refEmailId);
        referencesData.setRefContactNo(refContactNo);
        if (!isEdit) {
            getRefData(id).add(referencesData);
        }
        realm.commitTransaction();
        adapter.notifyDataSetChanged();
    }

    public void deleteRefDataById(RecyclerView.Adapter adapter, String id, int position) {
        realm.beginTransaction();
        // Removing position 0 of 2 leaves the former second reference at position 0.
        getRefData(id).remove(position);
        realm.commitTransaction();
        adapter.notifyItemRemoved(position);
    }
}
