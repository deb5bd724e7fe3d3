// Stands in for the component platform.
package model.osagaia;

import java.io.InputStream;
import java.io.Serializable;
import java.util.function.Consumer;

import model.StopBCException;

import util.streams.samples.ImageSample;

/** Composant métier que l'hôte charge, lance puis arrête. */
public abstract class BCModel implements Serializable {

  private static final long serialVersionUID = 1L;

  private volatile boolean running = true;

  /** Le flux de sortie du composant, donné par l'hôte. */
  private transient Consumer<ImageSample> output;

  public abstract void init() throws StopBCException, InterruptedException;

  public abstract void run_BC() throws StopBCException, InterruptedException;

  public abstract void destroy() throws StopBCException, InterruptedException;

  public abstract float levelStateQoS();

  public boolean isRunning() {
    return running;
  }

  public void stop() {
    running = false;
  }

  public void setOutput(Consumer<ImageSample> output) {
    this.output = output;
  }

  /** Ouvre une ressource nommée depuis la racine du class-path. */
  public InputStream getResourceAsStream(String name) {
    return getClass().getClassLoader().getResourceAsStream(name);
  }

  public void writeSample(ImageSample sample) {
    output.accept(sample);
  }
}
