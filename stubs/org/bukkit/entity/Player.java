// Stands in for Bukkit's Player: a player of the stand-in server, whose messages go to its console.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream console;
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;

    public Player(String name, PrintStream console) {
        this.name = name;
        this.console = console;
    }

    public String getDisplayName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * This goes to the console with a name prefix; Bukkit sends it to the player.
     */
    public void sendMessage(String message) {
        console.println("[" + name + "] " + message);
    }
}
