// Stand-in: chat colour codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colour codes exist in this stub.
     */
    GREEN('a'), BOLD('l'), GRAY('7'), YELLOW('e'), RED('c'), GOLD('6');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String stripColor(String text) { return text == null ? null : text.replaceAll("(?i)§[0-9a-fk-orx]", ""); }

    @Override
    public String toString() { return "§" + code; }
}
