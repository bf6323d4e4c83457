/*
 * Shows resume template samples in a swipeable pager, keeps the screen title in step with the page
 * being scrolled, and opens GenerateResumePdfFragment for the page on screen when the generate
 * button is tapped. The starting page comes from a 1-based "pos" argument, but the index handed on
 * to the PDF fragment is the pager's 0-based current item. The title goes to
 * SelectTemplateActivity's static title_toolbar when it is set, and otherwise to the host
 * activity's support action bar.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Adapter.TemplatePagerAdapter;
import talsavel.freeresume.builder.R;

public class TemplatePreviewFragment extends Fragment {

    /**
     * 1-based template number read from the "pos" argument; stays 0 when the fragment has no
     * arguments.
     */
    int currentPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_template_preview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TemplatePagerAdapter adapter = new TemplatePagerAdapter(getActivity());

       if(getArguments() != null)
        currentPosition  = getArguments().getInt("pos");

        final ViewPager mViewPager = (ViewPager) getView().findViewById(R.id.pager);
        mViewPager.setAdapter(adapter);
        // Converts the 1-based position to the pager's 0-based index, e.g. pos 3 opens page index
        // 2.
        mViewPager.setCurrentItem(currentPosition - 1);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(SelectTemplateActivity.title_toolbar != null) {
                    // Runs on every scroll frame, not once per selection; position is the leftmost
                    // visible page, so page index 0 is titled as template 1 through the
                    // template_name format.
                    SelectTemplateActivity.title_toolbar.setText("Sample " + getActivity().getString(R.string.template_name, position + 1));
                }else {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Sample " + getActivity().getString(R.string.template_name
                    ,position + 1 ));
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        Button generatePdF = (Button) getView().findViewById(R.id.generate_pdf);
        generatePdF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the 0-based index of the page on screen, not the 1-based number shown in
                // the title.
                CallFragment(mViewPager.getCurrentItem());
            }
        });
    }

    /**
     * Replaces content_frame with GenerateResumePdfFragment, passing the page index under
     * SelectTemplateActivity.templateSelectposition; the back-stack entry lets Back return to this
     * preview.
     */
    private void CallFragment(int currentItem) {
        Fragment fragment = new GenerateResumePdfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SelectTemplateActivity.templateSelectposition,currentItem);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        fragmentTransaction.addToBackStack(GenerateResumePdfFragment.class.getName());
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.commit();
    }
}
