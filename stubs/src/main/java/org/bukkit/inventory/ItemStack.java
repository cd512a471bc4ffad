// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.*;

public class ItemStack {
    private final Material type;
    private final Map<String, Object> data = new HashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.data.putAll(data);
        return copy;
    }

    public ItemMeta getItemMeta() {
        // Writes go straight to this stack, whereas Bukkit's meta is a copy applied only by
        // setItemMeta.
        return () -> new PersistentDataContainer() {
            public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
                data.put(key.toString(), value);
            }

            @SuppressWarnings("unchecked")
            public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
                return (Z) data.get(key.toString());
            }
        };
    }

    public boolean setItemMeta(ItemMeta meta) {
        return true;
    }
}
