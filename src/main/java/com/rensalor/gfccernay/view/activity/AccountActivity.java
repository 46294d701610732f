package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.ParseUtility;

/**
 * The member's account, a web page of the club's booking site shown in place. Its binding binds
 * nothing, so the WebView is looked up.
 */
public class AccountActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_embed_web);
        WebView webView = findViewById(R.id.embed_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links stay in this view instead of opening the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ParseUtility.RESAClientAccountDefaultURI(this));
    }
}
