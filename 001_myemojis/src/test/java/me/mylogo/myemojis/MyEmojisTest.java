/*
 * Boots the stub Server in a temporary folder, enables the plugin from the test classpath, replays
 * scripted console and player lines and asserts on the printed text. run builds a fresh server on
 * each call, while then reuses the current one, so config edits or extra commands fit between
 * steps. Output accumulates across runs within one test.
 */
package me.mylogo.myemojis;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.mylogo.myemojis.command.ArgumentParser;
import me.mylogo.myemojis.command.Command;
import me.mylogo.myemojis.command.Commands;
import me.mylogo.myemojis.command.Perm;
import me.mylogo.myemojis.command.Sender;
import me.mylogo.myemojis.command.SenderType;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The jobs of both builds: 002's EmojiCommandTest runs them on its plugin too. */
public class MyEmojisTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Steve is an operator. */
    protected String run(String... lines) throws Exception {
        new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8")).enable(getClass().getClassLoader());
        return then(lines);
    }

    protected String then(String... lines) throws Exception {
        Bukkit.getServer().run("op Steve");
        for (String line : lines) {
            Bukkit.getServer().run(line);
        }
        return out.toString("UTF-8");
    }

    protected File config() {
        return new File(folder.getRoot(), "plugins/MyEmojis/config.yml");
    }

    @Test
    public void enableWritesConfigAndStartsMetrics() throws Exception {
        // The Metrics stub's line must be the last one printed on enable.
        assertTrue(run().matches("(?s).* developed by .*no metrics are sent\n"));
        assertTrue(config().exists());
    }

    @Test
    public void pageShowsEmojisAndNavigation() throws Exception {
        String out = run("Steve: /emoji 2", "Steve: /emoji 1", "Steve: /emoji 3");
        // §5§l and §7 are the stub codes for dark purple bold and gray; the parentheses hold click
        // events as the stub Player prints them.
        assertTrue(out.contains("Emojis <2>\n[Steve] §5§l █████████\n[Steve] §f§5§l █ §7★ (SUGGEST_COMMAND ★)"));
        assertTrue(out.contains("(RUN_COMMAND /emoji 1) (RUN_COMMAND /emoji 3)"));
        assertTrue(out.contains("Next (RUN_COMMAND /emoji 2)\n"));
        assertTrue(out.endsWith("███ (RUN_COMMAND /emoji 2)\n"));
    }

    @Test
    public void otherArgumentsShowPageOneOrInvalidPage() throws Exception {
        String out = run("Steve: /emoji", "Steve: /emojis", "Steve: /emoji 2 3", "Steve: /emoji 0", "Steve: /emoji 4");
        // No argument, the alias and two arguments all give page 1; pages 0 and 4 are out of
        // range.
        assertTrue(out.matches("(?s)(.*Emojis <1>){3}.*<0>\n\\S+ §cInvalid page.*<4>\n\\S+ §cInvalid page\n"));
    }

    @Test
    public void pagesFollowTheirNumbersPastNine() throws Exception {
        run();
        // Page 3 must show c, stored under key 10, so pages are counted in order rather than
        // looked up by key or sorted as text.
        Files.write(config().toPath(), "pages: {1: [a], 2: [b], 10: [c]}".getBytes());
        assertTrue(run("Steve: /emoji 2", "Steve: /emoji 3").matches("(?s).*<2>.*§7b .*<3>.*§7c .*"));
    }

    /**
     * On the stub server only operator players hold any permission, so Alex fails here.
     */
    @Perm("test.perm")
    @Sender(sender = SenderType.PLAYER_ONLY)
    static class PlayerCommand extends Command {
        PlayerCommand(String name) {
            super(name);
        }

        @Override
        protected void execute(CommandSender sender, ArgumentParser ap) {
            sender.sendMessage("ran");
        }
    }

    @Sender(sender = SenderType.CONSOLE_ONLY)
    static class ConsoleCommand extends PlayerCommand {
        ConsoleCommand(String name) {
            super(name);
        }
    }

    @Test
    public void commandsHonourPermAndSender() throws Exception {
        run();
        MyEmojis plugin = new MyEmojis();
        plugin.init("Test", folder.getRoot());
        new Commands(plugin).registerCommand(new PlayerCommand("player"));
        new Commands(plugin).registerCommand(new ConsoleCommand("console"));
        // Alex lacks the permission, Steve runs it, the console is not a player, Steve is not the
        // console, and the console runs it.
        assertTrue(then("Alex: /player", "Steve: /player", "player", "Steve: /console", "console").endsWith(
            "[Alex] §cYou do not have permission to use this command\n[Steve] ran\n"
                + "§cYou can't use this command from here\n[Steve] §cYou can't use this command from here\nran\n"));
    }
}
