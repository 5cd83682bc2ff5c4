// Stand-in: door block data.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public class Door extends BlockData {
    public Door(String data) { super(data); }
}
