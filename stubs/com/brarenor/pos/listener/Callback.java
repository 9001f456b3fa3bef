// Stand-in of the POS terminal SDK's result callback; no registry serves the SDK.
package com.brarenor.pos.listener;

import android.os.Parcelable;

public interface Callback<T> {
    void onResult(T result);

    void onError(Parcelable request, Exception e);
}
