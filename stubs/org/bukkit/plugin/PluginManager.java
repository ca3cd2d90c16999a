// Stands in for Bukkit's PluginManager: keeps the join listeners and hands each join to them.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<PlayerListener> joinListeners = new ArrayList<>();

    /**
     * Type and priority are ignored here, unlike in Bukkit.
     */
    public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, JavaPlugin plugin) {
        joinListeners.add(listener);
    }

    public void callEvent(PlayerJoinEvent event) {
        for (PlayerListener listener : joinListeners) {
            listener.onPlayerJoin(event);
        }
    }
}
