// Stand-in: WorldEdit's cuboid region.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

/**
 * WorldEdit's Region is an interface; here a concrete inclusive cuboid.
 */
public class Region {
    private final BlockVector3 min, max;

    public Region(BlockVector3 a, BlockVector3 b) {
        min = a.getMinimum(b);
        max = a.getMaximum(b);
    }

    public BlockVector3 getMinimumPoint() { return min; }

    public BlockVector3 getMaximumPoint() { return max; }

    public boolean contains(BlockVector3 p) { return p.getMaximum(min).equals(p) && p.getMinimum(max).equals(p); }
}
