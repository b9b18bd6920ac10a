/*
 * Drives the plugin through the stub server with scripted console lines and checks its printed
 * replies: saved balances, the first-join grant, toggling, explosive shots and admin commands.
 */
package com.cyverio.earrows;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class EArrowsTest {

	@BeforeClass
	public static void removeBalances() {
		// Removes balances saved by earlier runs; the file is kept between the tests here, so each
		// test uses its own player name.
		new File("target/EArrows/arrows.yml").delete();
	}

	/**
	 * Feeds the lines to a fresh server run as standard input and returns what it printed;
	 * standard output is restored even if the run throws.
	 */
	private static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Bukkit.main(new String[] {"target/classes"});
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void balancesOutlastRestart() throws Exception {
		// The first run saves 7 when it stops, so the second run must read it back.
		run("earrows set Alex 7\nstop\n");
		assertTrue(run("earrows check Alex\n").contains("Alex has 7 arrows"));
	}

	@Test
	public void firstJoinGivesStartingAmount() throws Exception {
		// A second join must not add the starting amount again: 10, not 20.
		assertTrue(run("join Sam\njoin Sam\nearrows check Sam\n").contains("Sam has 10 arrows"));
	}

	@Test
	public void toggle() throws Exception {
		assertTrue(run("join Kim\nas Kim earrows toggle\nas Kim earrows toggle\nas Kim earrows\n").endsWith(
				"[to Kim] \u00a7aExplosive arrows enabled\n[to Kim] \u00a7cExplosive arrows disabled\n[to Kim] \u00a7c/earrows toggle\n"));
	}

	@Test
	public void explosiveArrows() throws Exception {
		assertTrue(run("join Max\nearrows set Max 1\nas Max earrows toggle\nshoot Max\nshoot Max\n").endsWith(
				"[to Max] \u00a7aYou have 0 explosive arrows left\nExplosion of power 4.0\n[to Max] \u00a7cYou are out of explosive arrows\n"));
	}

	@Test
	public void adminCommands() throws Exception {
		String out = run("join Lee\nearrows give Ann 5\nearrows take Ann 2\nearrows give Ann x\nas Lee earrows give Ann 9\nearrows check Ann\n");
		assertTrue(out.contains("\u00a7c/earrows give [player] [amount]\n[to Lee] \u00a7cYou do not have permission to do that\n"));
		assertTrue(out.endsWith("Ann has 3 arrows\n"));
	}

}
