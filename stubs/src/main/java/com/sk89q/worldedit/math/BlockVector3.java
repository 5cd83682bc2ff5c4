// Stand-in: WorldEdit's block position.
package com.sk89q.worldedit.math;

public record BlockVector3(int getBlockX, int getBlockY, int getBlockZ) {
    public BlockVector3 getMinimum(BlockVector3 o) { return new BlockVector3(Math.min(getBlockX, o.getBlockX), Math.min(getBlockY, o.getBlockY), Math.min(getBlockZ, o.getBlockZ)); }

    public BlockVector3 getMaximum(BlockVector3 o) { return new BlockVector3(Math.max(getBlockX, o.getBlockX), Math.max(getBlockY, o.getBlockY), Math.max(getBlockZ, o.getBlockZ)); }
}
