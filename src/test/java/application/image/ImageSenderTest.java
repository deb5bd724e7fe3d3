/*
 * Tests the image component by wiring its output to a list, as the host does, and checking that a
 * full run yields eight JPEG samples 10 to 80 pixels wide, and that stopping inside the callback
 * ends the run after one sample.
 */
package application.image;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

import util.streams.samples.ImageSample;

/** Tests d'ImageSender, relié au flux de sortie comme l'hôte le relie. */
public class ImageSenderTest {

  private final ImageSender bc = new ImageSender();

  private final List<ImageSample> samples = new ArrayList<>();

  @Test(timeout = 30000)
  public void envoieLesHuitImagesDansLOrdre() throws Exception {
    bc.setOutput(samples::add);
    bc.init();
    bc.run_BC();
    bc.destroy();
    assertEquals(8, samples.size());
    for (int i = 0; i < 8; i++) {
      assertEquals("jpg", samples.get(i).format());
      // For i = 0 the decoded width must be 10, for i = 7 it must be 80.
      assertEquals(10 * (i + 1), ImageIO.read(new ByteArrayInputStream(samples.get(i).bytes())).getWidth());
    }
  }

  @Test(timeout = 10000)
  public void nEnvoiePlusRienUneFoisArrete() throws Exception {
    bc.setOutput(sample -> {
      samples.add(sample);
      // This clears the running flag during the first write.
      bc.stop();
    });
    bc.run_BC();
    assertEquals(1, samples.size());
  }
}
