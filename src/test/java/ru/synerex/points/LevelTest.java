/*
 * Exercises Level on the plain JUnit runner: parsing a file's lines into screen coordinates, hit
 * testing with isclose and checkIntersection, the drawn flag on links, and random generation. The
 * tests use one fixed triangle, built for a given screen size.
 */
package ru.synerex.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class LevelTest {

    /** The triangle (100,100) (380,100) (240,380) on a 480 x 800 screen: its square starts at y 160. */
    private static Level triangle(int width, int height) {
        // The first line holds the two counts, then come one x;y line per star and one a;b line
        // per link, with stars 1-based.
        return new Level(width, height, Arrays.asList("3;3", "100;100", "380;100", "240;380", "1;2", "2;3", "3;1"));
    }

    @Test
    public void parsesAFileIntoTheSquareCentredOnTheScreen() {
        Level level = triangle(720, 1280);
        assertEquals(3, level.n);
        assertEquals(3, level.m);
        // File coordinates sit on a 480 square scaled to the screen width and centred: 720/480 =
        // 1.5 and the top is (1280 - 720)/2 = 280. So x 100 becomes 150, y becomes 100*1.5 + 280 =
        // 430, and the third star maps to 360 and 380*1.5 + 280 = 850.
        assertEquals(150, level.points[0].x);
        assertEquals(430, level.points[0].y);
        assertEquals(360, level.points[2].x);
        assertEquals(850, level.points[2].y);
        assertEquals(2, level.links[1].a);
        assertEquals(3, level.links[1].b);
    }

    @Test
    public void iscloseFindsTheStarWithinTheTouchRadius() {
        Level level = triangle(480, 800);
        // Here star 0 sits at (100, 260) and star 2 at (240, 540): 23 pixels above star 2 counts,
        // 24 does not, and -1 means no star.
        assertEquals(0, level.isclose(110, 270));
        assertEquals(2, level.isclose(240, 517));
        assertEquals(-1, level.isclose(240, 516));
        assertEquals(-1, level.isclose(240, 400));
    }

    @Test
    public void checkIntersectionTellsBeyondBetweenAndBehind() {
        Level level = triangle(480, 800);
        // Along the link from star 0 (100, 260) to star 1 (380, 260): past star 1 gives 1, 2
        // pixels off the middle gives 2, before star 0 gives 3, and far off gives 0.
        assertEquals(1, level.checkIntersection(0, 1, 400, 260, 0, 0));
        assertEquals(2, level.checkIntersection(0, 1, 240, 262, 0, 0));
        assertEquals(3, level.checkIntersection(0, 1, 80, 260, 0, 0));
        assertEquals(0, level.checkIntersection(0, 1, 240, 1000, 0, 0));
    }

    @Test
    public void eachLinkCountsOnceAndTheLevelIsWonWhenAllAreDrawn() {
        Level level = triangle(480, 800);
        // Stars are 1-based in either order, and true comes only while the link is still undrawn:
        // (2,1) marks link 1-2, so (1,2) then fails.
        assertTrue(level.containLink(2, 1));
        assertFalse(level.containLink(1, 2));
        assertFalse(level.containLink(1, 1));
        assertTrue(level.containLink(2, 3));
        assertFalse(level.iswin());
        assertTrue(level.containLink(3, 1));
        assertTrue(level.iswin());
        // removeLink unmarks link 2-3 named in reverse, so it can be drawn again.
        level.removeLink(3, 2);
        assertFalse(level.iswin());
        assertTrue(level.containLink(2, 3));
        level.refreshLinks();
        assertFalse(level.links[0].isalready || level.links[1].isalready || level.links[2].isalready);
    }

    @Test
    public void randomLevelsGetClosingLinksAndCanBeDrawnInOneStroke() {
        int closing = 0;
        for (int i = 0; i < 200; i++) {
            Level level = new Level(480, 800);
            // Counts levels with at least as many links as stars; each level must have zero or two
            // odd stars, so solve's path uses all m links and has m + 1 stars.
            closing += level.m >= level.n ? 1 : 0;
            int odd = 0;
            for (int p = 0; p < level.n; p++) {
                odd += Device.degree(level, p) % 2;
            }
            assertTrue(odd == 0 || odd == 2);
            assertEquals(level.m + 1, Device.solve(level).length);
        }
        assertTrue(closing > 100);
    }
}
