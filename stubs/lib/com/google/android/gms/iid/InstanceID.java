// Stand-in for Google Play services Instance ID (play-services-iid, not served by any registry here): a stable id made on this device and kept in its preferences; no network.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** One instance per app; its id is made once and kept. */
public class InstanceID {
    private static InstanceID sInstance;
    private final SharedPreferences mPreferences;

    private InstanceID(Context context) {
        mPreferences = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized String getId() {
        String id = mPreferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            mPreferences.edit().putString("id", id).apply();
        }
        return id;
    }
}
