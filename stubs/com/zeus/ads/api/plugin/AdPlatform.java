/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.plugin;

/** The ad network that served an ad; the stand-in serves only its placeholder ads. */
public enum AdPlatform
{
    PLACEHOLDER
}
