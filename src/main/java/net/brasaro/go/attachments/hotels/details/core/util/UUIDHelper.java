package net.brasaro.go.attachments.hotels.details.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;

import net.brasaro.go.attachments.hotels.details.di.HotelsDetailsComponentProvider;

/**
 * The install's hotel booking user id (the "uauid" the room options presenter adds to a room's
 * booking URL), written from its callers and its members injector: the details component injects
 * the context; the id is made once and kept in the context's preferences.
 */
public class UUIDHelper {
    private static final String PREFS = "hotels_uuid";
    private static final String KEY = "uuid";

    @Inject
    Context context;

    public UUIDHelper() {
        HotelsDetailsComponentProvider.getHotelsAttachmentDetailsComponent().inject(this);
    }

    public String getUUID() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}
