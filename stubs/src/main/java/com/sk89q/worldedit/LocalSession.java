// Stand-in: WorldEdit's session, two corners in one world.
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

import org.bukkit.World;

public class LocalSession {
    private World world;
    private final BlockVector3[] corners = new BlockVector3[2];

    /**
     * WorldEdit's LocalSession has no setCorner; corners go through its region selector.
     */
    public void setCorner(int corner, World inWorld, BlockVector3 position) {
        world = inWorld;
        corners[corner] = position;
    }

    public World getSelectionWorld() { return world; }

    public Region getSelection(World inWorld) throws IncompleteRegionException {
        if (inWorld != world || corners[0] == null || corners[1] == null) throw new IncompleteRegionException();
        return new Region(corners[0], corners[1]);
    }
}
