// Stands in for the component platform.
package util.streams.samples;

/** Échantillon d'image : les octets encodés et le nom de leur format. */
public record ImageSample(byte[] bytes, String format) {}
