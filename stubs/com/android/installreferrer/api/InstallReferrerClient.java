// Stand-in for the Play Install Referrer library's InstallReferrerClient (obfuscated members): no Play
// service, it connects on the main looper with the code in the system property install.referrer.code
// (default 0, OK) and answers the referrer from the system property install.referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static final String DEFAULT_REFERRER = "utm_source=google-play&utm_medium=organic";

    private InstallReferrerClient() {
    }

    /** newBuilder. */
    public static Builder c(Context context) {
        return new Builder();
    }

    /** startConnection. */
    public void d(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(Integer.getInteger("install.referrer.code", 0)));
    }

    /** getInstallReferrer. */
    public ReferrerDetails b() throws RemoteException {
        return new ReferrerDetails(System.getProperty("install.referrer", DEFAULT_REFERRER));
    }

    /** endConnection. */
    public void a() {
    }

    public static final class Builder {
        private Builder() {
        }

        /** build. */
        public InstallReferrerClient a() {
            return new InstallReferrerClient();
        }
    }
}
