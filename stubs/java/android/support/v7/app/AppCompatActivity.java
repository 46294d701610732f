// Stand-in for appcompat-v7's AppCompatActivity (android.support.v7.app), which no registry serves.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * The app's activities only call members of android.app.Activity (setResult, finish,
 * runOnUiThread, checkSelfPermission, getActionBar...) and of FragmentActivity
 * (getSupportFragmentManager), so this adds nothing to r7's FragmentActivity.
 */
public class AppCompatActivity extends FragmentActivity {
}
