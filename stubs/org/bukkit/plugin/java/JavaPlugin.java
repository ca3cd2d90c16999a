// Stands in for Bukkit's JavaPlugin: the server hands it itself and its data folder.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.util.config.Configuration;

public abstract class JavaPlugin {
    private Server server;
    private Configuration configuration;

    public void initialize(Server server, File dataFolder) {
        this.server = server;
        configuration = new Configuration(new File(dataFolder, "config.yml"));
    }

    public Server getServer() {
        return server;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Abstract in this stub; Bukkit's JavaPlugin instead supplies a default returning false.
     */
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
