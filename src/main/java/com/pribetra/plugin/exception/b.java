package com.pribetra.plugin.exception;

/**
 * Thrown where no device ID can be had.
 */
public class b extends Exception {
}
