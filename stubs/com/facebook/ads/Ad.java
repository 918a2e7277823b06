// Stand-in for Audience Network's Ad: the common type of every Facebook ad object.
package com.facebook.ads;

public interface Ad {
    /** Releases the ad: a destroyed ad answers no pending load. */
    void destroy();

    /** True once the ad is destroyed. */
    boolean isAdInvalidated();
}
