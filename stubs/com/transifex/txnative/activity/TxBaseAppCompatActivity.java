package com.transifex.txnative.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Transifex Native's TxBaseAppCompatActivity (not served). The real class wraps the
 * base context so that string lookups go through the SDK; without the SDK the activity reads the
 * app's own string resources, so it is a plain AppCompatActivity.
 */
public abstract class TxBaseAppCompatActivity extends AppCompatActivity {
}
