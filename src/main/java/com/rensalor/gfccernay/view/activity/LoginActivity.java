package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel;

/**
 * Log-in of a member already known to the club, by e-mail, opened from the sign-up screen. Its
 * binding binds nothing, so the views are looked up.
 */
public class LoginActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_login);
        final EditText email = findViewById(R.id.login_email);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String address = email.getText().toString().trim();
                if (!ParseUtility.isValidEmail(address)) {
                    Toast.makeText(LoginActivity.this, R.string.error_invalid_email, Toast.LENGTH_LONG).show();
                    return;
                }
                ParseUtility.getClientByEmail(address, new GetCallback<ParseObject>()
                {
                    @Override
                    public void done(ParseObject client, ParseException e)
                    {
                        if (client == null) {
                            Toast.makeText(LoginActivity.this, R.string.login_error_unknown, Toast.LENGTH_LONG).show();
                            return;
                        }
                        UnlockViewModel.openHome(LoginActivity.this, client);
                    }
                });
            }
        });
    }
}
