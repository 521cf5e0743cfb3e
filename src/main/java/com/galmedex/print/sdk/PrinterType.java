package com.galmedex.print.sdk;

/**
 * Paper width of the printer; CanvasPrinter uses 1680 dots for 210 mm, 576 for 80 mm and 384
 * (58 mm) for any other.
 */
public enum PrinterType {
    PRINTER_210mm,
    PRINTER_80mm
}
