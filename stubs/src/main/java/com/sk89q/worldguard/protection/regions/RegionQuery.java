// Stand-in: WorldGuard's region lookup.
package com.sk89q.worldguard.protection.regions;

import java.util.List;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

public class RegionQuery {
    private final List<ProtectedRegion> regions;

    public RegionQuery(List<ProtectedRegion> regions) { this.regions = regions; }

    /**
     * WorldGuard's query takes a Location with a world; here only the position counts.
     */
    public ApplicableRegionSet getApplicableRegions(BlockVector3 position) {
        ApplicableRegionSet set = new ApplicableRegionSet();
        for (ProtectedRegion region : regions) if (region.contains(position)) set.add(region);
        return set;
    }
}
