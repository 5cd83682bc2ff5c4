// Stand-in: WorldGuard's cuboid region with an id.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

/**
 * WorldGuard's ProtectedRegion is abstract and not a WorldEdit Region.
 */
public class ProtectedRegion extends Region {
    private final String id;

    public ProtectedRegion(String id, BlockVector3 a, BlockVector3 b) {
        super(a, b);
        this.id = id;
    }

    public String getId() { return id; }
}
