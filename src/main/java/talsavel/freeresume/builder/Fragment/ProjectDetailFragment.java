/*
 * Lists a resume's project entries and adds or edits them through a pop-up form. setupRecycler
 * fetches the RealmList for DetailActivity.id from RealmController and sets an adapter that shows
 * each project title with edit and delete buttons. The add button and each edit button open
 * addProjectDetail, whose save button passes the trimmed form text, the add-or-edit flag, the list
 * position and the adapter to RealmController.setAndUpdateProjectData. Deletes go to
 * deleteProjectDataById with the adapter and the row position, and the adapter reads the same list
 * object for its titles and item count.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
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

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.DatepickerDialog;
import talsavel.freeresume.builder.Model.ProjectDetailData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;
import talsavel.freeresume.builder.ViewHolder;

import io.realm.RealmList;

public class ProjectDetailFragment extends Fragment {

    View view;
    /**
     * The dialog on screen; the cancel and save handlers dismiss whatever this field holds when
     * they run.
     */
    private AlertDialog alertDialogAdd;

    ImageView add_project_detail_btn;
    RecyclerView projectdetail_list_recycler;
    EditText et_project_title, et_project_detail,
            et_project_role,et_project_duration_from,
            et_project_duration_to,et_project_teamsize;

    /**
     * Fetched once in setupRecycler; the adapter reads its size and titles from this one object.
     */
    RealmList<ProjectDetailData>  projectDetailDataRealmList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_project_detail, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        add_project_detail_btn = (ImageView) view.findViewById(R.id.add_project_detail_btn);
        add_project_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form empty, in add mode.
                addProjectDetail(false, 0);
            }
        });

        setupRecycler();

    }

    /**
     * When isEdit is true, the entry at position is loaded into the form and saved back to that
     * same position; otherwise a new entry is appended. The EditText fields are reassigned on every
     * call, so the save handler reads whichever dialog was opened last.
     */
    private void addProjectDetail(final boolean isEdit, final int position) {
        // Inflated with a null parent because the AlertDialog, not this fragment, hosts the form.
        final View dialogView = getLayoutInflater().inflate(R.layout.project_detail_add, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        et_project_title = (EditText) dialogView.findViewById(R.id.et_project_title);
        et_project_detail= (EditText) dialogView.findViewById(R.id.et_project_detail);
        et_project_role = (EditText) dialogView.findViewById(R.id.et_project_role);
        et_project_duration_from = (EditText) dialogView.findViewById(R.id.et_from);
        et_project_duration_to = (EditText) dialogView.findViewById(R.id.et_to);
        et_project_teamsize= (EditText) dialogView.findViewById(R.id.et_project_teamsize);

        if (isEdit) {
            // Loads the entry at that list position for DetailActivity.id so the form starts from
            // its current values.
            ProjectDetailData projectDetailData = RealmController.with(this).getProjectDataById(DetailActivity.id,position);
            et_project_title.setText(projectDetailData.getProjectTitle());
            et_project_detail.setText(projectDetailData.getProjectDetails());
            et_project_role.setText(projectDetailData.getRole());
            et_project_duration_from.setText(projectDetailData.getDuartionFrom());
            et_project_duration_to.setText(projectDetailData.getDuartionTo());
            et_project_teamsize.setText(projectDetailData.getTeamSize());
        }
        final Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogAdd.dismiss();
            }
        });

        final Button saveButton = (Button) dialogView.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six fields are read and trimmed at click time, so spaces at either end are
                // never passed on; the adapter, isEdit and position go along with them.
                RealmController.with(ProjectDetailFragment.this).setAndUpdateProjectData(projectdetail_list_recycler.getAdapter(), isEdit, position,DetailActivity.id, et_project_title.getText().toString().trim(), et_project_detail.getText().toString().trim(),
                        et_project_role.getText().toString().trim(),et_project_duration_from.getText().toString().trim(),et_project_duration_to.getText().toString().trim(),et_project_teamsize.getText().toString().trim());

                alertDialogAdd.dismiss();

            }
        });

        // Each duration field opens its own DatepickerDialog that writes back into the field that
        // was tapped.
        et_project_duration_from.setOnClickListener(new DatepickerDialog(getActivity(), et_project_duration_from, 1));
        et_project_duration_to.setOnClickListener(new DatepickerDialog(getActivity(), et_project_duration_to, 1));

        alertDialogAdd =alertDialog.create();
        // The animation style is set on the window attributes before show so it applies when the
        // dialog opens.
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogAdd.show();

    }

    private void setupRecycler() {
        projectDetailDataRealmList = RealmController.with(this).getProjectData(DetailActivity.id);
        projectdetail_list_recycler = (RecyclerView) view.findViewById(R.id.projectdetail_list);
        // Nested scrolling is off so an enclosing scroll view scrolls the list together with the
        // rest of the page.
        projectdetail_list_recycler.setNestedScrollingEnabled(false);
        projectdetail_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        projectdetail_list_recycler.addItemDecoration(itemDecoration);
        projectdetail_list_recycler.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.all_list_viewholder, null);
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {

                holder.name.setText(projectDetailDataRealmList.get(position).getProjectTitle());

                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, not the bound position, so the
                        // index stays right after rows above were removed. show returns at once,
                        // so notifyDataSetChanged here runs before the user saves.
                        addProjectDetail(true, holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by the row's current adapter position; getAdapterPosition gives
                        // RecyclerView.NO_POSITION (-1) while the row is itself being removed.
                        RealmController.with(ProjectDetailFragment.this).deleteProjectDataById(projectdetail_list_recycler.getAdapter(),DetailActivity.id,holder.getAdapterPosition());
                    }
                });
            }


            @Override
            public int getItemCount() {
                return projectDetailDataRealmList.size();
            }
        });
    }


}
