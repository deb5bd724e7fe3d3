// Stands in for the component platform.
package model;

/** Levée quand un composant métier doit s'arrêter. */
public class StopBCException extends Exception {

  private static final long serialVersionUID = 1L;
}
