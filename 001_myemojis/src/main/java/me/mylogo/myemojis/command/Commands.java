/*
 * Adds commands to the running server at runtime by reaching its private commandMap field through
 * reflection; reflective failures are rethrown unchecked.
 */
package me.mylogo.myemojis.command;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.plugin.java.JavaPlugin;

public class Commands {
    private final JavaPlugin plugin;

    public Commands(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /** Registers the command under the plugin's name in the server's own CommandMap. */
    public void registerCommand(Command command) {
        try {
            // getDeclaredField searches only the server's own class, not its superclasses.
            Field commandMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
            commandMap.setAccessible(true);
            ((CommandMap) commandMap.get(Bukkit.getServer())).register(plugin.getName(), command);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
