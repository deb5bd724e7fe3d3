// Stands in for the component platform: loads a component, runs it and saves its samples.
package model.osagaia;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Usage : java model.osagaia.Host classe [nombre d'échantillons]. */
public class Host {

  public static void main(String[] args) throws Exception {
    BCModel bc = (BCModel) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    int max = args.length > 1 ? Integer.parseInt(args[1]) : Integer.MAX_VALUE;
    int[] n = {0};
    bc.setOutput(sample -> {
      String name = "sample" + ++n[0] + "." + sample.format();
      try {
        Files.write(Path.of(name), sample.bytes());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      System.out.println(name);
      if (n[0] == max) {
        bc.stop();
      }
    });
    bc.init();
    bc.run_BC();
    bc.destroy();
    System.out.println("QoS : " + bc.levelStateQoS());
  }
}
