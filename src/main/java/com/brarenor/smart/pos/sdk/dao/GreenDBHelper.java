package com.brarenor.smart.pos.sdk.dao;

import android.content.Context;

/**
 * Open helper of the settlement database file: creates the nine tables when the file is new.
 * There is one schema version so far, so an upgrade has nothing to do.
 */
public class GreenDBHelper extends DaoMaster.OpenHelper {

    public GreenDBHelper(Context context, String name) {
        super(context, name);
    }

}
