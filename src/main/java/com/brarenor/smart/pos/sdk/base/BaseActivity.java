package com.brarenor.smart.pos.sdk.base;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of the settlement screens: the title goes on the theme's action bar, and with back set a
 * home arrow closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void setSupportActionBar(String title, boolean back) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(back);
    }

    public void setSupportActionBar(int titleRes, boolean back) {
        setSupportActionBar(getString(titleRes), back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
