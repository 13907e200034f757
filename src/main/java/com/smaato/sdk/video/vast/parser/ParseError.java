/*
 * Empty final class with no fields, methods or constructors.
 */
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
}
