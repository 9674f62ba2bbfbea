/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk.models;

/** The ad being played; this stand-in's ads carry nothing. */
public class AdInfo {
}
