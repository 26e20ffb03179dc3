/*
 * Lets the logged-in user tick interests from the like_names array and save them as one
 * semicolon-separated string. onCreateView marks an option checked when the stored string contains
 * its text. The save menu item joins the ticked options in array order and finishes with
 * RESULT_OK. When nothing is ticked it shakes the grid instead.
 */
package com.selnedex.solo.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.CheckBoxListAdapter;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

public class LikeEditFragment extends BaseFragment {
    private String[] options;
    private GridView gridView;
    private CheckBoxListAdapter gridAdapter;

    @Override
    protected String getTitle() {
        return "修改兴趣爱好";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fix_like, container, false);
        com.umeng.analytics.f.a(getActivity(), "SwimPv", getTitle());

        options = getResources().getStringArray(R.array.like_names);
        gridView = (GridView) view.findViewById(R.id.fixlike_gridview);
        gridAdapter = new CheckBoxListAdapter(getActivity(), options);

        // getLoginState is used here without a null check, so this screen expects a logged-in
        // user.
        String like = getUserManager().getLoginState().getLike();
        if (!StringUtils.isEmpty(like)) {
            int size = options.length;
            for (int i = 0; i < size; i++) {
                String opt = options[i];
                // Matching is by containment in the stored text: stored "A;B" ticks options A and
                // B and leaves every other option unchecked.
                gridAdapter.checked[i] = like.contains(opt);
            }
        }

        // The checked flags are filled before the adapter is attached, so the grid shows them when
        // first drawn.
        gridView.setAdapter(gridAdapter);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        case R.id.fix_person:
            StringBuilder likestr = new StringBuilder();
            int size = gridAdapter.checked.length;
            for (int i = 0; i < size; i++) {
                if (gridAdapter.checked[i]) {
                    // Each ticked option is followed by ';', so ticking A and C builds "A;C;".
                    likestr.append(options[i] + ";");
                }
            }

            if (likestr.length() > 0) {
                // Drops the trailing ';', so "A;C;" is saved as "A;C". This step only runs when at
                // least one option was appended.
                likestr.deleteCharAt(likestr.length() - 1);
                getUserManager().getLoginState().setLike(likestr.toString());

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                ViewAnimUtil.shakeView(gridView, R.string.msg_like_empty);
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.person_xinqu);
    }

}
