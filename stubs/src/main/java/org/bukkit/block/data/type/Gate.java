// Stand-in: fence-gate block data.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public class Gate extends BlockData {
    public Gate(String data) { super(data); }
}
