package com.rensalor.gfccernay.view.activity;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.CommunicationUtility;
import com.rensalor.gfccernay.utils.ParseUtility;

/**
 * The app's name and version, and the club's support address, which opens a mail. Its binding
 * binds nothing, so the views are looked up.
 */
public class AboutActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_about);
        try {
            ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final TextView supportEmail = findViewById(R.id.about_support_email);
        ParseUtility.getSupportEmail(this, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                if (club == null)
                    return;
                final String address = club.getString("supportEmail");
                supportEmail.setText(address);
                supportEmail.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        startActivity(CommunicationUtility.OpenMailIntent(address));
                    }
                });
            }
        });
    }
}
