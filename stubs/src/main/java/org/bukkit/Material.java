// Stand-in: the materials a tent and a try need.
package org.bukkit;

public enum Material {
    AIR, CAVE_AIR, FLINT, IRON_INGOT, GRASS_BLOCK, SHORT_GRASS, STONE, OAK_PLANKS, WHITE_WOOL, CHEST, OAK_DOOR, OAK_FENCE_GATE;

    public boolean isAir() { return this == AIR || this == CAVE_AIR; }
}
