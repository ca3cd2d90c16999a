/*
 * Gives each player a configurable item stack and welcome message on their first join, and lets
 * operators change the item id, amount and message with the si command. onEnable loads the
 * configuration and registers the join listener. The command writes each setting to the
 * configuration and saves it at once, so the listener, which reloads the file on every join, picks
 * up the change without a restart.
 */
package com.bravoza.StartingItems;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

/**
 * StartingItems for Bukkit
 */
public class StartingItems extends JavaPlugin {
	/**
	 * Created in onEnable, so it is null until then; the listener reads it through this field.
	 */
	public Configuration CONFIG;
    /**
     * Built during construction, before onEnable has set CONFIG, so the listener has to fetch the
     * configuration again when an event arrives.
     */
    private final StartingItemsPlayerListener playerListener = new StartingItemsPlayerListener(this);

    @Override
    public void onEnable() {
        Logger log = Logger.getLogger("Minecraft");
        
        CONFIG = getConfiguration();
        CONFIG.load();

        
        log.info("[StartingItems V0.1] Enabled!");
        log.info("[StartingItems V0.1] By PluginAuthor!");
        
        PluginManager pm = getServer().getPluginManager();
        // Join events arrive only after this registration, by which point CONFIG has been loaded.
        pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
    }

    @Override
    public void onDisable() {
    	 CONFIG.save();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
            if (cmd.getName().equalsIgnoreCase("si")){
                // Returning false with no arguments lets the server show the command's usage text.
                if (args.length < 1){
                    return false;
                }
                if (!sender.isOp()){
                    sender.sendMessage(ChatColor.RED+"You must be an OP to do this!");
                    return true;
                }
            	if (args[0].equalsIgnoreCase("item")){
                    if (args.length < 2){
                        sender.sendMessage(ChatColor.RED+"Need to set item id!");
                    } else {
                    	try{
                            String item = args[1].trim();
                            // The id is parsed on join, so reject non-numbers here
                            Integer.parseInt(item);

                    		// Keys are joined without a separator, giving StartingItemsitem, which
                    		// is the key the listener reads. Saving right away means the next join
                    		// sees the new value.
                    		CONFIG.setProperty("StartingItems"+"item", args[1]);
                            CONFIG.save();
                        	// Reading the value back with the same default of 266 that the
                        	// listener uses echoes what was actually stored.
                        	item= CONFIG.getString("StartingItems"+"item","266");

                            sender.sendMessage(ChatColor.BLUE+"The Satrting Item ID is " + item+"!");
                            return true;
                    	}catch(NumberFormatException nFE){
                            sender.sendMessage(ChatColor.RED+"Need to set item id!");
                    	}
                    }
            }
            // These branches are separate ifs, not else-ifs, so each first argument is tested
            // against every keyword until one succeeds.
            if (args[0].equalsIgnoreCase("amount")){
                if (args.length < 2){
                    sender.sendMessage(ChatColor.RED+"Need to set item amount!");
                } else {
                	try{
                        String amount = args[1].trim();
                        // The amount is parsed on join, so reject non-numbers here
                        Integer.parseInt(amount);

                		CONFIG.setProperty("StartingItems"+"amount", args[1]);
                        CONFIG.save();
                    	amount= CONFIG.getString("StartingItems"+"amount","20");

                        sender.sendMessage(ChatColor.BLUE+"The Satrting Item amount is " + amount+"!");
                        return true;
                    	
                	}catch(NumberFormatException nFE){
                        sender.sendMessage(ChatColor.RED+"Need to set item amount!");
                	}
                }
            }
            // The short form m also matches with no text after it, and in that case it reaches the
            // empty-message reply below.
            if (((args.length>=2 && args[0].equalsIgnoreCase("message")) || (args[0].equalsIgnoreCase("m")))){
                if (args.length >= 2){
                String newMessage = "";
                // Each word is followed by a space, so /si m Hello there stores "Hello there "
                // with a trailing space.
                for (int index = 1; index<args.length; ++index){
                	newMessage = newMessage + args[index]+" ";
                }
                CONFIG.setProperty("StartingItems"+"message", newMessage);
                CONFIG.save();
            	String message= CONFIG.getString("StartingItems"+"message","No message found!");

                sender.sendMessage(ChatColor.BLUE+"Message changed to "+message);
        	
                return true;
                }
                sender.sendMessage(ChatColor.RED+"Message was empty!");
            }
	    }
	
	// Reached for other command names, unknown keywords and every error reply that did not return,
	// so all of those report failure.
	return false;
}

}
