package com.dalsavia.livecrickettvhds;

import android.support.v7.app.AppCompatActivity;

// The screen that back leads to from the list; the list screen only starts it.
public class TenButtonActivity extends AppCompatActivity {
}
