// Stand-in: WorldEdit's error for a selection missing a corner.
package com.sk89q.worldedit;

public class IncompleteRegionException extends Exception {
}
