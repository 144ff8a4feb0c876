/*
 * Adds to the inherited cases a check that non-operators get config.yml's no_permissions text: the
 * saved default first, then an edited value whose & codes become § codes.
 */
package me.mylogo.myemojis;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

/** 001's jobs, run on this build's plugin, and its permission check. */
public class EmojiCommandTest extends MyEmojisTest {

	@Test
	public void playersWithoutPermissionGetTheConfiguredMessage() throws Exception {
		assertTrue(run("Alex: /emoji 2").endsWith("[Alex] §cYou are not permitted to use this command\n"));
		assertTrue(new String(Files.readAllBytes(config().toPath())).contains("no_permissions: '&cYou are not"));
		Files.write(config().toPath(), "pages: {1: [a]}\nno_permissions: '&4Ask &lan op'".getBytes());
		assertTrue(run("Alex: /emoji", "Steve: /emoji").matches("(?s).*\\[Alex\\] §4Ask §lan op\n.*<1>.*§7a .*"));
	}
}
