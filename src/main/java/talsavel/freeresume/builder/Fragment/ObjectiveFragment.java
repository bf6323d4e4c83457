package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.AllDialog;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;

/**
 * Edits the career objective of the resume identified by DetailActivity.id, loading it from Realm
 * and saving it back when the page is hidden or the screen is paused.
 */
public class ObjectiveFragment extends Fragment implements View.OnClickListener {

    View view;
    String TAG = "ObjectiveFragment";
    ImageView btn_add_obj;
    EditText add_objective_et;
    ImageView clear;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_objective, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up here rather than in onCreateView, so they are null until
        // onActivityCreated runs.
        add_objective_et = (EditText) view.findViewById(R.id.add_objective);
        btn_add_obj = (ImageView) view.findViewById(R.id.add_objective_list);
        clear = (ImageView) view.findViewById(R.id.clear);

        btn_add_obj.setOnClickListener(this);
        clear.setOnClickListener(this);


        setObjective();
    }

    private void setObjective() {
        add_objective_et.setText(RealmController.with(this).getObjective(DetailActivity.id));
    }

    /**
     * Saves when the page becomes hidden and its view exists; the getView check keeps
     * add_objective_et from being used before it is bound or after the view is gone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && getView() != null) {
            RealmController.with(this).setObjective(DetailActivity.id, add_objective_et.getText().toString());
        }
    }

    /**
     * Also saves when the screen is paused, as when it is left with Back from this page.
     */
    @Override
    public void onPause() {
        super.onPause();
        RealmController.with(this).setObjective(DetailActivity.id, add_objective_et.getText().toString());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_objective_list:
                // The dialog receives the text field so a chosen sample objective can be put into
                // it.
                new AllDialog().OpenDialogList(getActivity(), getActivity().getResources().getStringArray(R.array.addCareerObjective), add_objective_et);
                break;
            case R.id.clear:
                // Clearing only empties the field; the empty text reaches Realm on the next save
                // when the page is hidden or the screen is paused.
                add_objective_et.setText("");
                break;
        }
    }
}
