/*
 * Each test feeds scripted lines to Server.main and compares all text printed to System.out with
 * one exact transcript, so any change in wording, order or colour codes fails it.
 */
package me.Ash.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Runs the plugin on the stand-in server and reads what it printed.
 */
public class SkymaceTest {

    /**
     * Captures one scripted run: System.out is pointed at a UTF-8 buffer for the call and put back
     * before the text is returned.
     */
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Server.main(lines);
        System.setOut(console);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void refusals() throws Exception {
        assertEquals("[Steve] §cYou must be holding the Sky Breaker to use this!\n".repeat(2)
                + "[Steve] §cUse /ability 1 or /ability 2\n",
                run("/ability 1", "hold Sky Breakers", "/ability 1", "hold §bsky breaker ", "/ability", "/ability 3"));
    }

    @Test
    public void launch() throws Exception {
        String at = " at Location[x=0.0, y=0.0, z=0.0]\n";
        // The second /ability 1 gets only the cooldown, and of the two falls only the first has
        // its damage cancelled.
        assertEquals("Steve moves at Vector[x=0.0, y=2.5, z=0.0]\n30 CLOUD" + at + "20 FLAME" + at
                + "ENTITY_FIREWORK_ROCKET_LAUNCH" + at + "[Steve] §bSkybreaker: §fYou launched into the air!\n"
                + "[Steve] §cCooldown: 30s\nSteve takes no FALL damage\n",
                run("hold Sky Breaker", "/ability 1", "/ability 1", "fall", "fall"));
    }

    @Test
    public void freeze() throws Exception {
        // The Cow, not the Zombie, is frozen; after it is moved, 61 ticks still give 60 snowflake
        // bursts at its old spot 2, 2, 2.
        assertEquals("[Steve] §cNo nearby entity found.\n[Steve] §bSkybreaker: §fYou froze Cow\n"
                + "10 SNOWFLAKE at Location[x=2.0, y=2.0, z=2.0]\n".repeat(60) + "[Steve] §cCooldown: 30s\n",
                run("hold Sky Breaker", "/ability 2", "summon Zombie 3 0 4", "summon Cow 2 2 2", "/ability 2",
                        "tp Cow 5 0 5", "tick 61", "/ability 2"));
    }
}
