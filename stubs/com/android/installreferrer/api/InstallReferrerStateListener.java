// Stand-in for the Play Install Referrer library's InstallReferrerStateListener (obfuscated members).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    /** onInstallReferrerSetupFinished; 0 is OK. */
    void a(int responseCode);

    /** onInstallReferrerServiceDisconnected. */
    void b();
}
