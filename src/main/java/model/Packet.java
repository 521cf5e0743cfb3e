package model;

/**
 * A message a BaseTranscoder decodes from bytes or encodes to them.
 */
public class Packet {
}
