package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rensalor.gfccernay.R;

/**
 * A screen of tabs over fragments, its layout bind-only: a row of tab buttons (R.id.tabs) over
 * the frame that shows the chosen tab's fragment (R.id.tab_content). The first tab shows at start.
 */
public abstract class TabsActivity extends AppCompatActivity implements TabFactory {

    protected abstract int getLayoutId();

    protected abstract int[] getTabTitles();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, getLayoutId());
        addTabs(this, findViewById(R.id.tabs), getTabTitles(), R.id.tab_content, this);
    }

    /**
     * Adds a button per title to the row; a click shows that tab's fragment in the frame. The
     * first tab shows at once.
     */
    static void addTabs(final FragmentActivity activity, LinearLayout row, int[] titles, final int frameId,
            final TabFactory factory) {
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            Button tab = new Button(activity);
            tab.setText(titles[i]);
            tab.setAllCaps(false);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(activity, frameId, factory.createFragment(index));
                }
            });
            row.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        showTab(activity, frameId, factory.createFragment(0));
    }

    private static void showTab(FragmentActivity activity, int frameId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(frameId, fragment)
                .commitAllowingStateLoss();
    }
}
