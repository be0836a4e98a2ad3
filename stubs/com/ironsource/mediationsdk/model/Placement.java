package com.ironsource.mediationsdk.model;

// Stand-in for IronSource's Placement.
public class Placement {
    /**
     * Only the name is kept here; IronSource's Placement also carries the reward name and amount.
     */
    public final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
