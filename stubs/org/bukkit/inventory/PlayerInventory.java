// Stands in for Bukkit's PlayerInventory: the stacks a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * This only appends; Bukkit merges and caps stacks.
     */
    public void addItem(ItemStack... stacks) {
        items.addAll(Arrays.asList(stacks));
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
