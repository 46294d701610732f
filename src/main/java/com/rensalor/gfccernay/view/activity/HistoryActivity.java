package com.rensalor.gfccernay.view.activity;

import android.support.v7.app.AppCompatActivity;

// Screen behaviour comes with its own issue.
public class HistoryActivity extends AppCompatActivity
{
}
