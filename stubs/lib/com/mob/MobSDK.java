// Stand-in for ShareSDK's MobSDK (com.mob): no Mob service here. It only keeps the application
// context, which getContext() hands out as the real SDK does once it has started.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            // The real SDK picks up the application at start-up without an init call.
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }
}
