// Stands in for Bukkit's PlayerListener: a plug-in overrides the player events it handles.
package org.bukkit.event.player;

public class PlayerListener {
    public void onPlayerJoin(PlayerJoinEvent event) {
    }
}
