/*
 * Drives the plug-in through the stub server with typed console lines and compares what reaches
 * the console. Each test starts a server whose data lives in a fresh temporary folder, then calls
 * type. type clears the shared console buffer first, so each call returns only the output of its
 * own lines.
 */
package com.bravoza.StartingItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartingItemsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    private Server start() throws Exception {
        // Autoflush and UTF-8 on both ends let type read every line at once, including the colour
        // prefix that ChatColor prints.
        Server server = new Server(new PrintStream(console, true, "UTF-8"));
        server.enable(folder.getRoot());
        return server;
    }

    private String type(Server server, String... lines) throws Exception {
        console.reset();
        for (String line : lines) {
            server.type(line);
        }
        return console.toString("UTF-8");
    }

    @Test
    public void newPlayerGetsStartingItemsOnce() throws Exception {
        Server server = start();
        assertEquals("[Steve] " + ChatColor.YELLOW + "Welcome! We gave you some gold to get started!\n"
                + "Steve holds [20 x 266]\n", type(server, "join Steve"));
        // A second join of the same name prints no welcome and still one stack, so items go out
        // once per player.
        assertEquals("Steve holds [20 x 266]\n", type(server, "join Steve"));
    }

    @Test
    public void operatorChangesWhatNewPlayersGet() throws Exception {
        Server server = start();
        String replies = type(server, "op Admin", "Admin /si item 264", "Admin /si amount 5", "Admin /si message Hi there");
        // The message reply ends with a space before the newline, and no usage line, which holds
        // <id>, may appear.
        assertTrue(replies.contains("ID is 264!") && replies.contains("amount is 5!") && replies.contains("to Hi there \n") && !replies.contains("<id>"));
        assertEquals("[Alex] " + ChatColor.YELLOW + "Hi there \nAlex holds [5 x 264]\n", type(server, "join Alex"));
        type(server, "Admin /si m Bye");
        assertTrue(type(server, "join Bob").startsWith("[Bob] " + ChatColor.YELLOW + "Bye \n"));
    }

    @Test
    public void refusedCommandsChangeNothing() throws Exception {
        Server server = start();
        assertEquals("[Steve] " + ChatColor.RED + "You must be an OP to do this!\n", type(server, "Steve /si item 264"));
        String replies = type(server, "op Admin", "Admin /si item x", "Admin /si amount x");
        assertTrue(replies.contains("Need to set item id!") && replies.contains("Need to set item amount!"));
        assertEquals("[Admin] /si item <id> | amount <number> | message <text>\n", type(server, "Admin /si"));
        assertTrue(type(server, "join Alex").endsWith("Alex holds [20 x 266]\n"));
    }

    @Test
    public void settingsAndGivenPlayersOutliveRestart() throws Exception {
        Server server = start();
        type(server, "join Steve", "op Admin", "Admin /si amount 5");
        server.disable();
        server = start();
        // The new server starts with an empty player map, so an empty inventory and no welcome
        // show that Steve was remembered as given through the data folder.
        assertEquals("Steve holds []\n", type(server, "join Steve"));
        assertTrue(type(server, "join Alex").endsWith("Alex holds [5 x 266]\n"));
    }
}
