// Stand-in for the Open Measurement SDK's Partner, outside code that no registry serves.
package com.iab.omid.library.smaato.adsession;

/**
 * Empty, unlike the Open Measurement SDK Partner, which holds a name and version.
 */
public final class Partner {
}
