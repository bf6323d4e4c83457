/*
 * Lists the education entries of the resume DetailActivity.id and lets the user add, edit or
 * delete them through a dialog form. setupRecycler binds a Realm list fetched once to an anonymous
 * adapter that shows each degree name, with edit and delete buttons keyed on the row's current
 * adapter position. addEducation builds the form, prefills it from the stored entry when editing,
 * and on save hands every field, the checked radio labels and the adapter to
 * RealmController.setAndUpdateEducationData. The form's views live in instance fields replaced on
 * each call, so only the latest dialog's views are read.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;
import talsavel.freeresume.builder.ViewHolder;

import io.realm.RealmList;

public class EducationInfoFragment extends Fragment {

    View view, popupView;
    String TAG = "EducationFragment";
    //Edit text
    private EditText edt_degree, edt_board, edt_school, edt_percentage, edt_year_of_passing;

    //RecyclerView
    RecyclerView education_list_recycler;

    //AlertDialog
    private AlertDialog alertDialogAdd;

    /**
     * Fetched once in setupRecycler; the adapter reads its size and items directly from this list.
     */
    RealmList<EducationData> educationList;
    ImageView add_education_detail_btn;
    String edu_status, Per_Type;
    RadioGroup rg_pursue_status, rg_percentage;
    RadioButton rb_completed, rb_persuing, rb_percentage, rb_cgp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_education_info, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        add_education_detail_btn = (ImageView) view.findViewById(R.id.add_education_detail_btn);
        add_education_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add mode; the position argument is ignored.
                addEducation(false, 0);
            }
        });
        setupRecycler();
    }

    private void setupRecycler() {
        educationList = RealmController.with(this).getEducationData(DetailActivity.id);
        education_list_recycler = (RecyclerView) view.findViewById(R.id.edu_list);
        education_list_recycler.setNestedScrollingEnabled(false);
        education_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        education_list_recycler.addItemDecoration(itemDecoration);
        education_list_recycler.setAdapter(new RecyclerView.Adapter<ViewHolder>() {

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.all_list_viewholder, null));
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                holder.name.setText(educationList.get(position).getDegreeName());
                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is used instead of the bound position because rows
                        // shift after a delete. The notify runs as soon as the dialog opens, not
                        // after save.
                        addEducation(true, holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The adapter is passed so RealmController can refresh the rows after
                        // removing the entry at this position.
                        RealmController.with(EducationInfoFragment.this).deleteEducationDataById(education_list_recycler.getAdapter(), DetailActivity.id, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return educationList.size();
            }
        });

    }

    /**
     * isEdit true edits the entry at position and prefills the form; false adds a new one, and
     * position is then ignored.
     */
    private void addEducation(final boolean isEdit, final int position) {
        popupView = getLayoutInflater().inflate(R.layout.education_add, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setView(popupView);

        LinearLayout ll_pursuing = (LinearLayout) popupView.findViewById(R.id.ll_pursuing);
        edt_degree = (EditText) popupView.findViewById(R.id.tv_degree);
        edt_board = (EditText) popupView.findViewById(R.id.edt_board);
        edt_school = (EditText) popupView.findViewById(R.id.edt_school);
        edt_percentage = (EditText) popupView.findViewById(R.id.edt_percentage);
        edt_year_of_passing = (EditText) popupView.findViewById(R.id.edt_year_of_passing);
        rg_pursue_status = (RadioGroup) popupView.findViewById(R.id.rg_persue_status);
        rb_completed = (RadioButton) popupView.findViewById(R.id.rb_completed);
        // Defaults are checked before the listeners are attached, so setting them fires no
        // listener, and each group always has one checked button for the save step to read.
        rb_completed.setChecked(true);
        rb_persuing = (RadioButton) popupView.findViewById(R.id.rb_persuing);
        rg_percentage = (RadioGroup) popupView.findViewById(R.id.rg_per_selection);
        rb_percentage = (RadioButton) popupView.findViewById(R.id.rb_per);
        rb_cgp = (RadioButton) popupView.findViewById(R.id.rb_cgp);
        rb_percentage.setChecked(true);
        // Switching between percentage and CGPA clears the value so a number typed for one scale
        // is not saved under the other.
        rg_percentage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_per) {
                    try {
                        edt_percentage.setHint("Percentage");
                        edt_percentage.setText("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (checkedId == R.id.rb_cgp) {
                    edt_percentage.setHint("CGPA");
                    edt_percentage.setText("");
                }
            }
        });
        // Choosing pursuing hides the year and grade row and clears both, so a pursuing entry
        // saves them empty.
        rg_pursue_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_completed) {
                    ll_pursuing.setVisibility(View.VISIBLE);
                } else {
                    ll_pursuing.setVisibility(View.GONE);
                    edt_year_of_passing.setText("");
                    edt_percentage.setText("");
                }
            }
        });


        // The radio checks below fire the listeners attached above, which clear the grade and, for
        // pursuing, the year, so those two fields are filled only after the checks.
        if (isEdit) {
            EducationData educationDataById = RealmController.with(this).getEducationDataById(DetailActivity.id, position);
            edt_degree.setText(educationDataById.getDegreeName());
            edt_board.setText(educationDataById.getUniversityName());
            edt_school.setText(educationDataById.getCollageName());
            // Stored labels are matched against the string resources; any other pursue value falls
            // to completed and any other grade value to CGPA.
            if (educationDataById.getPersuStatus().equals(getString(R.string.details_education_pursing))) {
                rb_persuing.setChecked(true);
                ll_pursuing.setVisibility(View.GONE);
            } else {
                rb_completed.setChecked(true);
                ll_pursuing.setVisibility(View.VISIBLE);
            }
            if (educationDataById.getGradeStatus().equals(getString(R.string.details_education_percentage))) {
                rb_percentage.setChecked(true);
            } else {
                rb_cgp.setChecked(true);
            }

            edt_percentage.setText(educationDataById.getPercentage());
            edt_year_of_passing.setText(educationDataById.getYear_Of_Passing());
        }


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // alertDialogAdd is assigned before the dialog is shown, so it is set by the time
                // either button can be tapped.
                alertDialogAdd.dismiss();
            }
        });
        popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checked radio buttons' own text is what gets stored, and it is what the edit
                // branch later compares with the string resources; null and the two position flags
                // choose add or update.
                RealmController.with(EducationInfoFragment.this).setAndUpdateEducationData(education_list_recycler.getAdapter(), null, isEdit, position, DetailActivity.id, edt_degree.getText().toString().trim(), edt_board.getText().toString().trim(), edt_school.getText().toString().trim(), edt_year_of_passing.getText().toString().trim(), edt_percentage.getText().toString().trim(), ((RadioButton) popupView.findViewById(rg_pursue_status.getCheckedRadioButtonId())).getText().toString(), ((RadioButton) popupView.findViewById(rg_percentage.getCheckedRadioButtonId())).getText().toString());
                alertDialogAdd.dismiss();
            }
        });
        alertDialogAdd = dialogBuilder.create();

        /*animation*/
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogAdd.show();
    }


}
