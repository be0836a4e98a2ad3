package com.facebook.ads;

// Stand-in for Audience Network's Ad.
public interface Ad {
    String getPlacementId();
}
