// Stands in for a Bukkit server: loads the plug-in that plugin.yml names and plays console lines to it.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the server software implements, this stub is a
 * class that loads the single plug-in named in plugin.yml and feeds it typed lines.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final PrintStream console;
    private Map<String, Object> description;
    private JavaPlugin plugin;

    public Server(PrintStream console) {
        this.console = console;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.enable(new File("plugins/StartingItems"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.type(in.nextLine());
        }
        server.disable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void enable(File dataFolder) throws Exception {
        description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, dataFolder);
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    public void type(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("join")) {
            join(words[1]);
        } else if (words[0].equals("op")) {
            player(words[1]).setOp(true);
        } else {
            command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public void join(String name) {
        Player player = player(name);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        console.println(name + " holds " + player.getInventory());
    }

    public void command(Player player, String label, String[] args) {
        if (!plugin.onCommand(player, new Command(label), label, args)) {
            Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(label);
            player.sendMessage((String) command.get("usage"));
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, console));
    }
}
