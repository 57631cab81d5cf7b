// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package com.mojang.authlib;

import java.util.UUID;

/** A player's id and name. */
public class GameProfile {
    private final UUID id;
    private final String name;

    /**
     * Null id and blank name pass; authlib throws there.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        if (!(o instanceof GameProfile)) return false;
        GameProfile g = (GameProfile) o;
        return (id == null ? g.id == null : id.equals(g.id)) && (name == null ? g.name == null : name.equals(g.name));
    }

    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
    }

    public String toString() {
        return "GameProfile[id=" + id + ",name=" + name + "]";
    }
}
