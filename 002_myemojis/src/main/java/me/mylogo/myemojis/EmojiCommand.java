/*
 * Handles the emoji command: with permission and exactly one argument it shows that page number
 * through the plugin; without permission it sends the configured no_permissions text with & color
 * codes translated.
 */
package me.mylogo.myemojis;

import me.mylogo.myemojis.command.ArgumentParser;
import me.mylogo.myemojis.command.Command;
import me.mylogo.myemojis.command.Sender;
import me.mylogo.myemojis.command.SenderType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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
		if (sender.hasPermission("myemojis.emoji")) {
			if (ap.hasExactly(1)) {
				int page = ap.getInt(1);
				plugin.send((Player) sender, page);
			} else {
				// Any other argument count, including none, reruns the command as page 1.
				Bukkit.dispatchCommand(sender, "emoji 1");
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no_permissions")));
		}

	}

}
