/*
 * Lists the work experience entries of the resume whose id is DetailActivity.id, and lets the user
 * add, edit or delete them. Entries come from RealmController and are shown in a RecyclerView
 * whose adapter reads workExperienceDataRealmList; every write goes back through RealmController
 * with that adapter passed along. Adding and editing share one dialog built by addWorkExp, which
 * reassigns the popup view and the EditText fields on each call, so the save and cancel listeners
 * act on the most recently opened dialog. setupRecycler runs from onActivityCreated, after
 * onCreateView has stored the root view that it searches.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.DatepickerDialog;
import talsavel.freeresume.builder.Model.WorkExperienceData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;
import talsavel.freeresume.builder.ViewHolder;

import io.realm.RealmList;

public class WorkExpInfoFragment extends Fragment {
    ImageView add_work_exp_detail_btn;
    /**
     * Root layout kept from onCreateView so that onActivityCreated and setupRecycler can look up
     * child views in it.
     */
    View view;
    /**
     * Content of the dialog that is currently open; replaced on every addWorkExp call.
     */
    View popupView;
    RecyclerView work_exp_list_recycler;
    /**
     * Supplies the adapter's item count and row names; set once in setupRecycler.
     */
    RealmList<WorkExperienceData> workExperienceDataRealmList;

    EditText et_cmnp_name;
    EditText et_designation;
    EditText et_from;
    EditText et_to;
    EditText et_role;
    RadioGroup exp_status;
    /**
     * Dialog shown by the latest addWorkExp call; the cancel and save listeners dismiss whichever
     * instance this holds at click time.
     */
    private AlertDialog alertDialogAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_work_exp_info, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        add_work_exp_detail_btn = (ImageView) view.findViewById(R.id.add_work_exp_detail_btn);
        add_work_exp_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false selects add mode, so the 0 passed as position is not used to load an
                // entry.
                addWorkExp(false, 0);
            }
        });
        setupRecycler();
    }

    /**
     * isEdit false means add a new entry and position is ignored; isEdit true means edit the entry
     * at position, whose fields are preloaded into the dialog.
     */
    private void addWorkExp(final boolean isEdit, final int position) {
        popupView = getLayoutInflater().inflate(R.layout.work_exp_add, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(popupView);

        et_cmnp_name = (EditText) popupView.findViewById(R.id.et_cmnp_name);
        et_designation = (EditText) popupView.findViewById(R.id.et_designation);
        et_role = (EditText) popupView.findViewById(R.id.et_role);
        et_from = (EditText) popupView.findViewById(R.id.et_from);
        et_to = (EditText) popupView.findViewById(R.id.et_to);
        // Both date fields are filled through a DatepickerDialog click listener rather than by
        // typing.
        et_from.setOnClickListener(new DatepickerDialog(getActivity(), et_from, 1));
        et_to.setOnClickListener(new DatepickerDialog(getActivity(), et_to, 1));

        exp_status = (RadioGroup) popupView.findViewById(R.id.exp_status);
        exp_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Choosing the current job fills the end date with the till-today text and locks
                // the field; choosing a past job unlocks it and clears it so a new date can be
                // picked.
                if (checkedId == R.id.rb_current) {
                    try {
                        et_to.setText(getContext().getString(R.string.details_work_exp_till_today));
                        et_to.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (checkedId == R.id.rb_perviosly) {
                    et_to.setEnabled(true);
                    et_to.setText("");
                    et_to.setHint(getContext().getString(R.string.details_work_exp_to));
                }
            }
        });

        if(isEdit){
            // position is the adapter position of the tapped row, used here to fetch the matching
            // stored entry.
            WorkExperienceData workExperienceData = RealmController.with(this).getWorkExpDataById(DetailActivity.id, position);
            et_cmnp_name.setText(workExperienceData.getCompanyName());
            et_designation.setText(workExperienceData.getDesignation());
            et_role.setText(workExperienceData.getJobRole());
            et_from.setText(workExperienceData.getFromDate());
            // The stored job status is the label of the radio button checked at save time, so it
            // is compared with the previously string to decide which button to check.
            if(workExperienceData.getJobStatus().equals(getString(R.string.details_work_exp_proviosly))){
                RadioButton radioButton = (RadioButton) popupView.findViewById(R.id.rb_perviosly);
                radioButton.setChecked(true);
                // Set after the check, whose change listener clears this field.
                et_to.setText(workExperienceData.getToDate());
                et_to.setEnabled(true);
            }else {
                et_to.setText("Till Today");
                RadioButton radioButton = (RadioButton) popupView.findViewById(R.id.rb_current);
                radioButton.setChecked(true);
                et_to.setEnabled(false);
            }
        }

        Button cancel = (Button) popupView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogAdd.dismiss();
            }
        });

        Button save = (Button) popupView.findViewById(R.id.btn_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the edit flag, position, resume id and trimmed field values; the job
                // status sent is the text of the checked radio button.
                RealmController.with(WorkExpInfoFragment.this).setAndUpdateWorkExpData(work_exp_list_recycler.getAdapter(),isEdit,position,DetailActivity.id,
                        et_cmnp_name.getText().toString().trim(), et_designation.getText().toString().trim(),
                        et_from.getText().toString().trim(), et_to.getText().toString().trim(), et_role.getText().toString().trim(),
                        ((RadioButton) popupView.findViewById(exp_status.getCheckedRadioButtonId())).getText().toString());

                alertDialogAdd.dismiss();
            }
        });

        // The button listeners read alertDialogAdd only when clicked, so assigning it here, after
        // they are attached, is enough.
        alertDialogAdd = builder.create();
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogAdd.show();
    }

    private void setupRecycler() {
        workExperienceDataRealmList = RealmController.with(this).getWorkExpData(DetailActivity.id);
        work_exp_list_recycler = (RecyclerView) view.findViewById(R.id.workexp_list);
        work_exp_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling so the list moves with its parent container instead of
        // scrolling separately.
        work_exp_list_recycler.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        work_exp_list_recycler.addItemDecoration(dividerItemDecoration);

        work_exp_list_recycler.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.all_list_viewholder, null));
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                holder.name.setText(workExperienceDataRealmList.get(position).getCompanyName());

                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the row's position at click time, which stays
                        // correct if rows above it were removed after this holder was bound.
                        addWorkExp(true,holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the click-time position for the same reason as the edit button, so
                        // the entry deleted is the one on this row now.
                        RealmController.with(WorkExpInfoFragment.this).deleteWorkExpDataById(work_exp_list_recycler.getAdapter(),DetailActivity.id,holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Reads the list size on each call, so the count follows stored changes once the
                // adapter is notified.
                return workExperienceDataRealmList.size();
            }
        });
    }
}
