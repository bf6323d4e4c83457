/*
 * Shows and saves one resume's personal details: name, designation, contact number, address,
 * email, nationality, date of birth, languages, gender, marital status and a profile photo.
 * onActivityCreated binds the form views from the layout kept by onCreateView, then
 * getPersonalInfo reads the record for DetailActivity.id through RealmController and fills the
 * form. setPersonalInfo reads the form back through readFormValues and writes each value onto that
 * same record inside a Realm transaction, so it depends on getPersonalInfo having set realm and
 * personalInfoData first. The photo goes through a crop screen and is held as JPEG bytes in
 * byteArray until the next save.
 */
package talsavel.freeresume.builder.Fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.DatepickerDialog;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Edits the personal-details record of the resume selected by DetailActivity.id; it loads the
 * record when the activity is created and writes it back each time the fragment stops being the
 * visible page and when the screen is paused.
 */
public class PersonalInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Root layout from onCreateView; every findViewById in this fragment goes through it, so it
     * must be set before onActivityCreated runs.
     */
    View view;
    RadioGroup gender_radio_group, marital_status_radio_group,signature_radio_group;
    EditText your_name_et,nationaliity_et, address_et, email_id_et,
            dob_et, language_et, mono_et, designation_edittext;
    /**
     * Trimmed form values that readFormValues fills just before each save and setPersonalInfo then
     * copies onto personalInfoData.
     */
    String your_name, address, email_id, gender, marital_status;
    private int PIC_CROP = 202;
    /**
     * The record being edited; it is loaded once in getPersonalInfo and the same object is written
     * to on every save.
     */
    PersonalInfoData personalInfoData;
    String mono;
    String dob;
    String language;
    ImageButton calender;
    String id;
    String resumeID;
    ImageView upload_photo_iv;

    private int IMAGE_PICk = 202;
    String TAG = "PersonalInfo";
    /**
     * Realm instance taken from RealmController in getPersonalInfo and used by setPersonalInfo to
     * open the write transaction.
     */
    Realm realm;

    /**
     * Photo bytes: the stored picture at load, replaced only after a successful crop, and written
     * back on every save, so a cancelled crop keeps the old photo.
     */
    byte[] byteArray;

    String nationality,designation;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_info, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        your_name_et = (EditText) view.findViewById(R.id.name_edittext);
        designation_edittext=(EditText) view.findViewById(R.id.designation_edittext);

        // Each edit to the name field re-runs validationField on the field's current text.
        your_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validationField(your_name_et, "Please enter your name");
            }
        });
        mono_et = (EditText) view.findViewById(R.id.contact_no_edittext);
        mono_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validationField(mono_et, "Please Enter Mobile Number");
            }
        });
        address_et = (EditText) view.findViewById(R.id.address_edittext);
        email_id_et = (EditText) view.findViewById(R.id.email_edittext);
        email_id_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validationField(email_id_et, "Please Enter Email Address");
            }
        });

        nationaliity_et = (EditText) view.findViewById(R.id.nationality_edittext);
        dob_et = (EditText) view.findViewById(R.id.bdate_edittext);
        language_et = (EditText) view.findViewById(R.id.language_edittext);
        upload_photo_iv = (ImageView) view.findViewById(R.id.upload_photo);
        calender = (ImageButton) view.findViewById(R.id.calender);


        upload_photo_iv.setOnClickListener(this);
        // The calendar button opens a DatepickerDialog that is given dob_et as the field it fills.
        calender.setOnClickListener(new DatepickerDialog(getActivity(), dob_et, 0));

        gender_radio_group = (RadioGroup) view.findViewById(R.id.gender_radiogroup);
        marital_status_radio_group = (RadioGroup) view.findViewById(R.id.marital_status_radiogroup);

        signature_radio_group=(RadioGroup) view.findViewById(R.id.signature_radio_group) ;

        // getPersonalInfo runs last because it writes into all the views bound above.
        getNextId();
        getPersonalInfo();
    }

    /**
     * Returns true only when the trimmed text is non-empty; for example "  " trims to "" and gives
     * false.
     */
    public boolean validationField(EditText et_field, String message) {

        String str;
        str = et_field.getText().toString().trim();
        if (str.equals(""))
            return false;
        else
            return true;
    }

    private void getPersonalInfo() {
        // realm and personalInfoData are set only here, so setPersonalInfo needs this method to
        // have run first.
        realm = RealmController.with(this).getRealm();
        personalInfoData = RealmController.with(this).getPersonalData(DetailActivity.id);
        your_name_et.setText(personalInfoData.getName());
        designation_edittext.setText(personalInfoData.getDesignation());
        mono_et.setText(personalInfoData.getContactNo());
        address_et.setText(personalInfoData.getAddress());
        email_id_et.setText(personalInfoData.getEmailID());
        nationaliity_et.setText(personalInfoData.getNationality());
        dob_et.setText(personalInfoData.getDateOfBirth());
        language_et.setText(personalInfoData.getLanguage());

        // A stored female label checks the female button; the male label or any other non-null
        // text checks the male button; null leaves the group as the layout set it.
        if (personalInfoData.getGender()!=null) {
            if (personalInfoData.getGender().equals(getString(R.string.details_gender_f))) {
                RadioButton r = (RadioButton) view.findViewById(R.id.gender_femail);
                r.setChecked(true);
            } else if (personalInfoData.getGender().equals(getString(R.string.details_gender_m))) {
                RadioButton r = (RadioButton) view.findViewById(R.id.gender_mail);
                r.setChecked(true);
            } else {
                RadioButton r = (RadioButton) view.findViewById(R.id.gender_mail);
                r.setChecked(true);
            }
        }

        // The married label checks the married button and any other non-null value checks
        // unmarried; null leaves both as the layout set them.
        if (personalInfoData.getMaritalStatus()!=null) {
            if (personalInfoData.getMaritalStatus().equals(getString(R.string.details_marital_status_married))) {
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.martial_married_radio_btn);
                radioButton.setChecked(true);
            } else {
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.martial_unmarried_radio_btn);
                radioButton.setChecked(true);
            }
        }



        byteArray = personalInfoData.getProfilePic();

        // A record with no photo keeps the image view's layout default; otherwise the stored bytes
        // are decoded back into a bitmap.
        if (byteArray != null) {
            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, personalInfoData.getProfilePic().length);
            upload_photo_iv.setImageBitmap(bmp);
        }

    }

    /**
     * Copies the trimmed form values into fields. If no button is checked in a group,
     * getCheckedRadioButtonId returns -1, findViewById returns null, and the value stays unset.
     */
    private void readFormValues() {

        your_name = your_name_et.getText().toString().trim();
        designation=designation_edittext.getText().toString().trim();
        mono = mono_et.getText().toString().trim();
        address = address_et.getText().toString().trim();
        email_id = email_id_et.getText().toString().trim();
        nationality = nationaliity_et.getText().toString().trim();

        dob = dob_et.getText().toString().trim();
        language = language_et.getText().toString().trim();


        int select_R_id = gender_radio_group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) view.findViewById(select_R_id);
        gender = radioButton == null ? null : radioButton.getText().toString().trim();

        int select_R_id_Marritial = marital_status_radio_group.getCheckedRadioButtonId();
        RadioButton radioButton1 = (RadioButton) view.findViewById(select_R_id_Marritial);
        marital_status = radioButton1 == null ? null : radioButton1.getText().toString().trim();
    }

    /**
     * Assigns a fresh random UUID string to id each time the activity is created; the record
     * loaded and saved is chosen by DetailActivity.id instead.
     */
    private void getNextId() {
        id = UUID.randomUUID().toString();
    }

    private void setPersonalInfo() {
        readFormValues();

        // The setters below run inside this transaction, and setPersonalData is called with the
        // same record while it is still open.
        realm.beginTransaction();
        personalInfoData.setName(your_name);
        personalInfoData.setDesignation(designation);
        personalInfoData.setEmailID(email_id);
        personalInfoData.setContactNo(mono);
        personalInfoData.setAddress(address);
        personalInfoData.setGender(gender);
        personalInfoData.setDateOfBirth(dob);
        personalInfoData.setMaritalStatus(marital_status);
        personalInfoData.setLanguage(language);
        personalInfoData.setNationality(nationality);
        // Writes back whichever photo byteArray holds: the one loaded at start or the newly
        // cropped one.
        personalInfoData.setProfilePic(byteArray);
        RealmController.with(this).setPersonalData(DetailActivity.id,personalInfoData);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Saves when the pager moves away from this page; the getView check skips calls made while
        // no view exists, when the form fields may not be bound.
        if (!isVisibleToUser && getView() != null) {

            setPersonalInfo();
        }
    }

    /**
     * Also saves when the screen is paused, as when it is left with Back from this page.
     */
    @Override
    public void onPause() {
        super.onPause();
        setPersonalInfo();
    }

    /**
     * The photo view is the only case handled; it opens the crop screen with guidelines, an oval
     * shape and a requested size of 400 by 400, and start(getContext(), this) routes the result
     * back to this fragment's onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.upload_photo:
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle("My Crop")
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setCropMenuCropButtonTitle("Done")
                        .setRequestedSize(400, 400)
                        .setCropMenuCropButtonIcon(R.drawable.ic_save)
                        .start(getContext(), this);

                break;

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes are ignored, and a crop that is cancelled or fails leaves both the
        // image view and byteArray unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                upload_photo_iv.setImageURI(resultUri);
                // The cropped image is shown at once and also re-encoded to bytes, which reach
                // storage only on the next save.
                byteArray = convertImageToByte(resultUri);
            }
        }



    }

    /**
     * Re-encodes the image at the Uri as JPEG at quality 100. Returns null if the file cannot be
     * opened. A stream that does not decode gives a null bitmap, and compress then throws.
     */
    public byte[] convertImageToByte(Uri uri) {
        byte[] data = null;
        try {
            ContentResolver cr = getActivity().getBaseContext().getContentResolver();
            InputStream inputStream = cr.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            data = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }


}
