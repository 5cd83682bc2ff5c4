// Stand-in: WorldGuard's defined regions.
package com.sk89q.worldguard.protection.regions;

import java.util.ArrayList;
import java.util.List;

public class RegionContainer {
    private final List<ProtectedRegion> regions = new ArrayList<>();

    /**
     * WorldGuard adds regions through each world's RegionManager.
     */
    public void addRegion(ProtectedRegion region) { regions.add(region); }

    public RegionQuery createQuery() { return new RegionQuery(regions); }
}
