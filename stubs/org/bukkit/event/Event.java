// Stands in for Bukkit's Event: the event types and priorities a listener registers with.
package org.bukkit.event;

public abstract class Event {
    public enum Type { PLAYER_JOIN }

    public enum Priority { Normal }
}
