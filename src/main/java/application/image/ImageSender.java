package application.image;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import model.StopBCException;
import model.osagaia.BCModel;

import util.streams.samples.ImageSample;

/**
 * Composant qui envoie successivement des images JPEG dans son flux,
 * une toutes les trois secondes.
 */
public class ImageSender extends BCModel {

  private static final long serialVersionUID = 64240010500000002L;

  /** Le nom du fichier d'images. */
  private final static transient String fichier = "application/image/VanGogh";

  /** Le format d'image du fichier. */
  private final static transient String format = "jpg";

  /**
   * Constructeur de Image Sender.
   * 
   */
  public ImageSender() {}

  @Override
  public void init() throws StopBCException, InterruptedException {
      }

  @Override
  public void run_BC() throws StopBCException, InterruptedException {
    int i = 1;
    // Stops after the eighth image or as soon as the component is no longer running; isRunning is
    // checked only once per three-second pause.
    while (this.isRunning() && (i < 9)) {
      // Index i picks the resource, from application/image/VanGogh1.jpg to VanGogh8.jpg.
      try (InputStream in = this.getResourceAsStream(fichier + i +"."+format)) {
        ImageIcon img = new ImageIcon(ImageIO.read(in));
        envoieImageIcon(img);
        Thread.sleep(3000);
        // Reached only after a successful send, so an IOException skips the increment and the same
        // index is tried again with no pause.
        i++;
      } catch (IOException ioe) {}
    }
  }

  @Override
  public void destroy() throws StopBCException, InterruptedException {
      }

  @Override
  public float levelStateQoS() {

    return 1.0f;
  }

  /**
   * Envoie l'image dans le flux sous format jpeg
   * 
   * @param img
   *          ImageIcon l'image JPEG
   */
  private void envoieImageIcon(ImageIcon img) throws StopBCException, InterruptedException {

    /*
     * Convertion de l'image en BufferedImage puis en array de Bytes
     */
    BufferedImage bi = new BufferedImage(img.getIconWidth(), img.getIconHeight(), BufferedImage.TYPE_INT_RGB);

    // TYPE_INT_RGB has no alpha channel, so the image can be written as JPEG.
    Graphics g = bi.createGraphics();
    g.drawImage(img.getImage(), 0, 0, null);
    ByteArrayOutputStream ecrire = new ByteArrayOutputStream();

    try {
      ImageIO.write(bi, format, ecrire);

      /* création d'un échantillon d'image */
      ImageSample ima = new ImageSample(ecrire.toByteArray(), format);
       /* envoie de l'image */
      this.writeSample(ima);

    } catch (IOException ioe) {
      System.out.println("Can't read image file : " + fichier);
    }

  }
}
