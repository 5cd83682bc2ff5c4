// Stand-in: block data, kept as the string it came from.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {
    private final String data;
    private final Material material;

    public BlockData(String data) {
        this.data = data.contains(":") ? data : "minecraft:" + data;
        material = Material.valueOf(this.data.replaceAll("^[^:]*:|\\[.*$", "").toUpperCase());
    }

    public Material getMaterial() { return material; }

    public String getAsString() { return data; }
}
