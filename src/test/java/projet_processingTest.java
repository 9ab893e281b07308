/*
 * Runs the sketch without a window and drives it by calling its handlers directly. start puts in
 * an offscreen Java2D renderer that records each trimmed string passed to text, then runs setup.
 * click sets the mouse position and calls mousePressed the given number of times. frames runs draw
 * n times and clears the record before each run, so only the last frame's texts come back. The
 * tests check sketch fields and drawn strings.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import processing.awt.PGraphicsJava2D;

/** The sketch's jobs without a window: an offscreen renderer records each text drawn. */
public class projet_processingTest {
  projet_processing sketch = new projet_processing();
  List<String> texts = new ArrayList<>();

  @Before
  public void start() {
    PGraphicsJava2D g = new PGraphicsJava2D() {
      @Override
      public void text(String str, float x, float y) {
        // Trimmed, so the assertions compare bare strings without padding.
        texts.add(str.trim());
        super.text(str, x, y);
      }
    };
    g.setParent(sketch);
    g.setPrimary(false);
    g.setSize(1440, 900);
    sketch.g = g;
    sketch.width = 1440;
    sketch.height = 900;
    sketch.mouseButton = projet_processing.LEFT;
    sketch.sketchPath();
    sketch.setup();
    // Drawing must be started before frames calls draw on this renderer.
    g.beginDraw();
  }

  void click(int x, int y, int times) {
    sketch.mouseX = x;
    sketch.mouseY = y;
    for (int i = 0; i < times; i++) sketch.mousePressed();
  }

  List<String> frames(int n) {
    for (int i = 0; i < n; i++) {
      texts.clear();
      sketch.draw();
    }
    return texts;
  }

  @Test
  public void startShowsTitle() {
    assertEquals("Vittest", frames(1).get(0));
  }

  @Test
  public void titleClickOpensNormalTest() {
    // A y offset of 223 below centre leaves the title screen in place, while 222 opens the test,
    // which fixes the button's lower edge.
    click(720, 405 + 223, 1);
    assertEquals(0, sketch.ecran);
    click(720, 405 + 222, 1);
    assertEquals(1, sketch.ecran);
    assertEquals(600, sketch.compteur, 0);
    assertTrue(frames(1).contains("Testez votre rapidité à la souris"));
  }

  @Test
  public void clicksCountAndCountdownRunsToZero() {
    click(720, 405, 1);
    frames(5);
    // Five frames before any click in the test leave compteur at 600, so the countdown is still
    // waiting.
    assertEquals(600, sketch.compteur, 0);
    click(720, 405 + 223, 1);
    assertEquals(0, sketch.vclic);
    click(720, 405, 3);
    // After one frame the counter is 599, and 599 / 60 gives 9.983 seconds left.
    assertTrue(frames(1).containsAll(List.of("3", "9.983")));
    frames(700);
    assertEquals(0, sketch.compteur, 0);
    click(720, 405, 1);
    assertEquals(3, sketch.vclic);
  }

  @Test
  public void normalAndHardOnlyBeforeCountdown() {
    click(720, 405, 1);
    click(375, 775, 1);
    assertEquals(300, sketch.compteur, 0);
    assertEquals(5, sketch.duree, 0);
    click(150, 775, 1);
    assertEquals(600, sketch.compteur, 0);
    assertEquals(10, sketch.duree, 0);
    click(720, 405, 1);
    frames(1);
    click(375, 775, 1);
    // Once the countdown runs, the hard button is ignored: compteur just ticks 600 → 599 and duree
    // stays 10.
    assertEquals(599, sketch.compteur, 0);
    assertEquals(10, sketch.duree, 0);
  }

  @Test
  public void resultShowsClicksPerSecondAndPhrase() {
    // The first click opens the test and 50 are counted: 50 / 10 s = 5.000. Later 20 clicks over
    // the hard 5 s give 4.000.
    click(720, 405, 51);
    assertTrue(frames(600).containsAll(
        List.of("5.000", "Le problème est entre la souris et la chaise je pense !")));
    click(1115, 775, 1);
    click(375, 775, 1);
    click(720, 405, 20);
    assertTrue(frames(300).containsAll(List.of("4.000", "Branche une souris peut être ?")));
  }

  @Test
  public void phraseBands() {
    String[] phrases = {"Décevant.", "Branche une souris peut être ?",
        "Le problème est entre la souris et la chaise je pense !", "Ouais, pas de quoi se vanter !",
        "Attention, Parkinson te guette !",
        "À moins que tu ne sois un dieu, tu devrais désactiver ton auto cliqueur !"};
    // The click count where each phrase begins. Each band also checks that one click fewer shows
    // the phrase before it.
    int[] firstClicks = {0, 30, 50, 80, 100, 120};
    sketch.ecran = 1;
    sketch.compteur = 0;
    for (int band = 0; band < phrases.length; band++) {
      sketch.vclic = firstClicks[band];
      assertEquals(phrases[band], frames(1).get(texts.size() - 1));
      if (band > 0) {
        sketch.vclic--;
        assertEquals(phrases[band - 1], frames(1).get(texts.size() - 1));
      }
    }
  }

  @Test
  public void restartGivesFreshNormalTest() {
    click(720, 405, 1);
    click(375, 775, 1);
    click(720, 405, 4);
    frames(10);
    click(1115, 775, 1);
    assertEquals(1, sketch.ecran);
    assertEquals(600, sketch.compteur, 0);
    // Restart goes back to the normal duration even after hard was chosen.
    assertEquals(10, sketch.duree, 0);
    assertEquals(0, sketch.vclic);
    assertEquals(0, sketch.clic);
  }

  @Test
  public void homeReturnsToTitle() {
    click(720, 405, 1);
    click(1400, 775, 1);
    assertEquals(0, sketch.ecran);
    assertEquals("Vittest", frames(1).get(0));
  }
}
