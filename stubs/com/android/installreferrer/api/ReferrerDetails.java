// Stand-in for the Play Install Referrer library's ReferrerDetails (obfuscated members).
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    /** getInstallReferrer. */
    public String a() {
        return installReferrer;
    }
}
