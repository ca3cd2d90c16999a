/*
 * Hands the configured item stack and welcome message to a player on their first join, and records
 * that player so it happens only once. The plugin instance is kept in a static field, and its
 * configuration is reloaded on each join so that settings saved by the si command take effect.
 */
package com.bravoza.StartingItems;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.config.Configuration;

/**
 * StartingItems player listener
 */
public class StartingItemsPlayerListener extends PlayerListener {
	Logger log = Logger.getLogger("Minecraft");
    String item = "266";
    String amount = "20";
    String message = "Welcome! Some starting items have been given to you!";
    String onBoolean = "TRUE";
    Configuration CONFIG;
    public static StartingItems plugin;

    public StartingItemsPlayerListener(StartingItems instance) {
        StartingItemsPlayerListener.plugin = instance;
        CONFIG = plugin.CONFIG;

    }


	@Override
    public void onPlayerJoin(PlayerJoinEvent event){
        // Fetched again here because the plugin had not yet created its configuration when this
        // listener was constructed.
        CONFIG = plugin.CONFIG;
        CONFIG.load();
        Player player = event.getPlayer();
        String playerName = player.getDisplayName();
        // Players who already received their items are stored under their quoted name
        String detectNewPlayer = CONFIG.getString("'"+playerName+"'","false");
        item= CONFIG.getString("StartingItems"+"item","266");

        amount= CONFIG.getString("StartingItems"+"amount","20");
        message= CONFIG.getString("StartingItems"+"message","Welcome! We gave you some gold to get started!");

        if (detectNewPlayer.equalsIgnoreCase("FALSE")){
            PlayerInventory inventory = player.getInventory();
            // The stored id and amount are strings parsed here; with the defaults this gives a
            // stack of 20 of item 266.
            ItemStack itemStack = new ItemStack(Integer.parseInt(item), Integer.parseInt(amount));
            inventory.addItem(itemStack);
            // Marking the player TRUE and saving at once stops a second gift on later joins.
            CONFIG.setProperty("'"+playerName+"'", "TRUE");
            player.sendMessage(ChatColor.YELLOW+message);
            CONFIG.save();
        }
    }
    
}
