/*
 * Realm model for one resume's personal details: ten text fields plus the photo bytes.
 * RealmController creates it empty the first time it is read and copies it field by field when a
 * resume is duplicated. Once stored it is a managed Realm object, so setter calls on it must run
 * inside a Realm transaction.
 */
package talsavel.freeresume.builder.Model;

import io.realm.RealmObject;

/**
 * Realm record for the personal details of one resume; every field except the photo is stored as
 * free text.
 */
public class PersonalInfoData extends RealmObject {
    /**
     * Every field is null on a new record until the user saves a value into it.
     */
    private String name;
    private String designation;
    private String emailID;
    private String contactNo;
    /**
     * A field added to this class must also be copied in RealmController.copyResume, or duplicated
     * resumes will leave it empty.
     */
    private String address;
    /**
     * gender and maritalStatus hold the labels of the checked radio buttons.
     */
    private String gender;
    private String dateOfBirth;
    private String maritalStatus;
    private String language;
    private String nationality;
    /**
     * The cropped profile photo as JPEG bytes; null while no photo was chosen.
     */
    private byte[] profilePic;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public PersonalInfoData() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public byte[] getProfilePic() {
        return profilePic;
    }

    /**
     * The array is stored as given; passing null removes the photo.
     */
    public void setProfilePic(byte[] profilePic) {
        this.profilePic = profilePic;
    }
}
