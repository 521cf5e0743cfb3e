/*
 * Both overrides return null for every input, so no Packet or byte array is ever produced.
 */
package transcode;

import model.Packet;

import transform.BaseTranscoder;

public class Transcoder extends BaseTranscoder {
    @Override
    public Packet decode(byte[] bytes) {
        return null;
    }

    @Override
    public byte[] encode(Packet packet) {
        return null;
    }
}
