// Stand-in for Audience Network's Ad: the common type of every Facebook ad object.
package com.facebook.ads;

public interface Ad {
}
