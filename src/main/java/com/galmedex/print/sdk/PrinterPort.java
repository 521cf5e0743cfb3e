/*
 * Byte transport a printer connection implements, opened before use.
 */
package com.galmedex.print.sdk;

public interface PrinterPort {
		int write(byte[] bs);
		byte[] read();
		int getStatus();
		int available();
		void open();
		void close();
}
