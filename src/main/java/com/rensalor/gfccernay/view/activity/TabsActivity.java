package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rensalor.gfccernay.R;

/**
 * A screen of tabs over fragments, its layout bind-only: a row of tab buttons (R.id.tabs) over
 * the frame that shows the chosen tab's fragment (R.id.tab_content). The first tab shows at start.
 */
public abstract class TabsActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract int[] getTabTitles();

    protected abstract Fragment createFragment(int index);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, getLayoutId());
        LinearLayout tabs = (LinearLayout) findViewById(R.id.tabs);
        int[] titles = getTabTitles();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            Button tab = new Button(this);
            tab.setText(titles[i]);
            tab.setAllCaps(false);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        showTab(0);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tab_content, createFragment(index))
                .commit();
    }
}
