// Stand-in: WorldEdit's sessions, one per player.
package com.sk89q.worldedit.session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.sk89q.worldedit.LocalSession;

public class SessionManager {
    private final Map<UUID, LocalSession> sessions = new HashMap<>();

    /**
     * WorldEdit's get takes a SessionOwner, not a UUID.
     */
    public LocalSession get(UUID owner) { return sessions.computeIfAbsent(owner, id -> new LocalSession()); }
}
