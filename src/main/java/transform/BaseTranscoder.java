package transform;

import model.Packet;

/**
 * Converts between raw bytes and Packets.
 */
public abstract class BaseTranscoder {

    public abstract Packet decode(byte[] bytes);

    public abstract byte[] encode(Packet packet);
}
