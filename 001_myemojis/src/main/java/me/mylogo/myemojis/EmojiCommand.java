/*
 * Runs the player-only emoji command. Exactly one argument is read as a page number and passed to
 * the plugin's page renderer. Any other argument count re-runs the command as page 1.
 */
package me.mylogo.myemojis;

import me.mylogo.myemojis.command.ArgumentParser;
import me.mylogo.myemojis.command.Command;
import me.mylogo.myemojis.command.Sender;
import me.mylogo.myemojis.command.SenderType;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Sender(sender = SenderType.PLAYER_ONLY)
public class EmojiCommand extends Command {
    private MyEmojis plugin;

    public EmojiCommand(MyEmojis plugin) {
        super("emoji", "emojis");
        this.plugin = plugin;
    }

    @Override
    protected void execute(CommandSender sender, ArgumentParser ap) {
        if (ap.hasExactly(1)) {
            int page = ap.getInt(1);
            plugin.send((Player) sender, page);
        } else {
            // Both no arguments and too many arguments end up here, so the one-argument branch
            // does all the page rendering.
            Bukkit.dispatchCommand(sender, "emoji 1");
        }
    }
}
