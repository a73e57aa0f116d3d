package com.fenbetor.library.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The library's base for the chat screens.
 */
public abstract class JMBaseActivity extends AppCompatActivity {
}
